// Stand-in for an obfuscated outside text helper: a(String) tells whether a string is null or empty.
package a.a.a.a.p;

public class i {
    public static boolean a(String text) {
        return text == null || text.isEmpty();
    }
}

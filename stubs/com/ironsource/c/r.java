// Stand-in for the IronSource SDK's banner size: a is the standard banner, 50 dp high.
package com.ironsource.c;

public class r {
    public static final r a = new r(50);

    final int heightDp;

    r(int heightDp) {
        this.heightDp = heightDp;
    }
}

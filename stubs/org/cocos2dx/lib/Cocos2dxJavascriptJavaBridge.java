// Stand-in for the Cocos2d-x engine's script bridge: there is no script engine, so evalString logs
// the script it is given, and a run shows what the game's script would get.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}

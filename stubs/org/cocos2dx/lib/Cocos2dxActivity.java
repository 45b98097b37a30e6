// Stand-in for the Cocos2d-x engine's activity: a plain Activity with no GL view. There is no GL
// thread, so runOnGLThread posts to the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}

/*
 * Launches the game activity and, after the Cocos2d-x base is set up, starts Umeng analytics and
 * then the ad and offerwall SDKs through SdkManager's static calls. The game's script logs
 * analytics events through this activity, and Java passes scripts back to the game through it.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher activity. It starts Umeng and the ad SDKs, and carries the game's analytics events
 * and the scripts that Java sends back to the game.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.activity = this;
        UMConfigure.init(this, AnalyticsEvents.umengAppKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        SdkManager.initSdks();
        SdkManager.initLateSdks();
        SdkManager.initTapjoy();
    }

    public void UmengOnEvent(String name, String label) {
        MobclickAgent.onEvent(this, name, label);
    }

    // Runs on the calling thread.
    public void sendJS(String js) {
        // The tests read each script sent here from the log under
        // Cocos2dxJavascriptJavaBridge.TAG, in the order it was sent.
        Cocos2dxJavascriptJavaBridge.evalString(js);
    }
}

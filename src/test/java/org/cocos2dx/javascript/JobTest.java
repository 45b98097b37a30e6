/*
 * The base of the Robolectric tests. Before each test it launches AppActivity from the package's
 * launcher intent, and after each test it drains the main looper. Its helpers read the log, where
 * the stub SDKs and the script bridge record what happened, and poll for work that the app does
 * off the main thread.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Launches the app as Android does, from the manifest's launcher intent, before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    Intent launchIntent;
    AppActivity activity;

    @Before
    public void launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        launchIntent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        activity = Robolectric.buildActivity(AppActivity.class, launchIntent).setup().get();
    }

    /** Lets what the app posted run, so no test leaves a load half done for the next. */
    @After
    public void settle() {
        idle();
    }

    static void idle() {
        // Runs every task posted so far, including the loads the stub SDKs post, so their
        // callbacks fire inside this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the game's script got, in order. */
    static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Waits for work that the app does on threads of its own. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times, every 20 ms, which is about five seconds. Then it checks once
        // more, so a timeout fails the test.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

/*
 * Checks the services that WebInter gives the game's script apart from ads: clipboard, toasts,
 * share, email, store links, vibration, Umeng events, installed apps and device info. It also
 * checks what launching sets up. Results are read back from Robolectric's shadows of the system
 * services, and from the log. Clipboard and toast work runs on threads of the app's own, so those
 * tests poll with await instead of relying on idle().
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.bubble.lucky.shooter.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.service.UMGlobalContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class GameJobsTest extends JobTest {

    @Test
    public void start() {
        assertEquals(AppActivity.class.getName(), launchIntent.getComponent().getClassName());
        assertTrue(SdkManager.activity == activity);
        assertEquals(AnalyticsEvents.umengAppKey, UMConfigure.sAppkey);
        // Launching alone loads the AdMob rewarded videos and interstitials and connects Tapjoy.
        // The log tags and messages are the app listeners' own and are matched exactly as written.
        assertTrue(logs("观看").containsAll(asList("onRewardedVideoAdLoaded()true", "onRewardedVideoAdLoadedX()true")));
        assertEquals(asList("onAdLoaded()"), logs("观看插屏ad"));
        assertEquals(asList("onAdLoaded()"), logs("观看插屏adx"));
        assertEquals(asList("成功"), logs("TapjpyListen"));
        assertTrue(logs("TapjoyOfferWall").contains("onContentReady: "));
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndSaysSo() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        WebInter.copy("abc");
        await(() -> "Copy Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pasteShowsTheClipboardAndNothingWhenItIsEmpty() throws Exception {
        WebInter.paste();
        // A fixed wait instead of await, because the check is that no toast ever comes; 300 ms is
        // the window that is allowed.
        Thread.sleep(300);
        assertEquals(0, ShadowToast.shownToastCount());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "xyz"));
        WebInter.paste();
        await(() -> "xyz".equals(ShadowToast.getTextOfLatestToast()));

        // The clip holds only a URI, and the toast is expected to show that URI as text.
        clipboard.setPrimaryClip(ClipData.newRawUri(null, Uri.parse("https://example.com/")));
        WebInter.paste();
        await(() -> "https://example.com/".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showToast() throws Exception {
        WebInter.showToast("hi");
        await(() -> "hi".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openShareOffersTheTextUnderTheAppName() {
        WebInter.openShare("code");
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 10 and a chooser titled with the app name are what the share call is
        // expected to start.
        assertEquals(10, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals(activity.getText(R.string.app_name), started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("code", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendEmail() {
        WebInter.sendEmail("a@b.c", "Hello", "Body");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("mailto:a@b.c", started.getDataString());
        assertEquals("Hello", started.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void launchAppDetailOpensTheMarketInTheGivenStoreOnly() {
        WebInter.launchAppDetail("com.game", "com.store");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.game", started.getDataString());
        assertEquals("com.store", started.getPackage());

        // With an empty store name the market intent names no package, so any store may take it.
        WebInter.launchAppDetail("com.game", "");
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());

        // An empty game id starts no activity at all.
        WebInter.launchAppDetail("", "com.store");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void setVibratorRunsTheVibrator() {
        WebInter.setVibrator(300, 1);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Pattern {0, 300} means no delay and then 300 ms of vibration. Repeat -1 means the
        // pattern plays once.
        assertArrayEquals(new long[]{0, 300}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    @Test
    public void umengOnEventReachesUmeng() throws Exception {
        WebInter.UmengOnEvent("Game_over", "level3");
        // Umeng writes its events out as the app goes; its lifecycle hooks sit on the application
        // of the first test in this JVM, so the test has Umeng save them as on leaving.
        MobclickAgent.onKillProcess(activity);
        // Polls the database, because Umeng writes the event from a thread of its own.
        await(() -> recordedEvents().contains("Game_over"));
    }

    /** The event ids that Umeng wrote to its store, under the context it keeps. */
    private List<String> recordedEvents() {
        List<String> events = new ArrayList<>();
        // Opened read-only and closed in finally, so the test never changes Umeng's store. The
        // cursor is closed first, by try-with-resources.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(UMGlobalContext.getAppContext().getDatabasePath("ua.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        // Each row of __et is one recorded event, and its __e column holds the event id.
        try (Cursor cursor = db.rawQuery("SELECT __e FROM __et", null)) {
            while (cursor.moveToNext()) {
                events.add(cursor.getString(0));
            }
        } finally {
            db.close();
        }
        return events;
    }

    @Test
    public void installedAppsAreListedAndLookedUp() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other";
        shadowOf(activity.getPackageManager()).installPackage(other);

        // getAvilible lists package names, each followed by '/', as the matched substrings show.
        assertTrue(WebInter.getAvilible().contains("com.other/"));
        assertTrue(WebInter.getAvilible().contains(activity.getPackageName() + "/"));
        assertEquals(1, WebInter.isAvilible("com.other"));
        // A prefix of an installed package name gives 0, so the lookup matches whole names only.
        assertEquals(0, WebInter.isAvilible("com.oth"));
    }

    @Test
    public void getSysInfoDescribesTheDevice() throws Exception {
        JSONObject info = new JSONObject(WebInter.getSysInfo());
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = info.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        // Sorting makes the check independent of the JSON key order.
        keys.sort(null);
        assertEquals(asList("aid", "imsi", "lang", "model", "mrf", "network", "network_config",
                "os_ver", "resolution", "root", "sdk_ver", "tz", "uid"), keys);
        assertEquals(Build.VERSION.SDK_INT, info.getInt("sdk_ver"));
        assertEquals(Build.MODEL, info.getString("model"));
        // Robolectric's default locale gives en_US.
        assertEquals("en_US", info.getString("lang"));
        // The resolution is width and height, both positive, separated by a comma.
        assertTrue(info.getString("resolution").matches("[1-9][0-9]*,[1-9][0-9]*"));
        assertEquals("[]", info.getString("network_config"));
    }
}

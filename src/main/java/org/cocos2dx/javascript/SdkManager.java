/*
 * Static helpers the game activity calls into: SDK start-up for AdMob, Facebook, IronSource and
 * Tapjoy, plus device services such as vibration, clipboard, toasts, store links, email and
 * package queries. The methods read the static activity field, so it must be set before they run.
 * The clipboard and toast helpers do their work on short-lived threads that each prepare their own
 * Looper; copyToClipboard, and pasteFromClipboard when a clip exists, call showToast, which starts
 * yet another thread.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.c.x;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;
import java.util.List;

class SdkManager {
    static AppActivity activity;

    static boolean sdkReady = false;
    static String lastMessage = "";

    static void vibrate(int millis, int amplitude) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The two-entry pattern waits 0 ms and then vibrates for millis ms, and a repeat index of
        // -1 plays it once, so millis 50 gives one 50 ms buzz.
        vibrator.vibrate(new long[]{0, millis}, -1);
    }

    static void initSdks() {
        MobileAds.initialize(activity, AdIds.admobAppId);
        AdmobRewarded.preload();
        AdmobInterstitial.createAd();
    }

    static void initLateSdks() {
        AdmobXRewarded.preload();
        AdmobXInterstitial.createAd();
    }

    static void initFacebookAds() {
        AudienceNetworkAds.initialize(activity);
        FacebookRewardedVideoAd.initRewardedVideoAd();
        FacebookInterstitialAd.initInterstitialAd();
    }

    static void initIronSource(String userId) {
        x.a(true);
        x.a(userId);

        // x.a gets the activity, the app key and all four x.a_2 values before any IronSource
        // helper below runs.
        x.a(activity, AdIds.ironSourceAppKey, x.a_2.OFFERWALL, x.a_2.REWARDED_VIDEO, x.a_2.INTERSTITIAL, x.a_2.BANNER);

        IronSourceOfferwall.initOfferwall();
        IronSourceRewardedVideo.initRewardedVideo();
        IronSourceInterstitial.initInterstitial();
        IronSourceOfferwall.initOfferwall();
        IronSourceBanner.loadBanner();
    }

    static void initTapjoy() {
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        // Tapjoy.connect gets an empty flag table; the offerwall is set up only from
        // onConnectSuccess, because initTapjoyOfferwall requests content only when Tapjoy reports
        // that it is connected.
        Tapjoy.connect(activity.getApplicationContext(), AdIds.tapjoySdkKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                TapjoyOfferwall.initTapjoyOfferwall();
                Log.d("TapjpyListen", "成功");
            }

            @Override
            public void onConnectFailure() {
                Log.d("TapjpyListen", "失败");
            }
        });

        Tapjoy.setUserConsent("1");
    }


    /**
     * Returns each installed package name followed by a slash, so two packages a.b and c.d give
     * "a.b/c.d/"; with a null list nothing is appended.
     */
    public static String getInstalledPackageNames () {
        String content="";
        PackageManager pm = activity.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if(packages!=null){

            for(int i =0;i<packages.size();i++){
                PackageInfo packageInfo = packages.get(i);
                content+=packageInfo.packageName+"/";
            }
        }

        return content;
    }
    static void copyToClipboard(final String html) {
        // The worker thread copies this call's own text, not clipboardText, which a later call
        // may already have replaced.
        SdkManager.clipboardText = html;
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", html);
                cmb.setPrimaryClip(clip);
                showToast("Copy Success");
                // showToast shows the toast from a thread of its own, so this one needs no loop.
                Looper.myLooper().quit();
            }
        }.start();
    }

    static void pasteFromClipboard() {
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (!clip.hasPrimaryClip()) {
                    // With no primary clip the thread returns at once and no toast is shown.
                    return;
                } else {
                    // Gets the ClipData from the ClipBoard Service
                    ClipData cd = clip.getPrimaryClip();
                    //Get text from clip board; a link or intent item has no text of its own
                    String pasteData = cd.getItemAt(0).coerceToText(activity).toString();
                    // The pasted text is only shown as a toast; nothing is handed back to the
                    // caller.
                    showToast(pasteData);
                }
                Looper.myLooper().quit();
            }
        }.start();
    }

    static String toastText;
    static String clipboardText;

    static void showToast(final String html) {
        // The new thread shows this call's own text, not toastText, which a later call may
        // already have replaced.
        SdkManager.toastText = html;
        System.out.print("这个是弹窗");
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(activity, html, Toast.LENGTH_SHORT).show();
                // The loop ends once the short toast has had time to show and hide.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Looper.myLooper().quit();
                    }
                }, 5000);
                // loop() blocks this thread, running the toast's work and the quit task posted
                // above, for about five seconds.
                Looper.loop();
            }
        }.start();
    }

    static void openMarket(String packageName, String types) {
        try {
            if (a.a.a.a.p.i.a(packageName)) return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // types is used as a package name: the intent is limited to that app unless
            // a.a.a.a.p.i.a(types) is true.
            if (!a.a.a.a.p.i.a(types)) {
                intent.setPackage(types);
            }
            // FLAG_ACTIVITY_NEW_TASK starts the store app in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app handling market: links, is printed and swallowed, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    static public void sendEmail(String address, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: URI narrows the choice to email apps; address is appended
        // exactly as given.
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(intent);
    }

    /**
     * Returns 1 on the first exact name match and 0 otherwise, including when the list is null; it
     * scans the same list that getInstalledPackageNames builds its string from.
     */
    public static int isPackageInstalled(String packageName) {
        PackageManager pm = activity.getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                if (packageInfo.get(i).packageName.equals(packageName)) {
                    return 1;
                }
            }
        }
        return 0;
    }

}

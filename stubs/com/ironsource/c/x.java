// Stand-in for the IronSource SDK's entry point (an ad service, not rebuilt). Init takes the app
// key and ad units and logs them with the user id; the rewarded video then loads by itself and the
// offerwall becomes available. Loads fill, and their callbacks come on the main looper. A show of
// what is loaded calls the listener as a user watching it gives and uses it up (a used rewarded
// video loads again by itself); a show of nothing loaded calls the listener's failure callback.
package com.ironsource.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.c.d.b;
import com.ironsource.c.e.l;
import com.ironsource.c.f.k;
import com.ironsource.c.f.p;
import com.ironsource.c.f.t;

import java.util.Arrays;

public class x {
    /** Ad units. */
    public enum a_2 { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    static final String TAG = "IronSource";

    private static String userId;
    private static p offerwallListener;
    private static t rewardedVideoListener;
    private static k interstitialListener;
    private static boolean offerwallAvailable;
    private static boolean rewardedVideoAvailable;
    private static boolean interstitialReady;

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Adapters' debug logs; this stand-in has no adapters. */
    public static void a(boolean enabled) {
    }

    /** Sets the user id. */
    public static void a(String id) {
        userId = id;
    }

    /** Init. */
    public static void a(Activity activity, String appKey, a_2... adUnits) {
        Log.d(TAG, "init appKey=" + appKey + " userId=" + userId + " " + Arrays.toString(adUnits));
        offerwallAvailable = false;
        rewardedVideoAvailable = false;
        interstitialReady = false;
        for (a_2 unit : adUnits) {
            if (unit == a_2.REWARDED_VIDEO) {
                loadRewardedVideo();
            } else if (unit == a_2.OFFERWALL) {
                // The offerwall always becomes available here, whereas in the SDK that depends on
                // the server's answer.
                post(new Runnable() {
                    @Override
                    public void run() {
                        offerwallAvailable = true;
                        offerwallListener.a(true);
                    }
                });
            }
        }
    }

    /** Sets the offerwall listener. */
    public static void a(p listener) {
        offerwallListener = listener;
    }

    /** Sets the rewarded video listener. */
    public static void a(t listener) {
        rewardedVideoListener = listener;
    }

    /** Sets the interstitial listener. */
    public static void a(k listener) {
        interstitialListener = listener;
    }

    /** Creates a banner. */
    public static y a(Activity activity, r size) {
        return new y(activity, size);
    }

    /** Loads a banner. */
    public static void a(final y banner) {
        // Always loads here, whereas the SDK's banner load can fail through the listener's failure
        // callback.
        Log.d(TAG, "load banner");
        post(new Runnable() {
            @Override
            public void run() {
                banner.listener.a();
            }
        });
    }

    /** Is the offerwall available. */
    public static boolean d() {
        return offerwallAvailable;
    }

    /** Shows the offerwall; it stays available. */
    public static void d(String placement) {
        if (!offerwallAvailable) {
            offerwallListener.a(new b());
            return;
        }
        // Opens and closes at once and never credits, whereas the SDK waits for the user.
        offerwallListener.b();
        offerwallListener.c();
    }

    private static void loadRewardedVideo() {
        post(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAvailable = true;
                rewardedVideoListener.b(true);
            }
        });
    }

    /** Is a rewarded video available. */
    public static boolean a() {
        return rewardedVideoAvailable;
    }

    /** Shows the rewarded video. */
    public static void b(String placement) {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.e(new b());
            return;
        }
        // The whole watch runs at once here, whereas the SDK sends these callbacks as the user
        // watches.
        rewardedVideoAvailable = false;
        rewardedVideoListener.b(false);
        rewardedVideoListener.h();
        rewardedVideoListener.j();
        rewardedVideoListener.k();
        rewardedVideoListener.a(new l());
        rewardedVideoListener.i();
        loadRewardedVideo();
    }

    /** Loads an interstitial. */
    public static void b() {
        Log.d(TAG, "load interstitial");
        post(new Runnable() {
            @Override
            public void run() {
                interstitialReady = true;
                interstitialListener.a();
            }
        });
    }

    /** Is an interstitial ready. */
    public static boolean c() {
        return interstitialReady;
    }

    /** Shows the interstitial. */
    public static void c(String placement) {
        if (!interstitialReady) {
            interstitialListener.d(new b());
            return;
        }
        // Opens and closes at once, whereas the SDK closes when the user does.
        interstitialReady = false;
        interstitialListener.d();
        interstitialListener.f();
        interstitialListener.e();
    }
}

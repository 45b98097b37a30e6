/*
 * Keeps a second AdMob interstitial, built from AdIds.interstitialIdX, in static state. It works
 * like the first one and labels its analytics events "AdmobX". createAd must run before loadAd or
 * showAd, because both use interstitialAd. The listener sets adLoaded when a load succeeds,
 * reports opens and clicks on the GL thread, and reloads after every close. showAd uses up the
 * ready ad, or sends intersFail to the script and queues another load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdmobXInterstitial {
    static InterstitialAd interstitialAd;

    /**
     * Only onAdLoaded sets this and only showAd clears it; a failed load leaves it as it was.
     */
    static boolean adLoaded;

    static void createAd() {
        interstitialAd = new InterstitialAd(SdkManager.activity);
        interstitialAd.setAdUnitId(AdIds.interstitialIdX);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("观看插屏adx", "onAdLoaded()");
                adLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("观看插屏adx", "onAdFailedToLoad()");
            }

            @Override
            public void onAdOpened() {
                Log.d("观看插屏adx", "onAdOpened()");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialShowEvent, "AdmobX");
                        SdkManager.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("观看插屏adx", "onAdLeftApplication()");
            }

            @Override
            public void onAdClosed() {
                Log.d("观看插屏adx", "onAdClosed()");
                // This is the only automatic reload. A failed load is retried only when showAd
                // takes its failure branch.
                loadAd();
            }

            @Override
            public void onAdClicked() {
                Log.d("观看插屏adx", "onAdClicked()");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialClickEvent, "AdmobX");
                    }
                });
            }
        });

        loadAd();
    }

    static void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Every request counts as one ask event, the first load from createAd included.
        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialAskEvent, "AdmobX");
    }

    static void showAd() {
        Log.d("观看adx", "admobx()");

        if (adLoaded) {
            // The flag is cleared before the show is posted. A second call that arrives before a
            // new load finishes gets intersFail and does not show the same ad again.
            adLoaded = false;
            SdkManager.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show();
                }
            });
        } else {
            // The failure goes out at once on the caller's thread, and the reload is posted to the
            // UI thread.
            SdkManager.activity.sendJS("AdCtr.intersFail()");
            SdkManager.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    }
}

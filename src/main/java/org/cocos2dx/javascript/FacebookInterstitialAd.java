/*
 * Wraps one Facebook interstitial held in a static field: initInterstitialAd creates it, attaches
 * a listener and starts the first load, and showInterstitialAd later shows it or reports failure.
 * The two listener callbacks that notify the game or analytics post that work with runOnGLThread,
 * so sendJS and UmengOnEvent run on the GL thread. The game hears AdCtr.intersShow() once an
 * impression is logged and AdCtr.intersFail() when a show request cannot be served.
 * initInterstitialAd must run first, since loadInterstitialAd dereferences the field without a
 * null check.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialAd {

    /**
     * Null until initInterstitialAd runs; showInterstitialAd checks for that, loadInterstitialAd
     * does not.
     */
    static InterstitialAd interstitialAd;

    static void initInterstitialAd() {
        interstitialAd = new InterstitialAd(SdkManager.activity, AdIds.facebookInterstitialId);

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.d("观看Inter", "onInterstitialDisplayed()");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.d("观看Inter", "onInterstitialDismissed()");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("观看Inter", "onError()");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("观看Inter", "onAdLoaded()");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialClickEvent, "FaceBook");
                    }
                });
                Log.d("观看Inter", "onAdClicked()");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("观看Inter", "onLoggingImpression()");
                // The impression callback, not onInterstitialDisplayed, is what tells the game an
                // ad was shown and counts the show event.
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.intersShow()");
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialShowEvent, "FaceBook");
                    }
                });
            }
        };

        interstitialAd.setAdListener(interstitialAdListener);

        // Load an ad
        loadInterstitialAd();
    }

    static void loadInterstitialAd() {
        interstitialAd.loadAd();
        // The ask event is counted on each load request, whether or not that load later succeeds.
        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialAskEvent, "FaceBook");
    }

    static void showInterstitialAd() {
        if (interstitialAd == null) {
            SdkManager.activity.sendJS("AdCtr.intersFail()");
            return;
        }
        // Do not show an ad that is not loaded yet or has been invalidated
        if (!interstitialAd.isAdLoaded()) {
            SdkManager.activity.sendJS("AdCtr.intersFail()");
            // Only this case asks for a new load; the caller still gets intersFail for this
            // request, and a later call can show the ad once it has loaded.
            loadInterstitialAd();
            return;
        }
        if (interstitialAd.isAdInvalidated()) {
            SdkManager.activity.sendJS("AdCtr.intersFail()");
            return;
        }
        // Show the ad
        interstitialAd.show();
    }
}

// Stand-in for the AdMob SDK's interstitial (an ad service, not rebuilt): a load always fills and
// calls onAdLoaded on the main looper; a show of the loaded ad calls onAdOpened, then onAdClosed,
// and uses the ad up. A show with nothing loaded only logs, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fills here, whereas the SDK loads over the network and may call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        Log.d(MobileAds.TAG, "load interstitial " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    /**
     * Closes at once, not when the user closes the ad.
     */
    public void show() {
        if (!loaded) {
            Log.w(MobileAds.TAG, "interstitial not loaded");
            return;
        }
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}

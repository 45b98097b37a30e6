// Stand-in for the Audience Network SDK (an ad service, not rebuilt): what its rewarded video and
// interstitial share. A load always fills and calls onAdLoaded on the main looper; a show of the
// loaded ad plays it, as a user watching it to the end, and uses it up; a show with nothing loaded
// calls onError. Ads of this stand-in do not expire.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final String placementId;
    private boolean loaded;
    L listener;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    abstract void play();

    public void loadAd() {
        // Always fills here, whereas the SDK loads over the network and may call onError instead.
        Log.d(AudienceNetworkAds.TAG, "load " + getClass().getSimpleName() + " " + placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded(FullScreenAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false here; in the SDK it turns true once an ad expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        if (!loaded) {
            listener.onError(this, new AdError());
            return;
        }
        loaded = false;
        play();
    }
}

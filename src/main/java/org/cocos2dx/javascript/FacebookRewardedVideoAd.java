package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * Holds one shared rewarded video ad, plus a loading flag so loadRewardedVideoAd does not start a
 * second request while one is pending.
 */
class FacebookRewardedVideoAd {
    static RewardedVideoAd rewardedVideoAd;
    /**
     * Set by loadRewardedVideoAd and cleared only by onAdLoaded or onError. Until one of those
     * arrives, every loadRewardedVideoAd call returns at once.
     */
    static Boolean loading = false;

    static void initRewardedVideoAd() {
        rewardedVideoAd = new RewardedVideoAd(SdkManager.activity, AdIds.facebookVideoId);
        // Create the rewarded video ad listener
        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                // Rewarded video ad failed to load
                loading = false;
                Log.d("观看", "onError()");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                // Rewarded video ad is loaded and ready to be displayed
                Log.d("观看", "onAdLoaded()");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d("观看", "onAdClicked()");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoClickEvent, "FaceBook");
                    }
                });

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression
                Log.d("观看", "onLoggingImpression()");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.vedioShow()");
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoShowEvent, "FaceBook");
                    }
                });
            }

            // The reward signal: AdCtr.videoSuc() is sent only when the video has played to the
            // end.
            @Override
            public void onRewardedVideoCompleted() {
                // Rewarded Video View Complete - the video has been played to the end.
                Log.d("观看", "onRewardedVideoCompleted()");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoOverEvent, "FaceBook");
                        SdkManager.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
            }

            @Override
            public void onRewardedVideoClosed() {
                // The Rewarded Video ad was closed; load the next one a second later
                Log.d("观看", "onRewardedVideoClosed()");
                // new Handler() binds to the calling thread's Looper, so this callback needs a
                // thread that has one. The reload goes through loadRewardedVideoAd, so it sets
                // the loading flag and skips a request that a show attempt already started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRewardedVideoAd();
                    }
                }, 1000);
            }
        };

        rewardedVideoAd.setAdListener(rewardedVideoAdListener);

        loadRewardedVideoAd();

        Log.d("观看", "loadAd()");
    }

    /**
     * Returns early while a request is pending, so repeated show attempts on an unloaded ad do not
     * stack requests or ask events.
     */
    static void loadRewardedVideoAd() {
        if (loading) {
            return;
        }
        loading = true;
        rewardedVideoAd.loadAd();
        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoAskEvent, "FaceBook");
    }

    /**
     * Every failed check sends AdCtr.viedioFail(). Only the not-loaded case also starts a new
     * load.
     */
    static void showRewardedVideoAd() {
        Log.d("观看", "facebook()");
        if (rewardedVideoAd == null) {
            Log.d("观看", "rewardedVideoAdnull()");
            SdkManager.activity.sendJS("AdCtr.viedioFail()");
            return;
        }
        if (!rewardedVideoAd.isAdLoaded()) {
            Log.d("观看", "isAdLoadedfale()");
            SdkManager.activity.sendJS("AdCtr.viedioFail()");
            loadRewardedVideoAd();
            return;
        }
        // Do not show an ad that has been invalidated
        if (rewardedVideoAd.isAdInvalidated()) {
            Log.d("观看", "isAdInvalidated()");
            SdkManager.activity.sendJS("AdCtr.viedioFail()");
            return;
        }
        rewardedVideoAd.show();
    }

}

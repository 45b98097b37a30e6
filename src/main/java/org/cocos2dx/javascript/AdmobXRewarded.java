/*
 * Loads and shows one AdMob rewarded ad from AdIds.rewardedIdX, keeping its state in static fields
 * and labelling its analytics events "AdmobX". loadAd builds a new RewardedAd on each call and
 * returns early while a request is still loading. The load callback sets adLoaded on success and
 * clears loading in both outcomes. showOrFallback is the entry point: it uses up a ready ad and
 * shows it on the UI thread, or reports failure and reloads. showAd attaches a new callback that
 * reports the open and the earned reward on the GL thread, and reloads after a close or a failed
 * show.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdmobXRewarded {
    static RewardedAd rewardedAd;

    static RewardedAdLoadCallback loadCallback;
    static RewardedAdCallback adCallback;

    /**
     * Both flags start false, so the first loadAd proceeds. loading stays true from the request
     * until one of the load callbacks runs.
     */
    static Boolean adLoaded = false;
    static Boolean loading = false;

    static void preload() {
        loadAd();
    }

    static void loadAd() {
        // Calls made while a request is in flight do nothing and are not queued.
        if (loading) {
            return;
        }

        loading = true;
        // rewardedIdX is read again on every load, so a value set by setAdId takes effect on the
        // next request.
        rewardedAd = new RewardedAd(SdkManager.activity, AdIds.rewardedIdX);
        Log.d("观看", "adxID()" + AdIds.rewardedIdX);
        loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                adLoaded = true;
                loading = false;
                Log.d("观看", "onRewardedVideoAdLoadedX()" + adLoaded);
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                loading = false;
                Log.d("观看", "onRewardedAdFailedToLoadX()");
            }
        };

        // Only success sets adLoaded, so after a failure showOrFallback keeps reporting failure
        // until a later load succeeds.
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    static void showAd() {
        adCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                Log.d("观看", "onRewardedAdOpenedX()");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoShowEvent, "AdmobX");
                        SdkManager.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoOverEvent, "AdmobX");
                        // videoSuc is sent only from the earned-reward callback. An ad closed
                        // before any reward produces vedioShow without success.
                        SdkManager.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
                Log.d("观看", "onUserEarnedRewardX()");
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d("观看", "onRewardedAdClosedX()");
                // If a load is already running, the loading guard makes this call return without
                // doing anything.
                loadAd();
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // Here both the failure report and the reload are posted to the UI thread, unlike
                // the failure branch of showOrFallback.
                SdkManager.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.viedioFail()");
                        loadAd();
                    }
                });
                Log.d("观看", "onRewardedAdFailedToShowX()");
            }
        };

        rewardedAd.show(SdkManager.activity, adCallback);
    }

    static void showOrFallback() {
        // The flag is cleared before showAd is posted, so a repeat call before the next load
        // finishes is reported as a failure.
        if (adLoaded) {
            adLoaded = false;
            SdkManager.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAd();
                }
            });
        } else {
            Log.d("观看", "admobX失败");
            SdkManager.activity.sendJS("AdCtr.viedioFail()");
            SdkManager.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            });
        }
    }
}

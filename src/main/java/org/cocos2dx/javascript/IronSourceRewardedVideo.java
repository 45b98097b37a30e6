/*
 * Links the IronSource rewarded video to the game through static methods: initRewardedVideo hands
 * x.a an anonymous t implementation, and showRewardedVideo runs when the game wants a video. Every
 * method of t that reaches the game posts its work with runOnGLThread, so sendJS and UmengOnEvent
 * run on the GL thread. The game hears AdCtr.vedioShow() from h(), AdCtr.videoSuc() from a(l), and
 * AdCtr.viedioFail() from e(b) or from a false x.a() in showRewardedVideo. b(l) counts a click,
 * and the remaining methods only log.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ironsource.c.f.t;
import com.ironsource.c.x;

class IronSourceRewardedVideo {


    static void initRewardedVideo() {
        //set the IronSource Mediation RewardedVideo Listener
        x.a(new t() {
            //Invoked when the RewardedVideo ad view has opened.
            @Override
            public void h() {
                Log.d("观看", "onRewardedVideoAdOpened");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.vedioShow()");
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoShowEvent, "IronSource");
                    }
                });
            }

            @Override
            public void i() {
                //Invoked when the user is about to return to the application after closing the RewardedVideo ad.
                Log.d("观看", "onRewardedVideoAdClosed");
            }

            @Override
            public void b(boolean available) {
                Log.d("观看", "onRewardedVideoAvailabilityChanged");
            }

            @Override
            public void j() {

                Log.d("观看", "onRewardedVideoAdStarted");
            }

            @Override
            public void k() {

                Log.d("2222222", "onRewardedVideoAdEnded");
            }

            // Of the t methods, only a(l) sends AdCtr.videoSuc(), and it does so before counting
            // the over event.
            @Override
            public void a(com.ironsource.c.e.l placement) {
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.videoSuc()");
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoOverEvent, "IronSource");
                    }
                });
                Log.d("观看", "onRewardedVideoAdRewarded");
            }

            @Override
            public void b(com.ironsource.c.e.l placement) {

                Log.d("观看", "onRewardedVideoAdClicked");
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoClickEvent, "IronSource");
                    }
                });
            }

            @Override
            public void e(com.ironsource.c.d.b ironSourceError) {

                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.viedioFail()");
                    }
                });
            }


        });


    }


    static void showRewardedVideo() {
        Log.d("观看", "is()");
        // The ask event is counted only after x.b is called, so a false x.a() sends
        // AdCtr.viedioFail() without counting any ask.
        if (x.a()) {
            Log.d("2222222", "DefaultRewardedVideo");
            x.b("DefaultRewardedVideo");
            SdkManager.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    SdkManager.activity.UmengOnEvent(AnalyticsEvents.videoAskEvent, "IronSource");
                }
            });
        } else {
            // The failure is posted to the GL thread like every other sendJS call in this class.
            SdkManager.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("2222222", "Andrio.viedioFail()");
                    SdkManager.activity.sendJS("AdCtr.viedioFail()");
                }
            });
        }
    }
}

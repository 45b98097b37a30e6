/*
 * Connects the IronSource interstitial to the game: initInterstitial hands x.a an anonymous k
 * implementation whose non-empty methods post game notifications and Umeng events to the GL
 * thread, then calls loadInterstitial and counts one ask event. showInterstitial branches on
 * x.c(): on true it calls x.c with "DefaultInterstitial", calls loadInterstitial again and counts
 * another ask; on false it sends AdCtr.intersFail() to the game.
 */
package org.cocos2dx.javascript;

import com.ironsource.c.x;

class IronSourceInterstitial {

    static void initInterstitial() {
        x.a(new com.ironsource.c.f.k() {
            @Override
            public void a() {
            }
            // g() only counts a click event; like the other game-facing work in this class it is
            // posted with runOnGLThread rather than run on the calling thread.
            @Override
            public void g() {
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialClickEvent, "IronSource");
                    }
                });

            }

            // d() with no argument sends AdCtr.intersShow() before counting the show event; d(b)
            // below sends AdCtr.intersFail() instead.
            @Override
            public void d() {
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.intersShow()");
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialShowEvent, "IronSource");
                    }
                });
            }

            @Override
            public void e() {
            }

            @Override
            public void c(com.ironsource.c.d.b loadError) {
            }

            @Override
            public void d(com.ironsource.c.d.b ironSourceError) {
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.sendJS("AdCtr.intersFail()");
                    }
                });
            }

            @Override
            public void f() {

            }
        });

        loadInterstitial();

        SdkManager.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialAskEvent, "IronSource");
            }
        });

    }

    static void loadInterstitial() {
        x.b();
    }

    static void showInterstitial() {
        if (x.c()) {
            x.c("DefaultInterstitial");
            loadInterstitial();
            // The ask event here is counted right after loadInterstitial, in the same order as the
            // single ask counted at init.
            SdkManager.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    SdkManager.activity.UmengOnEvent(AnalyticsEvents.interstitialAskEvent, "IronSource");
                }
            });
        } else {
            SdkManager.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    SdkManager.activity.sendJS("AdCtr.intersFail()");
                }
            });
        }
    }
}

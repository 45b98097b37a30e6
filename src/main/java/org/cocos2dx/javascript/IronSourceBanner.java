package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.c.r;
import com.ironsource.c.x;
import com.ironsource.c.y;

/**
 * One static banner view, created by loadBanner. showBanner and hideBanner dereference it, so
 * loadBanner must run first.
 */
class IronSourceBanner {
    static y bannerView;

    static void loadBanner() {
        // Create Banner
        bannerView = x.a(SdkManager.activity, r.a);

        // add the created Banner view to the Activity contentView
        SdkManager.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner is full width and as tall as its content, pinned to the bottom of the
                // content view.
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                param.gravity = Gravity.BOTTOM;
                SdkManager.activity.addContentView(bannerView, param);
            }
        });
        // set the IronSource Banner Listener, in order to get callbacks from the SDK
        bannerView.setBannerListener(new com.ironsource.c.f.a_2() {
            @Override
            public void a() {
                // Called after a banner ad has been successfully loaded
                Log.d("IronBnaner  ", "onBannerAdLoaded");
                // Only this callback counts a banner show. The ask event is counted in showBanner.
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.bannerShowEvent, "IronSource");
                    }
                });
            }

            @Override
            public void a(com.ironsource.c.d.b bannerErrorStatus) {
                // Called after a banner has attempted to load an ad but failed.
                Log.d("IronBnaner  ", "onBannerAdLoadFailed");
            }

            @Override
            public void b() {
                // Called after a banner ad has been clicked
                SdkManager.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        SdkManager.activity.UmengOnEvent(AnalyticsEvents.bannerClickEvent, "IronSource");
                    }
                });
                Log.d("IronBnaner  ", "onBannerAdClicked");
            }

            @Override
            public void c() {
                // Called after a banner has been displayed on the screen
                Log.d("IronBnaner  ", "onBannerAdScreenPresented");
            }

            @Override
            public void d() {
                // Called after a banner has been dismissed
            }

            @Override
            public void e() {
                // Called after a user would be taken out of the application context
                Log.d("IronBnaner  ", "onBannerAdLeftApplication");
            }
        });
        // showBanner's runnable is queued after the addContentView runnable above, so the view is
        // attached before x.a(bannerView) runs.
        showBanner();
        bannerView.setVisibility(View.VISIBLE);
    }

    static void showBanner() {

        Log.d("openBannerAd", "ddddddddd");
        SdkManager.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                x.a(bannerView);
                bannerView.setVisibility(View.VISIBLE);
                SdkManager.activity.UmengOnEvent(AnalyticsEvents.bannerAskEvent,"IronSource");
            }
        });
    }

    /**
     * Hides the banner rather than removing it, so showBanner can make the same view visible
     * again. Does nothing if the view was never attached.
     */
    static void hideBanner() {
        Log.d("closeBanner", "111111");
        if (bannerView.getParent() != null) {
            Log.d("closeBanner", "222222");
            SdkManager.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerView.setVisibility(View.INVISIBLE);
                }
            });
        }

    }
}

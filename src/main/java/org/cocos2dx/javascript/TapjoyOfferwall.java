/*
 * Holds one Tapjoy placement named "StageFailed" and drives it in two steps: initTapjoyOfferwall
 * creates the placement with a listener and requests content if Tapjoy is connected, and
 * showTapjoyOfferwall shows it once content is ready. SdkManager.initTapjoy calls
 * initTapjoyOfferwall from its connect-success callback. Most listener methods only log;
 * onContentShow requests the next content while the current one is on screen, so a later show call
 * can find it ready.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

class TapjoyOfferwall {
    /**
     * Stays null until initTapjoyOfferwall runs; showTapjoyOfferwall treats null as the sign to
     * run init.
     */
    static TJPlacement offerwallPlacement;

/** 获取一个与Offerwall对应的TJPlacement，如果SDK连接成功，则请求内容。 */

    static void initTapjoyOfferwall() {
        Tapjoy.setActivity(SdkManager.activity);
        offerwallPlacement = Tapjoy.getPlacement("StageFailed", new TJPlacementListener() {
            @Override
            public void onRequestSuccess(TJPlacement tjPlacement) {

                if (tjPlacement.isContentAvailable()) {
                    //有广告
                    Log.d("TapjoyOfferWall", "onRequestSuccess1: ");
                } else {
                    //没广告
                    Log.d("TapjoyOfferWall", "onRequestSuccess2: ");
                }
            }

            @Override
            public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
                Log.d("TapjoyOfferWall", "onRequestFailure: ");
            }

            @Override
            public void onContentReady(TJPlacement tjPlacement) {
                Log.d("TapjoyOfferWall", "onContentReady: ");
            }

            @Override
            public void onContentShow(TJPlacement tjPlacement) {
                if (Tapjoy.isConnected()) {
                    // 广告显示时重新请求内容
                    offerwallPlacement.requestContent();
                }
                Log.d("TapjoyOfferWall", "onContentShow: ");
            }

            @Override
            public void onContentDismiss(TJPlacement tjPlacement) {
                Log.d("TapjoyOfferWall", "onContentDismiss: ");
            }

            @Override
            public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
                Log.d("TapjoyOfferWall", "onPurchaseRequest: ");
            }

            @Override
            public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
                Log.d("TapjoyOfferWall", "onRewardRequest: ");

            }

            @Override
            public void onClick(TJPlacement tjPlacement) {
                Log.d("TapjoyOfferWall", "onClick: ");
            }
        });
// 在SDK连接成功后开始请求优惠墙内容
        if (Tapjoy.isConnected()) {
            offerwallPlacement.requestContent();
        } else {
            Log.d("Lucky Fruit", "Tapjoy SDK must finish connecting before requesting content.");
        }
    }


/** 展示Offerwall广告 */

    static void showTapjoyOfferwall() {
        // Nothing happens while Tapjoy is disconnected, not even a log line.
        if (Tapjoy.isConnected()) {
            if (offerwallPlacement != null && offerwallPlacement.isContentReady()) {
                offerwallPlacement.showContent();
                Log.d("TapjoyOfferWall", "showContent: ");
            } else if (offerwallPlacement == null) {
                Log.d("TapjoyOfferWall", "onListen: ");
                // With no placement yet, init creates it and requests content; this call still
                // shows nothing, so the game must call again later.
                initTapjoyOfferwall();
            } else {
                Log.d("TapjoyOfferWall", "requestContent: ");
                // A placement without ready content just requests it again, and the show waits for
                // a later call.
                offerwallPlacement.requestContent();
            }
        }
    }

}

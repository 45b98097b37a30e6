package org.cocos2dx.javascript;

/**
 * Ad unit ids and SDK keys, read when the SDKs start and when requests are built. setAdId
 * overwrites all of them except interstitialId, interstitialIdX, admobAppId and tapjoySdkKey.
 */
class AdIds {
    static String ironSourceAppKey = "ca-app-pub-3940256099942544/6300978111";
    static String admobAppId = "ca-app-pub-3940256099942544/1033173712";

    static String rewardedId = "YOUR_ADMOB_REWARDED_ID";

    static String interstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";

    static String rewardedIdX = "YOUR_ADMOB_AD_UNIT_ID";
    static String interstitialIdX = "YOUR_ADMOB_AD_UNIT_ID";

    static String facebookVideoId = "YOUR_ADMOB_AD_UNIT_ID";
    static String facebookInterstitialId = "YOUR_ADMOB_AD_UNIT_ID";

    static String tapjoySdkKey = "YOUR_SDK_KEY";
}

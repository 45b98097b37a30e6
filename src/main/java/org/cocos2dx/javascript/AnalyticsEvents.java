/*
 * Holds static strings: a Umeng app key and the event names the ad classes pass to UmengOnEvent,
 * with ask, show and click names for the banner, video and interstitial formats plus an over name
 * for videos.
 */
package org.cocos2dx.javascript;

class AnalyticsEvents {

	static String umengAppKey = "YOUR_UMENG_APP_KEY";
	static String bannerAskEvent = "AD_Banner_ask";
	static String bannerShowEvent = "AD_Banner_show";
	static String bannerClickEvent = "AD_Banner_click";
	static String videoShowEvent = "AD_Video_show";
	static String videoAskEvent = "AD_Video_ask";
	static String videoClickEvent = "AD_Video_click";
	static String videoOverEvent = "AD_Video_over";
	static String interstitialAskEvent = "AD_Inters_ask";
	static String interstitialShowEvent = "AD_Inters_show";
	static String interstitialClickEvent = "AD_Inters_click";

}

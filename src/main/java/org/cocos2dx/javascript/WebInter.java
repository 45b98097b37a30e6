/*
 * Static entry points that the game's JavaScript calls, each forwarding to SdkManager, an ad
 * wrapper class, ShareHelper or SystemInfo. The only state it keeps is userIdSet, which lets
 * setUserId start IronSource once. setAdId writes new unit ids into AdIds for the ad classes to
 * use on their next load, and getSysInfo gathers the SystemInfo values into one JSON string.
 * Several show methods reach the same class: openInterstitialAd, openIronSourceInters and
 * openApplovinInters all call IronSourceInterstitial.showInterstitial.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//JS调用java
public class WebInter {

    //第一次设置userId设置广告源，后面不设置
    static Boolean userIdSet = false;

    //点击复制文本
    public static void copy(String copyContent) {
        SdkManager.copyToClipboard(copyContent);
    }

    //粘贴
    public static void paste() {
        SdkManager.pasteFromClipboard();
    }

    //展示提示信息
    public static void showToast(String message) {
        SdkManager.showToast(message);
    }

    //打开分享
    public static void openShare(String code){
        ShareHelper.shareText(code);
    }

    //打开邮箱
    public static void sendEmail(String message, String email, String emailName ) {
        SdkManager.sendEmail(message, email, emailName);
    }

    //跳转到应用市场进行打分
    public static void launchAppDetail(String appPkg, String marketPkg) {
        SdkManager.openMarket(appPkg, marketPkg);
    }


    //退出游戏
    public static void exit() {
        SdkManager.activity.finish();
        // Ends the whole process right after the activity is asked to finish.
        System.exit(0);
    }

    public static void setVibrator(int time,int com){
        SdkManager.vibrate(time,com);
    }
    public static void openRewardVedioAd(){
        IronSourceRewardedVideo.showRewardedVideo();
        System.out.println("这个就是点击的测试了");
    }
    public static void openInterstitialAd(){
        IronSourceInterstitial.showInterstitial();
        System.out.println("这个就是点击的测试了");
    }

    public static void openBannerAd(){
        Log.d("Bnaner  ","来了");
        IronSourceBanner.showBanner();
    }
    public static void closeBannerAd(){
        IronSourceBanner.hideBanner();
    }

    public static void setAd(String name, String value) {
        // Names are compared exactly and on their own, and anything else is ignored. name must not
        // be null because equals is called on it. Only "is" passes value on; "fb" does not use it.
        if (name.equals("is")) {
            SdkManager.initIronSource(value);
        }

        if (name.equals("fb")) {
            SdkManager.initFacebookAds();
        }
    }

    public static void UmengOnEvent(String name, String label)  {
        SdkManager.activity.UmengOnEvent(name, label);
    }

    public static void setAdId(String isId, String adxVdId, String adVdId, String fbVdId, String fbCpId) {
        // The ad classes read these fields when they build a request, so new ids apply from the
        // next load.
        AdIds.ironSourceAppKey = isId;
        Log.d("广告ID", "isId" + isId);
        AdIds.rewardedIdX = adxVdId;
        Log.d("广告ID", "adxVdId" + adxVdId);
        AdIds.rewardedId = adVdId;
        Log.d("广告ID", "adVdId" + adVdId);
        AdIds.facebookVideoId = fbVdId;
        Log.d("广告ID", "fbVdId" + fbVdId);
        AdIds.facebookInterstitialId = fbCpId;
        Log.d("广告ID", "fbCpId" + fbCpId);
    }

    /**
     * setAd("is") calls initIronSource without checking userIdSet, so that path is not limited to
     * one call.
     */
    public static void setUserId(String userId) {
        // userIdSet flips on the first call, and every later userId is ignored.
        if (!userIdSet) {
            userIdSet = true;
            SdkManager.initIronSource(userId);
        } else {
            return;
        }
    }

    public static void openIronSourceVedioAd() {
        IronSourceRewardedVideo.showRewardedVideo();
    }

    public static void openIronSourceWall() {
        IronSourceOfferwall.showOfferwall();
    }

    public static void openIronSourceInters() {
        IronSourceInterstitial.showInterstitial();
    }

    public static void openAdmobXVedioAd() {
        // When no AdmobX rewarded ad is loaded, showOrFallback sends viedioFail to the script and
        // starts a reload instead of showing.
        AdmobXRewarded.showOrFallback();
    }

    public static void openAdmobVedioAd() {
        AdmobRewarded.showOrFallback();
    }

    public static void openAdmobIntersAd() {
        // AdmobInterstitial.createAd must have run first, since both branches of showAd use its
        // interstitialAd.
        AdmobInterstitial.showAd();
    }

    public static void openAdmobXIntersAd() {
        // AdmobXInterstitial.createAd must have run first, because showAd uses its interstitialAd.
        AdmobXInterstitial.showAd();
    }

    public static void openFaceBookVedioAd() {
        FacebookRewardedVideoAd.showRewardedVideoAd();
    }

    public static void openFaceBookIntersAd() {
        FacebookInterstitialAd.showInterstitialAd();
    }

    public static void openApplovinInters() {
        // Routes to the IronSource interstitial, the same call as openIronSourceInters.
        IronSourceInterstitial.showInterstitial();
    }

    public static void openApplovinVedio() {
        // Routes to the IronSource rewarded video, the same call as openIronSourceVedioAd and
        // openRewardVedioAd.
        IronSourceRewardedVideo.showRewardedVideo();
    }

    public static void openTapjoyWall() {
        TapjoyOfferwall.showTapjoyOfferwall();
    }

    //获取可用的包名
    public static String getAvilible() {
        return SdkManager.getInstalledPackageNames();
    }
    //判断包名是否可用
    public static int isAvilible(String name) {
        return SdkManager.isPackageInstalled(name);
    }

    //获取系统信息
    public static String getSysInfo() {
        // A HashMap gives no fixed key order in the JSON. sdk_ver and root are stored as numbers
        // and the other values as strings.
        Map<String, Object> map = new HashMap<String, Object>();
        String os_ver = SystemInfo.SystemVersion();
        int sdk_ver = SystemInfo.SystemSDK();
        String lang = SystemInfo.SystemLanguge();
        String mrf = SystemInfo.SystemFrom();
        String model = SystemInfo.SystemModel();
        String network = SystemInfo.getNetWorkStates(SdkManager.activity);
        String resolution = SystemInfo.getScreenInfo(SdkManager.activity);
        int root = SystemInfo.isRoot();
        String tz = SystemInfo.SystemTimeZone();
        String imsi = SystemInfo.getIMSI(SdkManager.activity);
        // Yields bracketed text such as "[]" or "[Proxy, VPN]", not a JSON array.
        String prox = SystemInfo.NetConfig();
        String aid = SystemInfo.AndtioID();
        String uid = SystemInfo.UID();
        map.put("sdk_ver", sdk_ver);
        map.put("os_ver", os_ver);
        map.put("lang", lang);
        map.put("mrf", mrf);
        map.put("model", model);
        map.put("network", network);
        map.put("resolution", resolution);
        map.put("root", root);
        map.put("tz", tz);
        map.put("imsi", imsi);
        map.put("network_config", prox);
        map.put("aid", aid);
        map.put("uid", uid);
        // Every lookup above runs on the calling thread before the object is built, including the
        // walk over running processes in UID.
        return new JSONObject(map).toString();
    }
}

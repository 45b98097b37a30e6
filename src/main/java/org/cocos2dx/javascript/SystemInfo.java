/*
 * Static helpers that read device, OS, network, screen and locale facts and return them as
 * strings, or as 0/1 ints for yes/no checks; WebInter.getSysInfo gathers them into one JSON
 * object. Several read through SdkManager.activity, so that activity must be set before they are
 * called; the others take a Context. Where a helper catches an error, it prints or ignores it and
 * returns a default ("", 0 or null) or keeps the values it already has.
 */
package org.cocos2dx.javascript;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {

    //获取UID
    public static String UID() {
        // Stays "" if no running process matches; otherwise it is the uid of the first match, as
        // decimal text.
        String UID = "";
        ActivityManager activityManager = (ActivityManager) SdkManager.activity.getSystemService(Context.ACTIVITY_SERVICE);
        ApplicationInfo ai = SdkManager.activity.getApplicationInfo();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info: appProcesses) {
                String processName  = info.processName;
                // Comparing with the application's processName selects the entry for this app's
                // main process among all running processes.
                if (processName != null && processName.equals(ai.processName)) {
                    UID = String.valueOf(info.uid);
                    break;
                }
            }
        return UID;
    }

    public static String AndtioID () {
        return Settings.System.getString(
                SdkManager.activity.getContentResolver(), Settings.Secure.ANDROID_ID);//主要通过Settings.Secure.ANDROID_ID获取
    }

    //判断IS_ROOT
    public static int isRoot(){
        int result = 0;
        try {
            // Gives 1 when an su binary exists at either of the two fixed paths and 0 otherwise.
            // If exists() throws, the starting value 0 is kept.
            if ((!(new File("/system/bin/su").exists()))&&(!(new File("/system/xbin/su").exists()))) {
                result = 0;
            }else {
                result = 1;
            }
        } catch (Exception e) {
        }
        return result;
    }

    //检测是否有Vpn链接
    public static int isVpnUsed() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if(niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    // Interfaces that are down or have no addresses are skipped, so only an active
                    // tunnel counts.
                    if(!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }

                    // Only the names tun0 and ppp0 count as VPN. A Throwable during enumeration is
                    // printed and the result falls to 0.
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())){
                        return 1;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return 0;
    }

    //检测是否存在代理ip
    private static int isWifiProxy(Context context) {
        // From ICS on, the proxy is read from the JVM system properties. Older releases ask
        // android.net.Proxy with the given context.
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, which the return below treats as no proxy.
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            proxyAddress = android.net.Proxy.getHost(context);
            proxyPort = android.net.Proxy.getPort(context);
        }

        // Returns 1 only when the host is non-empty and the port is not -1. For example, a host
        // with no port property gives 0.
        return (!(TextUtils.isEmpty(proxyAddress) || proxyPort == -1))?1:0;
    }

    //判断是都有代理iP或者使用了VPN链接
    public static String NetConfig() {
        ArrayList<String> prox = new ArrayList<String>();
        if(isWifiProxy(SdkManager.activity) == 1){
            prox.add("Proxy");
        }
        if (isVpnUsed()== 1) prox.add("VPN");
        // The list is never empty, so the result is always bracketed: a placeholder gives "[]",
        // one finding gives "[VPN]", and both give "[Proxy, VPN]".
        if (prox.size()<1) prox.add("");
        return prox.toString();
    }

    //获取IMSI
    public static String getIMSI(Context context) {
        String IMSI = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null subscriber id returns "". If the call throws, for example for lack of
            // permission, the error is printed and the initial "" is returned.
            IMSI = telephonyManager.getSubscriberId();
            if (IMSI == null) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return IMSI;
    }

    //获取tz
    public static String SystemTimeZone () {
        TimeZone timeZone = TimeZone.getDefault();
        // Returns the short standard-time name of the default zone; the false argument ignores
        // daylight saving.
        return  timeZone.getDisplayName(false, TimeZone.SHORT);
    }


    public static String getNetWorkStates(Context context) {
        String netState = "NONE";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, reports NONE. Types other than Wi-Fi
        // and mobile also fall to NONE in the default branch.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return netState;
        }

        switch (activeNetInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                netState = "WIFI";
                break;
            case ConnectivityManager.TYPE_MOBILE:
                netState = "MOBILE";
                break;
            default:
                netState = "NONE";
                break;

        }
        return netState;
    }

    public static String getScreenInfo(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the app's display area, which can leave out system bars. The two
        // version blocks below replace it with the full physical size when they can.
        display.getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                // On API 14 to 16 the raw size comes from hidden methods called by reflection. If
                // that fails, the metrics values are kept.
                screenWidth = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                screenHeight = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // includes window decorations (statusbar bar/menu bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point realSize = new Point();
                // From API 17 getRealSize fills realSize; a failure leaves the earlier values in
                // place.
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Width then height in pixels, joined by a comma; for example, 1080 by 2340 gives
        // "1080,2340".
        return screenWidth + "," + screenHeight;
    }

    public static String getTestDeviceInfo(Context context){
        String[] channelAndDeviceId = new String[2];
        if (context != null) {
            try {
                // Both lookups run in one try block, so an error from either leaves the remaining
                // slots null.
                channelAndDeviceId[0] = DeviceConfig.getDeviceIdForGeneral(context);
                channelAndDeviceId[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }

        // Only the general device id is returned. It is null when context is null or the lookup
        // threw.
        return channelAndDeviceId[0];
    }

    //获取系统语言
    public static String SystemLanguge () {
        Resources resources = SdkManager.activity.getResources();
        Locale locale;
        // From Android N the first entry of the configuration's locale list is used; before that,
        // the single locale field. toString gives forms like "en_US".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = resources.getConfiguration().getLocales().get(0);
        } else {
            locale = resources.getConfiguration().locale;
        }
        return locale.toString();
    }

    //获取SDK
    public static int SystemSDK () {
        return Build.VERSION.SDK_INT;
    }

    //获取手机厂商
    public static String SystemFrom () {
        return Build.MANUFACTURER;
    }

    //获取系统android版本
    public static String SystemVersion () {
        return Build.VERSION.RELEASE;
    }
    public static String SystemModel () {
        return Build.MODEL;
    }

}

// Stand-in for the AdMob SDK (an ad service, not rebuilt): initialize only logs the id it gets.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static final String TAG = "AdMob";

    /**
     * Only logs, unlike the SDK's initialize.
     */
    public static void initialize(Context context, String applicationCode) {
        Log.d(TAG, "initialize " + applicationCode);
    }
}

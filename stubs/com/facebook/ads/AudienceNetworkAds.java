// Stand-in for the Audience Network SDK (an ad service, not rebuilt): initialize only logs.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    static final String TAG = "AudienceNetwork";

    public static void initialize(Context context) {
        // Only logs, whereas the SDK's initialize sets the SDK up.
        Log.d(TAG, "initialize");
    }
}

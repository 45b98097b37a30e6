// Stand-in for the Tapjoy SDK's entry point (an ad service, not rebuilt): connect logs the key and
// succeeds on the main looper, after which isConnected is true.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
    static final String TAG = "Tapjoy";

    private static boolean connected;

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, final TJConnectListener listener) {
        Log.d(TAG, "connect " + sdkKey);
        connected = false;
        // Always succeeds in this stub, so onConnectFailure is never called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                listener.onConnectSuccess();
            }
        });
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * Ignored in this stub, unlike Tapjoy, which records the consent.
     */
    public static void setUserConsent(String consent) {
    }

    /**
     * Ignored in this stub.
     */
    public static void setActivity(Activity activity) {
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}

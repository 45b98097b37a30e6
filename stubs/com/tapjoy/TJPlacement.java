// Stand-in for the Tapjoy SDK's placement (an ad service, not rebuilt): requestContent calls
// onRequestSuccess, then onContentReady, on the main looper; showContent of ready content calls
// onContentShow, then onContentDismiss, and uses the content up.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    /**
     * Always succeeds in this stub, so onRequestFailure is never called.
     */
    public void requestContent() {
        Log.d(Tapjoy.TAG, "request " + name);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                contentReady = true;
                listener.onRequestSuccess(TJPlacement.this);
                listener.onContentReady(TJPlacement.this);
            }
        });
    }

    /**
     * Reads the same flag as isContentReady, while Tapjoy can report content available before it
     * is ready.
     */
    public boolean isContentAvailable() {
        return contentReady;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        Log.d(Tapjoy.TAG, "show " + name);
        contentReady = false;
        // Dismiss follows show at once in this stub; in Tapjoy it comes when the user closes the
        // content.
        listener.onContentShow(this);
        listener.onContentDismiss(this);
    }
}

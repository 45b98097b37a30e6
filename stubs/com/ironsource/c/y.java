// Stand-in for the IronSource SDK's banner view (an ad service, not rebuilt): a plain grey bar of
// the banner's height that x.a(y) loads.
package com.ironsource.c;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.ironsource.c.f.a_2;

public class y extends FrameLayout {
    a_2 listener;

    y(Activity activity, r size) {
        super(activity);
        setMinimumHeight((int) (size.heightDp * activity.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.DKGRAY);
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}

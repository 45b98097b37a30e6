// Stand-in for the IronSource SDK's interstitial listener.
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface k {
    /** Ready. */
    void a();

    /** Failed to load. */
    void c(b error);

    /** Opened. */
    void d();

    /** Closed. */
    void e();

    /** Shown. */
    void f();

    /** Failed to show. */
    void d(b error);

    /** Clicked. */
    void g();
}

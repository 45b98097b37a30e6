// Stand-in for the IronSource SDK's rewarded video listener.
package com.ironsource.c.f;

import com.ironsource.c.d.b;
import com.ironsource.c.e.l;

public interface t {
    /** Opened. */
    void h();

    /** Closed. */
    void i();

    /** Availability changed. */
    void b(boolean available);

    /** Started. */
    void j();

    /** Ended. */
    void k();

    /** Rewarded. */
    void a(l placement);

    /** Failed to show. */
    void e(b error);

    /** Clicked. */
    void b(l placement);
}

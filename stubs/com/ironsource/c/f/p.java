// Stand-in for the IronSource SDK's offerwall listener.
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface p {
    /** Availability changed. */
    void a(boolean available);

    /** Opened. */
    void b();

    /** Failed to show. */
    void a(b error);

    /** Credited; true when the credits are taken. */
    boolean a(int credits, int totalCredits, boolean totalCreditsFlag);

    /** Failed to get credits. */
    void b(b error);

    /** Closed. */
    void c();
}

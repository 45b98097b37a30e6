// Stand-in for the IronSource SDK's banner listener.
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface a_2 {
    /** Banner loaded. */
    void a();

    /** Banner failed to load. */
    void a(b error);

    /** Banner clicked. */
    void b();

    /** Screen presented. */
    void c();

    /** Screen dismissed. */
    void d();

    /** Left the application. */
    void e();
}

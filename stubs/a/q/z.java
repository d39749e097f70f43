// Stand-in for the ad SDK's entry point (shrunk name): no ads are served here.
package a.q;

import android.content.Context;

public final class z {
    private z() { }

    /** Initialises the ad SDK: hands the listener the status at once. */
    public static void V(Context context, b.b.b.a.a.u.c listener) { listener.a(new b.b.b.a.a.u.b()); }
}

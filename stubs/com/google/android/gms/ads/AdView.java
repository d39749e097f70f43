// Stand-in for the ad SDK's banner view: an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Loads an ad for the request: none here. */
    public void a(b.b.b.a.a.d request) { }
}

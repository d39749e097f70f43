// Stand-in for androidx's Fragment, under the short names of the shrunk build that the app calls:
// x is create, y makes the view, k gives the activity's context. The activity attaches it with
// attach, which creates it and returns its view.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Activity activity;

    public void x(Bundle savedInstanceState) { }

    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public final Context k() { return activity; }

    public final Resources getResources() { return activity.getResources(); }

    public final View attach(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        x(savedInstanceState);
        return y(activity.getLayoutInflater(), null, savedInstanceState);
    }
}

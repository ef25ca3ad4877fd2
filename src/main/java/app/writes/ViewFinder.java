package app.writes;

import android.view.View;
import android.view.ViewGroup;

/**
 * The app's one view-lookup helper for its hand-written bindings: finds the view with the given id
 * among the root's descendants (the root itself is not matched), or null when there is none.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

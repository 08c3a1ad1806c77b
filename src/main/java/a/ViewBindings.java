package a;

import android.view.View;
import android.view.ViewGroup;

/** The view-binding lookup: the first view with the id below the root's children. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * The root itself never matches. Each direct child and its descendants are searched, first
     * child first, and a non-ViewGroup root gives null.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

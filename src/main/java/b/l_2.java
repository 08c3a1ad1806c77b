package b;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

/** The scoreboard fragments' host activity under the short names they call. */
public final class l_2 {
    public final FragmentActivity activity;

    public l_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public final OnBackPressedDispatcher k() {
        return this.activity.getOnBackPressedDispatcher();
    }

    // The action bar, or null when the activity has none.
    public final h1.a_2 o() {
        // The host must be an AppCompatActivity, because this cast throws ClassCastException for a
        // plain FragmentActivity. A new wrapper is made on each call.
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) this.activity).getSupportActionBar();
        return actionBar == null ? null : new h1.a_2(actionBar);
    }
}

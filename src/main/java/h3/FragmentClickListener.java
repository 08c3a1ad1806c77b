package h3;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.main.MainFragment;

/** MainFragment's buttons: kind 0 the FAB opens the create screen, kind 1 the reference button opens info. */
public final class FragmentClickListener implements View.OnClickListener {
    private final MainFragment fragment;
    private final int kind;

    public FragmentClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 opens nav_info. The fragment must sit in a NavHostFragment, or
        // findNavController throws IllegalStateException.
        NavHostFragment.findNavController(fragment).navigate(kind == 0 ? R.id.action_main_to_create_game : R.id.nav_info);
    }
}

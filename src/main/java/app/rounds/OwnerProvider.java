package app.rounds;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melrorix.dutchblitzscorer.R;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the back-stack entry of the scoreboard's nested graph, which owns the view model the
 * scoreboard and the record-round screen share. Kind 1: the fragment's arguments.
 */
public final class OwnerProvider implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // Scoping to the nested graph's entry keeps one view model shared by both screens, and
            // it is cleared when that entry leaves the back stack.
            return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.nav_graph_scoreboard);
        }
        Bundle arguments = this.fragment.getArguments();
        // Fails at once instead of returning null, because callers read their arguments out of the
        // bundle.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return arguments;
    }
}

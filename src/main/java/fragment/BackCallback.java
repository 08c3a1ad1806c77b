package fragment;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Back on the create-game screen (kind 1) and on the scoreboard (kind 2) does what Up does there:
 * MainActivity's onSupportNavigateUp handles those destinations itself.
 */
public final class BackCallback extends OnBackPressedCallback {
    private final Fragment fragment;

    public BackCallback(int kind, Fragment fragment) {
        // kind is not kept, since both screens do the same. The callback is enabled from the
        // start.
        super(true);
        this.fragment = fragment;
    }

    /**
     * The host must be an AppCompatActivity, or this cast throws.
     */
    @Override
    public void handleOnBackPressed() {
        ((AppCompatActivity) this.fragment.requireActivity()).onSupportNavigateUp();
    }
}

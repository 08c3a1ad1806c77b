/*
 * Holds the info screen's root layout and its single text view, both fixed at construction as
 * final fields.
 */
package a3;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_info.
 */
public final class InfoFragmentBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView infoText;

    public InfoFragmentBinding(ConstraintLayout root, AppCompatTextView infoText) {
        this.root = root;
        this.infoText = infoText;
    }
}

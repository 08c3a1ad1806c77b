/*
 * After each edit, copies a create-game text field into CreateGameFragment's view model, and the
 * kind given at construction picks the target. Kind 0 parses the text as an integer into the
 * selected live value, and any other kind stores the raw text.
 */
package gamesetup;

import android.text.Editable;
import android.text.TextWatcher;

import com.melrorix.dutchblitzscorer.ui.create.CreateGameFragment;

/** Writes a create-game field into the view model: kind 0 the player count, kind 1 the title. */
public final class FieldWatcher implements TextWatcher {
    private final CreateGameFragment fragment;
    private final int kind;

    public FieldWatcher(CreateGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                // Parsed with Integer.valueOf, so "4" sets 4, and text that is not a whole number
                // throws NumberFormatException.
                this.fragment.getViewModel().selected.setValue(Integer.valueOf(s.toString()));
                break;
            default:
                this.fragment.getViewModel().text = s.toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

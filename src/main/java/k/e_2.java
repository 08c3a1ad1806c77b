package k;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** appcompat's framework-ActionMode wrapper; b is the wrapped mode, which appcompat keeps package-private. */
public final class e_2 extends SupportActionModeWrapper {
    public final ActionMode b;

    public e_2(Context context, ActionMode mode) {
        super(context, mode);
        // This is the same mode handed to super, kept where callers outside appcompat's package
        // can reach it.
        this.b = mode;
    }
}

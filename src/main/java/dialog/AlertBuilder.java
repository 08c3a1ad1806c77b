package dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's dialog builder: Material's builder plus a plain cancel button. The setters callers
 * chain before the cancel button return this type.
 */
public class AlertBuilder extends MaterialAlertDialogBuilder {
    public AlertBuilder(Context context, int themeOverlay) {
        super(context, themeOverlay);
    }

    // A cancel button that only dismisses the dialog.
    public AlertBuilder addNegativeButton() {
        // A null listener means the tap only dismisses the dialog.
        setNegativeButton(android.R.string.cancel, null);
        return this;
    }

    /**
     * These overrides narrow the return type so that a chain stays AlertBuilder and can still end
     * with addNegativeButton.
     */
    @Override
    public AlertBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public AlertBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @Override
    public AlertBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }
}

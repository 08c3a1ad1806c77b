package C1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dialog.AlertBuilder;

/** The app's dialog builder under the short names the scoreboard code calls. */
public final class b_2 extends AlertBuilder {
    /**
     * The theme overlay is passed unchanged to AlertBuilder.
     */
    public b_2(Context context, int themeOverlay) {
        super(context, themeOverlay);
    }

    public final void h(int titleId) {
        setTitle(titleId);
    }

    public final void e(int messageId) {
        setMessage(messageId);
    }

    // The dialogs' only button, the one that cancels.
    public final void g(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
    }

    /**
     * f returns the dialog without showing it; d also shows it, through show().
     */
    public final AlertDialog f() {
        return create();
    }

    public final AlertDialog d() {
        return show();
    }
}

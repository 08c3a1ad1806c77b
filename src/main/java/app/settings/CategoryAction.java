/*
 * Runs one of three app actions, picked by kind, on the context it is given. The rate and share
 * actions both use the app's store page, built from the running package name.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.melrorix.dutchblitzscorer.R;

import functions.ClickHandler;

public final class CategoryAction implements ClickHandler {
    /**
     * Prefix to which the package name is appended to form the app's store link.
     */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    public final int kind;

    public CategoryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(Context context) {
        // 0: contact the developer, 1: rate the app on its store page, 2: share the app
        switch (this.kind) {
            case 0: {
                // Calls the contact dialog's positive-button handler directly, with no dialog
                // behind it.
                new ActionClickListener(0, context).onClick(null, DialogInterface.BUTTON_POSITIVE);
                return;
            }
            case 1: {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.getPackageName())));
                return;
            }
            // Any kind other than 0 or 1 shares.
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + context.getPackageName());
                // A null title leaves the chooser with the system's default title.
                context.startActivity(Intent.createChooser(intent, null));
            }
        }
    }
}

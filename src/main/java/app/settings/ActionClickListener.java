/*
 * A dialog click listener whose behavior depends on the integer action code given at construction,
 * with target cast to the type that code expects. Code 0 opens an email chooser for the support
 * address, or shows a dialog with the address when no app can take the intent. Code 2 calls a
 * Supplier, code 3 sets the onboarding preference, and codes 1, 4 and any other value run an
 * Action.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.melrorix.dutchblitzscorer.R;

import text.Strings;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int action;
    /**
     * The target's runtime type must match what the action code expects; a mismatch throws
     * ClassCastException on click, not here.
     */
    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(this.action) {
            case 0: {
                Intent intent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: URI matches only email apps, and the recipients go in
                // EXTRA_EMAIL as an array.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", SupportContact.SUPPORT_EMAILS);
                Context context = (Context) this.target;
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name) + " " + context.getString(R.string.pref_help_faq_summary) + " - Help");
                // resolveActivity returns null when no installed activity handles this intent,
                // which leaves the chooser nothing to offer.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(Intent.createChooser(intent, "Send email using..."));
                    return;
                }
                // no mail app available: show the address instead
                dialog.AlertBuilder alertBuilder = new dialog.AlertBuilder(context, 0);
                alertBuilder.setTitle(R.string.dialog_contact_developer_title);
                // Only the first SUPPORT_EMAILS entry is shown.
                String str = Strings.concat("Please email ", SupportContact.SUPPORT_EMAILS[0], " for help.");
                alertBuilder.setMessage(str);
                alertBuilder.setPositiveButton(R.string.action_okay, null);
                alertBuilder.show();
                return;
            }
            case 1: {
                actions.Action onboardingDialogBuilder = (actions.Action) this.target;
                onboardingDialogBuilder.run();
                break;
            }
            case 2: {
                functions.Supplier supplier = (functions.Supplier) this.target;
                // The supplied value is discarded, so only the call's side effects matter.
                supplier.get();
                break;
            }
            case 3: {
                final SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                // apply() updates memory at once and writes to disk asynchronously.
                sharedPreferences.edit().putBoolean("onboarding", true).apply();
                break;
            }

            case 4: {
                actions.Action onboardingDialogBuilder = (actions.Action) this.target;
                onboardingDialogBuilder.run();
                break;
            }

            default: {
                actions.Action onboardingDialogBuilder = (actions.Action) this.target;
                onboardingDialogBuilder.run();
                break;
            }
        }
    }
}

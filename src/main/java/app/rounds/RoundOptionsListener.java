package app.rounds;

import android.content.DialogInterface;

import actions.HolderAction;

import b.DeferredAction;

/** The round options dialog, in the order of its items: edit, delete. */
public final class RoundOptionsListener implements DialogInterface.OnClickListener {
    public final HolderAction edit;
    public final DeferredAction delete;

    public RoundOptionsListener(HolderAction edit, DeferredAction delete) {
        this.edit = edit;
        this.delete = delete;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A single-choice list stays open on a pick unless closed here.
        dialog.dismiss();
        // which is the picked item's position; any other value does nothing once the dialog is
        // dismissed.
        if (which == 0) {
            this.edit.run();
        } else if (which == 1) {
            this.delete.run();
        }
    }
}

package state;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of the activity that currently owns the retained component: set
 * when the activity is created, cleared when it is destroyed.
 */
public final class SavedStateHolder {
    /**
     * Null between destroy and the next create, so readers must expect null.
     */
    public CreationExtras extras;
}

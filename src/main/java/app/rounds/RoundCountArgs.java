package app.rounds;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The record screen's argument: count is the round being edited, 0 or less for a new round. */
public final class RoundCountArgs implements NavArgs {
    private final int count;

    public RoundCountArgs(int count) {
        this.count = count;
    }

    public static RoundCountArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading, as generated NavArgs do.
        bundle.setClassLoader(RoundCountArgs.class.getClassLoader());
        // A bundle without the key reads as 0, which means a new round.
        return new RoundCountArgs(bundle.getInt("count", 0));
    }

    public final int count() {
        return this.count;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("count", this.count);
        return bundle;
    }
}

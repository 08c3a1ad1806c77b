package compat;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate's process-wide night mode under the name its callers use. */
public final class Transaction {
    private Transaction() {
    }

    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}

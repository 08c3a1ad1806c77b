// Stands in for Firebase Installations: the app installation's id, made once and kept in preferences.
package com.google.firebase.installations;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstallations {
    public final String id;

    public FirebaseInstallations(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.installations", Context.MODE_PRIVATE);
        String stored = preferences.getString("Fid", null);
        if (stored == null) {
            // UUID, unlike the library's 22-character ids.
            stored = UUID.randomUUID().toString();
            preferences.edit().putString("Fid", stored).apply();
        }
        this.id = stored;
    }
}

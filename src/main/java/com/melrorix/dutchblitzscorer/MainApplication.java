/*
 * The application entry point. It pulls SharedPreferences, a DatabaseHolder and a CrashHandler
 * from the injector's component, applies the saved theme, and enables dynamic colors when the user
 * chose them and the device supports them. It then launches a StartupBlock on a new coroutine
 * scope. inject runs its lookups once, guarded by injected.
 */
package com.melrorix.dutchblitzscorer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.color.DynamicColors;

import themes.ThemeMode;

import injection.AppComponent;
import injection.AppModule;
import injection.ComponentBuilder;
import injection.StartupBlock;

import coroutines.Builders;
import coroutines.JobImpl;

import scopes.Default;
import scopes.ScopeWrapper;

import storage.DatabaseHolder;

import android.app.Application;
import android.content.SharedPreferences;

import app.crash.CrashHandler;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.preference.PreferenceManager;

import dao.ScoreDao;

import generated.ComponentSource;

public final class MainApplication extends Application implements ComponentSource {
    /**
     * Built eagerly with this application, and both generatedComponent and inject read the
     * component from it.
     */
    public final ScoreDao injector = new ScoreDao(new AppModule(this));
    public boolean injected = false;
    public SharedPreferences preferences;
    public DatabaseHolder store;
    public CrashHandler crashHandler;

    @Override
    public final Object generatedComponent() {
        ScoreDao viewHolder = injector;
        return viewHolder.getComponent();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) (ComponentBuilder) injector.getComponent();
            preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
            store = (DatabaseHolder) component.databaseHolderProvider.get();
            crashHandler = (CrashHandler) component.crashHandlerProvider.get();
        }

        // This runs on every call, even when injection was already done, so the framework onCreate
        // step happens inside inject rather than in onCreate.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        inject();

        // The theme is read straight from the default preferences file and applied before any
        // activity is created, with SYSTEM as the fallback name, as on the settings screen.
        final String theme = PreferenceManager.getDefaultSharedPreferences(this).getString("theme", "SYSTEM");
        Intrinsics.checkNotNull(theme);
        AppCompatDelegate.setDefaultNightMode(ThemeMode.fromName(theme).nightMode);

        if (DynamicColors.isDynamicColorAvailable()) {
            SharedPreferences sharedPreferences = this.preferences;
            // preferences is set only by inject, so null here means injection never ran, and the
            // helper throws.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // This defaults to false, so dynamic colors stay off until the setting is stored.
            if (sharedPreferences.getBoolean("dynamic_colors", false)) {
                com.google.android.material.color.DynamicColors.applyToActivitiesIfAvailable(this);
            }
        }

        // The scope combines a new JobImpl built with null and the Default dispatcher, and
        // StartupBlock receives this application.
        Builders.launch(new ScopeWrapper(contextutil.Contexts.combine(new JobImpl(null), Default.dispatcher)), null, new StartupBlock(this, null), 3);
    }
}

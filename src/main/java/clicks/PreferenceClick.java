package clicks;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import app.settings.SettingsCategory;
import app.settings.SettingsFragment;

public final class PreferenceClick implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;
    // Only kind 6, a settings row, is built.
    public final int kind;
    public final SettingsCategory category;

    public PreferenceClick(SettingsFragment fragment, int kind, SettingsCategory category) {
        this.fragment = fragment;
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // A row with a handler runs it and opens no screen.
        if (this.category.clickHandler != null) {
            this.category.clickHandler.onClick(this.fragment.requireContext());
            return true;
        }
        // A row without an action opens its own screen in the settings frame; back returns here.
        Fragment screen = (Fragment) this.category.prefFactory.get();
        // This replaces the container that holds this fragment, so the whole settings page is
        // swapped out. Back pops the transaction.
        this.fragment.getParentFragmentManager().beginTransaction()
                .replace(this.fragment.getId(), screen, null)
                .addToBackStack(null)
                .commit();
        // Both paths report the click as handled.
        return true;
    }
}

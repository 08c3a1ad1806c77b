/*
 * A Job that performs one-time injection for an activity, with the activity chosen by kind. Each
 * branch checks and sets the activity's injected flag so repeat runs return early, then fetches
 * the generated component and casts it to the expected type. Kinds other than 0 and 1 do nothing.
 */
package app.settings;

import com.melrorix.dutchblitzscorer.settings.SettingsActivityImpl;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import home.MainComponent;

import startup.Job;

public final class DeferredInit implements Job {
    public final AppCompatActivity owner;
    public final int kind;
    /**
     * Kind 0 expects a SettingsActivityImpl owner and kind 1 a MainActivity.
     */
    public DeferredInit(AppCompatActivity hostActivity, int i) {
        this.kind = i;
        this.owner = hostActivity;
    }

    @Override
    public final void run() {
        // 0: settings screen, 1: main screen
        switch(this.kind) {
            case 0: {
                SettingsActivityImpl settingsActivityImpl = (SettingsActivityImpl) this.owner;
                if (settingsActivityImpl.injected) {
                    return;
                }
                // The flag is set before the component is fetched, so a run that fails during the
                // lookup or the cast is not retried.
                settingsActivityImpl.injected = true;
                Object component = settingsActivityImpl.generatedComponent();
                SettingsComponent settingsComponent = (SettingsComponent) ((SettingsComponent) component);

                // getClass only forces a NullPointerException if the component is null, and
                // nothing else is read from it.
                settingsComponent.getClass();

                return;
            }
            default: {
                if (kind == 1) {
                    MainActivity mainActivity = (MainActivity) this.owner;

                    if (mainActivity.injected) {
                        return;
                    }
                    mainActivity.injected = true;
                    Object component = mainActivity.generatedComponent();
                    MainComponent mainComponent = (MainComponent) component;

                    mainComponent.getClass();

                    return;
                }
            }
        }
    }
}

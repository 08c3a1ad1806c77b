package app.settings;

import com.melrorix.dutchblitzscorer.settings.SettingsActivityImpl;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import compat.HostActivity;
import compat.Transaction;

import home.MainComponent;

import registry.ComponentRegistry;

import startup.Job;

public final class DeferredInit implements Job {
    public final HostActivity owner;
    public final int kind;
    /**
     * Kind 0 expects a SettingsActivityImpl owner and kind 1 a MainActivity; any other value works
     * with a plain HostActivity.
     */
    public DeferredInit(HostActivity hostActivity, int i) {
        this.kind = i;
        this.owner = hostActivity;
    }

    @Override
    public final void run() {
        // 0: settings screen, 1: main screen, otherwise restores the appcompat state
        switch(this.kind) {
            case 0: {
                SettingsActivityImpl settingsActivityImpl = (SettingsActivityImpl) this.owner;
                // The injected flag makes repeated runs a no-op, so injection happens at most once
                // per activity.
                if (settingsActivityImpl.injected) {
                    return;
                }
                settingsActivityImpl.injected = true;
                Object component = settingsActivityImpl.getComponent();
                SettingsComponent settingsComponent = (SettingsComponent) ((SettingsComponent) component);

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
                    Object component = mainActivity.getComponent();
                    MainComponent mainComponent = (MainComponent) component;

                    mainComponent.getClass();

                    return;
                }
                // Restoring the appcompat state is wrapped in begin and end on the host's
                // transaction.
                HostActivity hostActivity = this.owner;
                Transaction transaction = hostActivity.getTransaction();
                transaction.begin();
                ((ComponentRegistry) hostActivity.stateController.registry).consume("androidx:appcompat");
                transaction.end();
            }
        }
    }
}

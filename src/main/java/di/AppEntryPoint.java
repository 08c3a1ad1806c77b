package di;

import app.settings.SettingsComponent;

import factories.FactoryEntryPoint;

import home.MainComponent;

import injection.AppComponent;
import injection.RetainedComponent;

/** The component of one activity instance, for both activities: the singleton component as the
 * data source, the retained one as parent. */
public final class AppEntryPoint implements MainComponent, SettingsComponent, FactoryEntryPoint {
    public final AppComponent dataSource;
    public final RetainedComponent parentComponent;

    /**
     * One instance stands for all three component interfaces, so each class that needs one casts
     * it to its own interface.
     */
    public AppEntryPoint(AppComponent dataSource, RetainedComponent parentComponent) {
        this.dataSource = dataSource;
        this.parentComponent = parentComponent;
    }
}

package injection;

import com.melrorix.dutchblitzscorer.MainApplication;

/** Supplies the singleton component, built over the application. */
public final class AppModule {
    public final MainApplication application;

    public AppModule(MainApplication application) {
        this.application = application;
    }

    /**
     * Each call builds a new component, so the caller must keep one for the singletons to stay
     * single.
     */
    public final AppComponent get() {
        return new AppComponent(this.application);
    }
}

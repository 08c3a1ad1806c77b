package injection;

/** The component that lives as long as an activity's view models, across configuration changes. */
public final class RetainedComponent {
    public final AppComponent singletonComponent;

    /**
     * This holds only the singleton component and adds no bindings of its own.
     */
    public RetainedComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}

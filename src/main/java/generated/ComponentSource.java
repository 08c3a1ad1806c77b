package generated;

/**
 * Holder of a component of the app's hand-wired object graph: the application, the activities
 * and the fragments each hand out their own.
 */
public interface ComponentSource {
    /**
     * This returns Object; each caller casts it to the component type it expects.
     */
    Object generatedComponent();
}

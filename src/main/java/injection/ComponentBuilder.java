package injection;

/** The component the application injects its fields from. */
public interface ComponentBuilder {
}

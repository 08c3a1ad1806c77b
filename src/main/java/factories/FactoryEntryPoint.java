package factories;

/** The activity component seen as the source of the activities' view-model factories. */
public interface FactoryEntryPoint {
}

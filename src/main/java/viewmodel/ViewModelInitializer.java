package viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Describes a view model class for which an initializer is available.
 */
public final class ViewModelInitializer {
    /**
     * Compared with equals() against the key of the class requested from ViewModelFactory.
     */
    public final Class key;
    // Builds the view model from the creation extras.
    public final Function1 initializer;

    public ViewModelInitializer(Class key, Function1 initializer) {
        this.key = key;
        this.initializer = initializer;
    }
}

package viewmodel;

/**
 * Describes a view model class for which an initializer is available.
 */
public final class ViewModelInitializer {
    /**
     * Compared with equals() against the key of the class requested from ViewModelFactory.
     */
    public final G3.e_2 key;

    public ViewModelInitializer(G3.e_2 key) {
        this.key = key;
    }
}

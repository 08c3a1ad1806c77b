package i2;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import factory.ComponentViewModelFactory;

/** Static helpers merged into one class. */
public final class HiltFactories {
    private HiltFactories() {
    }

    public static void checkArgument(boolean expression) {
        // This throws IllegalArgumentException when expression is false.
        Preconditions.checkArgument(expression);
    }

    /**
     * A fragment's factory (or a navigation entry's, given its default factory as delegate): the
     * activity's component factory over the delegate.
     */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // The activity's default factory must be a ComponentViewModelFactory, or this throws
        // ClassCastException.
        ComponentViewModelFactory activityFactory = (ComponentViewModelFactory) fragment.requireActivity().getDefaultViewModelProviderFactory();
        // The activity's keys and builder are shared; only the delegate is this fragment's own.
        return new ComponentViewModelFactory(activityFactory.keys, delegate, activityFactory.builder);
    }
}

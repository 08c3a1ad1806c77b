/*
 * Thin static wrappers. One wraps a fragment's NavController in a RouteController, one builds a
 * Kotlin Lazy with a chosen thread-safety mode, and one forwards to androidx
 * Preconditions.checkState, which throws IllegalStateException when the expression is false.
 */
package h1;

import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import navigation.RouteController;

/** Static helpers merged into one class. */
public final class Helpers {
    private Helpers() {
    }

    public static RouteController findNavController(Fragment fragment) {
        return new RouteController(NavHostFragment.findNavController(fragment));
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

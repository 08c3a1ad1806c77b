package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the app's classes call them by.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkParameterNotNull(Object object, String paramName) {
        Intrinsics.checkNotNullParameter(object, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

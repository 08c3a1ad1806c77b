package G3;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the short names the scoreboard fragments call. */
public final class i_2 {
    private i_2() {
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}

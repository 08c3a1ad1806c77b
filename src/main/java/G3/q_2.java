package G3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under the short name the scoreboard fragments call. */
public final class q_2 {
    private q_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

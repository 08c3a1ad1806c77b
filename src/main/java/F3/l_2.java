package F3;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 with invoke named h.
 */
public interface l_2 extends Function1 {
    Object h(Object arg);

    /**
     * Implementers write only h; Kotlin callers still invoke the object as a Function1.
     */
    @Override
    default Object invoke(Object arg) {
        return h(arg);
    }
}

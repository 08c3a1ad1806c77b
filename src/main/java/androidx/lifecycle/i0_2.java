package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to a Kotlin function; the int is its callers' merged-lambda tag. */
public final class i0_2 implements Observer {
    private final Function1 function;

    public i0_2(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Each change is passed on as it is; the function's result is dropped.
        this.function.invoke(value);
    }
}

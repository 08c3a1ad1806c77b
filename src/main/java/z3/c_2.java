package z3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stands for kotlin's ContinuationImpl: the state of a suspend function, resumed through i.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation continuation) {
        super(continuation);
    }

    public abstract Object i(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // Routes the runtime's resume into i; whatever i returns, COROUTINE_SUSPENDED included,
        // goes back to the caller.
        return i(result);
    }
}

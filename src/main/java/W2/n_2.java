package W2;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** navArgs(): the arguments class read from the fragment's bundle; the int is a merged-lambda tag. */
public final class n_2 implements Lazy {
    private final NavArgsLazy lazy;

    public n_2(KClass argsClass, int kind, Function0 argumentProducer) {
        this.lazy = new NavArgsLazy(argsClass, argumentProducer);
    }

    @Override
    public Object getValue() {
        // The arguments are read from the bundle on the first getValue, and NavArgsLazy keeps them
        // after that.
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // This stays false until the first getValue.
        return this.lazy.isInitialized();
    }
}

package viewmodel;

import viewmodel.a_2;
import viewmodel.b_2;

/**
 * A mutable set of extras used when creating a view model.
 */
public final class MutableCreationExtras extends b_2 {
    /**
     * Copies the entries of initialExtras into this instance's map.
     */
    public MutableCreationExtras(b_2 initialExtras) {
        (this.a).putAll(initialExtras.a);
    }

    /**
     * The argument is ignored; the extras start from the entries of a_2.b.
     */
    public MutableCreationExtras(int i) {
        this(a_2.b);
    }
}

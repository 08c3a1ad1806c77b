package F0;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException; the int is a merged-class tag. */
public final class c_2 extends NoWhenBranchMatchedException {
    public c_2(int kind) {
        super();
    }
}

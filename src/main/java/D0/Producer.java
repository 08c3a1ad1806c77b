package D0;

import kotlin.jvm.functions.Function0;

/**
 * Owner producers of the fragments' view-model lazies: kinds 6 and 8 give the fragment itself,
 * kinds 7 and 9 ask the producer they hold.
 */
public final class Producer implements Function0 {
    public final int kind;
    public final Object payload;

    public Producer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 7 and 9 returns the payload as it is, not only kinds 6 and 8.
        switch (this.kind) {
            case 7:
            case 9:
                // For kinds 7 and 9 the payload must be a Function0, or the cast throws
                // ClassCastException.
                return ((Function0) this.payload).invoke();
            default:
                return this.payload;
        }
    }
}

/*
 * Passes a new player count to CreateGameFragment's name adapter, so the create screen shows that
 * many name fields; invoke returns Unit, as Kotlin function types require.
 */
package gamesetup;

import com.melrorix.dutchblitzscorer.ui.create.CreateGameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: a new player count shows that many name fields. */
public final class ValueObserver implements Function1<Integer, Unit> {
    private final CreateGameFragment fragment;

    public ValueObserver(int kind, CreateGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer count) {
        this.fragment.adapter.setCount(count);
        return Unit.INSTANCE;
    }
}

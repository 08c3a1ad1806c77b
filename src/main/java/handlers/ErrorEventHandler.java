/*
 * Puts a list of a round's scores into RecordRoundFragment's adapter, as its clickHandler field,
 * so the record screen's fields show them.
 */
package handlers;

import com.melrorix.dutchblitzscorer.ui.scoreboard.RecordRoundFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the round's scores reach the record screen's fields. */
public final class ErrorEventHandler implements Function1 {
    public final int kind;
    public final RecordRoundFragment fragment;

    public ErrorEventHandler(int kind, RecordRoundFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        this.fragment.adapter.clickHandler = (List) value;
        // A full refresh, since the new list may differ from the old one in both length and
        // content.
        this.fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

// Stands in for recyclerview-selection's BandSelectionHelper; band selection is not offered here.
package x0;

import G1.ReorderHelper;

import com.google.android.gms.internal.measurement.O1_2;

import w3.StateHolder;

public final class ActionBridge {
    public ActionBridge(ItemAdapterBridge host, ReorderHelper scroller, O1_2 keyProvider, ActionModeHelper tracker,
            Object bandPredicate, Object focusDelegate, OperationMonitor monitor) {
    }
}

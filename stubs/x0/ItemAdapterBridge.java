// Stands in for recyclerview-selection's DefaultBandHost; band (rubber-band) selection is not offered here.
package x0;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.O1_2;

import w3.StateHolder;

public final class ItemAdapterBridge {
    public ItemAdapterBridge(RecyclerView recyclerView, int bandOverlayId, O1_2 keyProvider, StateHolder predicate) {
    }
}

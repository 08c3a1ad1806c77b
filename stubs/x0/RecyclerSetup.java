// Stands in for recyclerview-selection's SelectionTracker.Builder: the parts MainFragment wires by hand.
package x0;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.O1_2;
import com.melrorix.commons.ui.SmartRecyclerView;

import h3.SwipeHelper;

import w3.StateHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSetup {
    /**
     * Fixed here, while the library's Builder takes the selection id as a constructor argument.
     */
    public final String selectionId = "games";
    public final SmartRecyclerView recyclerView;
    public final O1_2 keyProvider;
    public final SwipeHelper itemHelper;
    public final StateHolder storage;
    // Any row may be selected, any number of them.
    public final StateHolder predicate = new StateHolder();
    public final RecyclerView.Adapter adapter;
    public final Context context;
    public final OperationMonitor detailsHolder = new OperationMonitor();
    public LazyHolder touchHolder;
    public StateHolder clickState;
    public LazyHolder mouseHolder;
    public Object focusHandler;
    public Object dragProvider;
    public int itemDetails;
    public final int[] touchToolTypes = {MotionEvent.TOOL_TYPE_FINGER};
    public final int[] mouseToolTypes = {MotionEvent.TOOL_TYPE_MOUSE};

    public RecyclerSetup(SmartRecyclerView recyclerView, O1_2 keyProvider, SwipeHelper itemHelper, StateHolder storage) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.itemHelper = itemHelper;
        this.storage = storage;
        this.adapter = recyclerView.getAdapter();
        this.context = recyclerView.getContext();
    }
}

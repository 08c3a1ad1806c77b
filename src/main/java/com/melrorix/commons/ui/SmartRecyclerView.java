/*
 * A RecyclerView that shows a separate empty view while its adapter has no items. setAdapter moves
 * the DataObserver from the old adapter to the new one and refreshes visibility, and setEmptyView
 * refreshes it as well.
 */
package com.melrorix.commons.ui;

import kotlin.jvm.internal.Intrinsics;

import observers.DataObserver;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SmartRecyclerView extends RecyclerView {

    public static final int OBSERVER_KIND = 0;
    public final DataObserver observer = new DataObserver(this, OBSERVER_KIND);

    public View emptyView;

    public SmartRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    public final View getEmptyView() {
        return emptyView;
    }

    public final void setEmptyView(View view) {
        this.emptyView = view;
        updateEmptyView();
    }
    public final void updateEmptyView() {
        Adapter adapter;
        View view = emptyView;
        // Without an empty view or an adapter, visibility is left as is; for example, setting a
        // null adapter keeps the empty view's last state.
        if (view == null || (adapter = getAdapter()) == null) {
            return;
        }
        // 0 and 8 are View.VISIBLE and View.GONE, so an empty list shows the view, and otherwise
        // it is removed from layout.
        view.setVisibility(adapter.getItemCount() == 0 ? 0 : 8);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        Adapter newAdapter = getAdapter();
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }
}

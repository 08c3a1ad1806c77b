/*
 * Base of the scoreboard cell holders; each subclass fills its own view from one ListItem in bind.
 */
package app.rounds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import items.ListItem;

/** Holder of a scoreboard cell. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}

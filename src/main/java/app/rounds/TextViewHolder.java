package app.rounds;

import android.widget.TextView;

import items.ListItem;
import items.TextItem;

/** Holder of a text cell of the scoreboard. */
public final class TextViewHolder extends BaseViewHolder {
    public TextViewHolder(TextView view) {
        super(view);
    }

    /**
     * Only TextItem cells reach this holder; any other item fails the cast.
     */
    @Override
    public final void bind(ListItem item) {
        ((TextView) this.itemView).setText(((TextItem) item).text);
    }
}

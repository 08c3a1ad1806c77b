package y0;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A divider between the rows of a vertical list. */
public final class SpacingDecoration extends DividerItemDecoration {
    public SpacingDecoration(Context context) {
        // VERTICAL draws a divider below each row, using the theme's listDivider.
        super(context, VERTICAL);
    }
}

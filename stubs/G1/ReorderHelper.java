// Stands in for recyclerview-selection's ViewAutoScroller; the list does not scroll by itself while a drag selects.
package G1;

import h3.SwipeHelper;

public final class ReorderHelper {
    public ReorderHelper(SwipeHelper host) {
    }
}

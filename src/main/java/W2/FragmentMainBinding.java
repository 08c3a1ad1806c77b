/*
 * Holds four views of the main screen's layout. No constructor sets them, so each stays null until
 * other code assigns it.
 */
package W2;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melrorix.commons.ui.SmartRecyclerView;

/** The views of fragment_main that MainFragment uses. */
public final class FragmentMainBinding {
    public MaterialButton dutchBlitzReferenceButton;
    public LinearLayoutCompat listEmptyContainer;
    public ExtendedFloatingActionButton newEntryFab;
    public SmartRecyclerView recyclerview;
}

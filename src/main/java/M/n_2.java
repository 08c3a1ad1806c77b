/*
 * Adapts MenuProvider by forwarding its two callbacks to c and h, so an implementer supplies only
 * those. The value h returns tells whether the item was handled.
 */
package M;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/** MenuProvider under the short names the scoreboard fragments implement. */
public interface n_2 extends MenuProvider {
    void c(Menu menu, MenuInflater menuInflater);

    boolean h(MenuItem menuItem);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        c(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return h(menuItem);
    }
}

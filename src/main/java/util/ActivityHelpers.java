package util;

import a.ViewBindings;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import navigation.RouteController;

/** Static helpers merged into one class. */
public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    public static View findChildViewById(View rootView, int id) {
        // Searches the children of rootView for id, not rootView itself.
        return ViewBindings.findChildViewById(rootView, id);
    }

    // Through the host fragment rather than its view: the view does not exist yet in onCreate.
    public static RouteController findNavController(MainActivity activity) {
        // With no fragment under nav_host_fragment, the null host passes the cast and then fails
        // on getNavController.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return new RouteController(host.getNavController());
    }

    // Null for local and anonymous classes.
    public static String getCanonicalName(KClass modelClass) {
        return JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
    }
}

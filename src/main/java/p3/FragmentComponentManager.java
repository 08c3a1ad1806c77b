/*
 * Builds and caches a fragment's component from its activity's component, which is looked up
 * through EntryPoints. It also walks a context's wrapper chain down to an activity.
 */
package p3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import P2.FragmentComponent;

import di.AppEntryPoint;

import entry.EntryPoints;

/** Builds a fragment's component from its activity's component, once. */
public final class FragmentComponentManager {
    public final Fragment fragment;
    public final Object lock = new Object();
    public volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from each building a component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // requireActivity throws IllegalStateException while the fragment is
                    // unattached, so the first call must come after attachment.
                    AppEntryPoint activityComponent = (AppEntryPoint) EntryPoints.get(this.fragment.requireActivity(), AppEntryPoint.class);
                    this.component = new FragmentComponent(activityComponent.dataSource);
                }
            }
        }
        return this.component;
    }

    // The activity under a chain of context wrappers.
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Returns the first Activity in the chain, or the first context that is not a
        // ContextWrapper when no Activity comes before it.
        return context;
    }
}

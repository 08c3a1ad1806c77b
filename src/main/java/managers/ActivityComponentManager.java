package managers;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import di.AppEntryPoint;

import entry.EntryPoints;

import injection.AppComponent;
import injection.RetainedComponent;

import viewmodel.ViewModelFactory;

/**
 * Kind 0 manages an activity's component; its inner is the kind 1 manager of the same activity.
 * Kind 1 manages the retained component, kept in a view model of storeOwner; its inner is the
 * activity as the context the retained component is built from.
 */
public final class ActivityComponentManager {
    public final int kind;
    public final ComponentActivity storeOwner;
    public final Object inner;
    public final Object lock = new Object();
    /**
     * volatile, so the unlocked read sees a fully built component.
     */
    public volatile Object component;

    /**
     * The activity must be a ComponentActivity, or this throws ClassCastException. The activity is
     * both the kind 1 store owner and its inner.
     */
    public ActivityComponentManager(Activity activity) {
        this(0, (ComponentActivity) activity, new ActivityComponentManager(1, (ComponentActivity) activity, activity));
    }

    public ActivityComponentManager(int kind, ComponentActivity storeOwner, Object inner) {
        this.kind = kind;
        this.storeOwner = storeOwner;
        this.inner = inner;
    }

    public final Object generatedComponent() {
        // The outer check skips the lock once the component is built.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = this.createComponent();
                }
            }
        }
        return this.component;
    }

    private Object createComponent() {
        if (this.kind == 1) {
            // The component lives in the activity's ViewModelStore, so it is built once per store,
            // and a recreated activity gets the same retained component.
            return new ViewModelProvider(this.storeOwner, new ViewModelFactory(2, this.inner)).get(RetainedComponentViewModel.class).component;
        }
        // Each activity instance gets a new component over the view-model-held retained one.
        AppComponent singletonComponent = (AppComponent) EntryPoints.get(this.storeOwner.getApplication(), AppComponent.class);
        return new AppEntryPoint(singletonComponent, (RetainedComponent) ((ActivityComponentManager) this.inner).generatedComponent());
    }
}

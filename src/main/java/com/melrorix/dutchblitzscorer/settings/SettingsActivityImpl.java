/*
 * Activity for the settings screen: its onCreate inflates the layout, installs the toolbar as the
 * action bar and places a SettingsFragment in the content frame. The fragment is added only when
 * the frame holds none. When the application is a ComponentSource, the activity also fetches a
 * retained view model and keeps its saved-state holder. It fills the holder's creation extras and
 * clears them in onDestroy. The component manager is built lazily under a lock. The default view
 * model factory is wrapped with a keyed map and a RoundScoreDao built from an entry point. Back
 * presses pop the fragment back stack, or finish the activity when it is empty.
 */
package com.melrorix.dutchblitzscorer.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import di.AppEntryPoint;

import collect.EntryMap;

import app.scoredb.dao.ScoreRepository;
import app.scoredb.dao.RoundScoreDao;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import app.settings.DeferredInit;
import app.settings.SettingsFragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.melrorix.dutchblitzscorer.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import state.SavedStateHolder;

import androidx.appcompat.app.AppCompatActivity;

import entry.EntryPoints;

import factories.FactoryEntryPoint;
import factory.ComponentViewModelFactory;

import keys.LazyKeyMap;

import listeners.ClickListener;

import managers.ActivityComponentManager;
import managers.RetainedComponentViewModel;

import a.ViewBindings;

import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel.ViewModelFactory;

import generated.ComponentSource;

import util.ActivityHelpers;

public final class SettingsActivityImpl extends AppCompatActivity implements ComponentSource {
    public ScoreRepository binding;
    public SavedStateHolder activityDelegate;
    public MaterialToolbar toolbar;
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public SettingsActivityImpl() {
        this.lock = new Object();
        this.injected = false;
        // Registers a listener that runs once a context is available, which is before onCreate.
        this.addOnContextAvailableListener(new DeferredInit(this, 0));
    }

    public final void initViewModel(Bundle savedInstanceState) {
        // inflateLayout calls super.onCreate, so the superclass is created and the content view
        // set before any view model work below.
        this.inflateLayout(savedInstanceState);

        // Without an application of this type no retained holder is looked up, and
        // activityDelegate stays null.
        if (this.getApplication() instanceof ComponentSource) {
            ActivityComponentManager retainedManager = (ActivityComponentManager) this.getComponentManager().inner;
            ComponentActivity owner = retainedManager.storeOwner;
            ComponentActivity factoryOwner = (ComponentActivity) retainedManager.inner;
            ViewModelFactory factory = new ViewModelFactory(2, factoryOwner);
            ViewModelStore viewModelStore = owner.getViewModelStore();
            CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            // A provider built from the owner's store, a new factory and the owner's default
            // extras, so the lookup below reuses any view model already kept in that store.
            ScoreRepository viewModelProvider = new ScoreRepository(viewModelStore, factory, creationExtras);

            KClass viewModelClass = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
            String str = ActivityHelpers.getCanonicalName(viewModelClass);
            // Local and anonymous classes have no canonical name, and such a class cannot build a
            // key.
            if (str == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // The key is the default-key prefix, a colon and the canonical class name, the same
            // shape the stock provider uses, so repeated lookups return the same retained
            // instance.
            SavedStateHolder delegate = ((RetainedComponentViewModel) viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey" + ':' + str)).savedStateHolder;
            this.activityDelegate = delegate;
            // Extras are filled only when empty; onDestroy clears them, so each new activity
            // instance supplies its own.
            if (delegate.extras == null) {
                delegate.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void inflateLayout(Bundle savedInstanceState) {
        // super.onCreate must run before the content view is set, and onCreate reaches it only
        // through here.
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // id tracks the view being looked for, so the error below names the first missing one;
        // e.g. with the app bar found but no content frame, id is R.id.content and the message
        // names that resource.
        int id = R.id.appbar;
        CollapsingToolbarLayout appBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (materialToolbar != null) {
                    // All three child views were found, so the root is taken as a
                    // CoordinatorLayout and a binding is built from it and the three views.
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    ScoreRepository newBinding = new ScoreRepository(root, appBar, content, materialToolbar);

                    this.binding = newBinding;
                    this.setContentView(root);
                    newBinding = this.binding;
                    if (newBinding != null) {
                        MaterialToolbar localToolbar = (MaterialToolbar) newBinding.toolbarView;
                        this.toolbar = localToolbar;
                        // The toolbar becomes the action bar before its navigation click listener
                        // is attached.
                        this.setSupportActionBar(localToolbar);
                        localToolbar = this.toolbar;
                        if (localToolbar != null) {
                            localToolbar.setNavigationOnClickListener(new ClickListener(0, this));
                            return;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

        // Reached only when a required child view is missing, and always throws.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public final void popBackStackOrFinish() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // With one or more back stack entries only the top entry is popped; with none the activity
        // finishes.
        boolean backStackExists = fragmentManager.getBackStackEntryCount() > 0;

        if (backStackExists) {
            fragmentManager = this.getSupportFragmentManager();
            fragmentManager.getClass();
            fragmentManager.popBackStack();
        } else {
            this.finish();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        ViewModelProvider.Factory assistedProvider = super.getDefaultViewModelProviderFactory();

        // The entry point supplies the data source and parent component that the RoundScoreDao
        // below is built from.
        AppEntryPoint entryPoint = (AppEntryPoint) (FactoryEntryPoint) EntryPoints.get(this, FactoryEntryPoint.class);
        assistedProvider.getClass();
        // A map of three class-name keys, each mapped to true, handed lazily to the wrapping
        // factory.
        EntryMap keyMap = EntryMap.create(3, new Object[]{"app.scores.query.GameScoreState", true, "app.scores.query.ScoreRepository", true, "app.scores.query.PlayerRepository", true}, null);
        // Wraps the default factory together with the keyed view model map.
        return new ComponentViewModelFactory(new LazyKeyMap(keyMap), assistedProvider,
                new RoundScoreDao(entryPoint.dataSource, entryPoint.parentComponent, 5, false));
    }

    @Override
    public final void onBackPressed() {
        this.popBackStackOrFinish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs super.onCreate, the layout setup and the view model lookup before the fragment
        // step, which needs the binding set there.
        this.initViewModel(savedInstanceState);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        ScoreRepository currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int id = ((FrameLayout) currentBinding.contentView).getId();
        // After recreation the fragment manager restores the earlier fragment into the frame, so
        // one is added only when the frame is empty, avoiding a duplicate.
        if (fragmentManager.findFragmentById(id) == null) {
            fragmentManager = this.getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            id = ((FrameLayout) currentBinding.contentView).getId();
            // The fragment is placed with no tag, so it can be found only by the container id.
            fragmentTransaction.replace(id, new SettingsFragment(), null);
            fragmentTransaction.commit();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder outlives the activity, so its extras are cleared here to drop those set for
        // this instance; a null delegate means none was fetched.
        SavedStateHolder delegate = this.activityDelegate;
        if (delegate != null) {
            delegate.extras = null;
        }

    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field and a dedicated lock, so concurrent first
        // calls build only one manager per activity.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}

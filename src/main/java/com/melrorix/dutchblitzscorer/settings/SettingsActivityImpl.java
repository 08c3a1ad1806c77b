package com.melrorix.dutchblitzscorer.settings;

import runtime.Intrinsics;
import runtime.KClass;
import runtime.Reflection;

import di.AppEntryPoint;

import maps.MapFactory;

import scoredb.ActivityBinding;
import app.scoredb.dao.RoundScoreDao;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import activity.ViewModelOwner;

import app.settings.DeferredInit;
import app.settings.SettingsFragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.melrorix.dutchblitzscorer.R;

import fragments.FragmentManager;
import fragments.FragmentTransaction;
import fragments.PopBackStackOp;

import delegates.ActivityDelegate;

import base.BaseActivity;

import entry.EntryPoints;

import factories.FactoryEntryPoint;
import factories.ScopedFactory;

import keys.KeyMap;

import listeners.ClickListener;

import managers.ComponentManager;
import managers.SettingsViewModel;

import utils.ViewUtils;

import viewmodel.MutableCreationExtras;
import viewmodel.ViewModelFactory;

import providers.ComponentProvider;

/**
 * Settings screen that hosts SettingsFragment in the layout's content frame and creates its
 * component manager lazily.
 */
public final class SettingsActivityImpl extends BaseActivity implements ComponentProvider {
    public ActivityBinding binding;
    public ActivityDelegate activityDelegate;
    public MaterialToolbar toolbar;
    public volatile ComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public SettingsActivityImpl() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so it runs once a context is available, which is before
        // onCreate.
        this.addOnContextAvailableListener(new DeferredInit(this, 0));
    }

    public final void initViewModel(Bundle savedInstanceState) {
        // This must run first because it calls super.onCreate and sets the content view.
        this.inflateLayout(savedInstanceState);

        // The view model is fetched only when the application is a ComponentProvider. Otherwise
        // activityDelegate stays null, which onDestroy tolerates.
        if (this.getApplication() instanceof ComponentProvider) {
            ComponentManager retainedManager = (ComponentManager) this.getComponentManager().target;
            ViewModelOwner owner = retainedManager.owner;
            ViewModelOwner factoryOwner = (ViewModelOwner) retainedManager.target;
            ViewModelFactory factory = new ViewModelFactory(2, factoryOwner);
            ViewModelStore viewModelStore = owner.getViewModelStore();
            MutableCreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            ActivityBinding viewModelProvider = new ActivityBinding(viewModelStore, factory, creationExtras);

            KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
            String str = ViewUtils.qualifiedName(viewModelClass);
            // A null qualified name means a local or anonymous class, which cannot serve as a view
            // model key.
            if (str == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the
            // qualified class name. The same key returns the same retained instance across
            // recreation.
            ActivityDelegate delegate = ((SettingsViewModel) viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey" + ':' + str)).activityDelegate;
            this.activityDelegate = delegate;
            // The extras are set only when empty, so a retained delegate keeps its earlier value
            // until onDestroy clears it.
            if (delegate.creationExtras == null) {
                delegate.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void inflateLayout(Bundle savedInstanceState) {
        // super.onCreate must precede setContentView.
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up, so the exception names the first missing one.
        // For example, if content is absent, the message names R.id.content.
        int id = R.id.appbar;
        CollapsingToolbarLayout appBar = (CollapsingToolbarLayout) ViewUtils.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findChildViewById(rootView, id);
                if (materialToolbar != null) {
                    // This cast requires the layout root to be a CoordinatorLayout.
                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                    ActivityBinding newBinding = new ActivityBinding(root, appBar, content, materialToolbar);

                    this.binding = newBinding;
                    this.setContentView(root);
                    newBinding = this.binding;
                    if (newBinding != null) {
                        MaterialToolbar localToolbar = (MaterialToolbar) newBinding.toolbarView;
                        this.toolbar = localToolbar;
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

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public final void popBackStackOrFinish() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // A transition in progress counts as one entry. An empty back stack with a transitioning
        // op gives 0 + 1 = 1, so a pop is enqueued instead of finishing.
        boolean backStackExists = fragmentManager.backStack.size() + (fragmentManager.transitioningOp != null ? 1 : 0) > 0;

        if (backStackExists) {
            fragmentManager = this.getSupportFragmentManager();
            fragmentManager.getClass();
            PopBackStackOp popBackStackOp = new PopBackStackOp(fragmentManager, null, -1, 0);
            // The pop is enqueued rather than executed immediately.
            fragmentManager.enqueueAction(popBackStackOp, false);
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

        AppEntryPoint entryPoint = (AppEntryPoint) (FactoryEntryPoint) EntryPoints.get(this, FactoryEntryPoint.class);
        assistedProvider.getClass();
        // Three keys, each mapped to true.
        MapFactory keyMap = MapFactory.create(3, new Object[]{"j3.b", true, "j3.j", true, "j3.l", true}, null);
        // Wraps the default factory together with the keyed view model map.
        return new ScopedFactory(new KeyMap(keyMap), assistedProvider,
                new RoundScoreDao(entryPoint.dataSource, entryPoint.parentComponent, 5, false));
    }

    @Override
    public final void onBackPressed() {
        this.popBackStackOrFinish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.initViewModel(savedInstanceState);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        ActivityBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int id = ((FrameLayout) currentBinding.contentView).getId();
        // After recreation the fragment manager restores the existing fragment. Adding only when
        // the container is empty avoids a second SettingsFragment.
        if (fragmentManager.findFragmentById(id) == null) {
            fragmentManager = this.getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction fragmentTransaction = new FragmentTransaction(fragmentManager);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            id = ((FrameLayout) currentBinding.contentView).getId();
            fragmentTransaction.replace(id, new SettingsFragment(), null);
            fragmentTransaction.commit(false);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityDelegate delegate = this.activityDelegate;
        if (delegate != null) {
            // Drops the extras so the retained delegate stops holding this activity's values after
            // it is destroyed.
            delegate.creationExtras = null;
        }

    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking on lock creates at most one ComponentManager. The volatile field
        // makes the fully built manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}

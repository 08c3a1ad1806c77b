/*
 * Runs the main score list screen: it inflates four required views, builds a RecyclerView with a
 * ScoreAdapter plus a selection and touch-handling stack, and answers menu items for navigation,
 * settings, refreshing and clearing scores. A PlayerRepository view model comes lazily through a
 * ViewModelLazy whose factory is wrapped by HiltFactories. Its scores, hasScores and events are
 * passed to FragmentObserver instances in onViewCreated. SharedPreferences arrive by a one-time
 * injection during attach, before onViewCreated reads the onboarding flag. The binding, adapter
 * and actionModeHelper fields are only filled in onViewCreated, so the menu handlers rely on that
 * having run.
 */
package com.melrorix.dutchblitzscorer.ui.main;

import B.Callback;

import dialog.AlertBuilder;

import D0.Producer;

import G1.ReorderHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import androidx.core.view.MenuProvider;

import app.rounds.StoreProvider;

import P1.TaskRunnable;

import P2.FragmentComponent;

import W2.FragmentMainBinding;
import W2.HandlerRegistry;
import W2.ScopeRegistry;

import Y.FactoryProducer;

import a.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.DeferredAction;

import app.settings.ActionClickListener;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melrorix.commons.ui.SmartRecyclerView;
import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.settings.SettingsActivityImpl;

import e0.w_2;
import e0.ItemCallback;

import h1.Helpers;

import h3.FragmentCallback;
import h3.FragmentClickListener;
import h3.FragmentObserver;
import h3.MainFragmentInjector;
import h3.ScoreAdapter;
import h3.SwipeHelper;

import i2.HiltFactories;

import j1.ContextFixes;

import app.scores.query.PlayerRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import androidx.navigation.ActionOnlyNavDirections;

import p3.FragmentComponentManager;
import p3.FragmentContextWrapper;

import generated.ComponentSource;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import w3.StateHolder;

import x0.ActionBridge;
import x0.ActionModeHelper;
import x0.DispatchCallback;
import x0.Dispatcher;
import x0.GestureListener;
import x0.ItemAdapterBridge;
import x0.ItemBinder;
import x0.LazyHolder;
import x0.RecyclerSetup;
import x0.RowClickHandler;
import x0.ScrollPresenter;
import x0.SectionHandler;
import x0.SelectionHandler;
import x0.SelectionObserver;
import x0.TouchListener;

import androidx.recyclerview.widget.RecyclerView;
import y0.SpacingDecoration;

public final class MainFragment extends w_2 implements MenuProvider, ComponentSource {
    public FragmentContextWrapper componentManager;
    /**
     * Assigned in onViewCreated; its tracker ends up as the same ActionModeHelper stored in
     * actionModeHelper.
     */
    public ScoreAdapter adapter;
    /**
     * Null until onViewCreated finishes building the selection stack; the show_all_scoring_mediums
     * item reads it to clear the selection.
     */
    public ActionModeHelper actionModeHelper;
    /**
     * Filled once by initSharedPreferences during attach; onViewCreated raises an
     * uninitialized-property error if it is still null.
     */
    public SharedPreferences sharedPreferences;
    public FragmentMainBinding binding;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelDelegate;

    public MainFragment() {
        final Producer ownerProducer = new Producer(8, this);
        // The owner producer is wrapped in a lazy with LazyThreadSafetyMode.NONE, so it is
        // computed on first use without locking, and the store and extras providers below share
        // that single lazy.
        final Lazy lazy = Helpers.lazy(LazyThreadSafetyMode.NONE, new Producer(9, ownerProducer));
        final KClass kClass = Reflection.getOrCreateKotlinClass(PlayerRepository.class);
        final StoreProvider storeProducer = new StoreProvider(lazy, 0);
        final StoreProvider extrasProducer = new StoreProvider(lazy, 1);
        final FactoryProducer factoryProducer = new FactoryProducer(this, 2, lazy);
        // No view model is created here; the delegate resolves it when getViewModel first reads
        // it.
        this.viewModelDelegate = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(final Activity activity) {
        boolean checkState = true;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // The check fails only when a wrapper already exists and belongs to a different activity
        // than the one now attaching.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            checkState = false;
        }
        Helpers.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Injection happens here or in D, whichever runs first; the injected flag inside keeps it
        // to once.
        this.initSharedPreferences();
    }

    @Override
    public final void D(final Context context) {
        super.D(context);
        this.ensureComponentManager();
        this.initSharedPreferences();
    }

    @Override
    public final View F(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // All four lookups must succeed. On the first miss the chain drops to the throw with
        // missingId still naming that view; for example, if the reference button is found but
        // list_empty_container is not, the message names list_empty_container.
        final View inflate = layoutInflater.inflate(2131492915, viewGroup, false);
        // tracks the id of the view being looked up so a failure reports the missing one
        int missingId = R.id.dutch_blitz_reference_button;
        final MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(inflate, missingId);
        if (materialButton != null) {
            missingId = R.id.list_empty_container;
            final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(inflate, missingId);
            if (linearLayoutCompat != null) {
                missingId = R.id.new_entry_fab;
                final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)ViewBindings.findChildViewById(inflate, missingId);
                if (extendedFloatingActionButton != null) {
                    missingId = R.id.recyclerview;
                    final SmartRecyclerView smartRecyclerView = (SmartRecyclerView)ViewBindings.findChildViewById(inflate, missingId);
                    if (smartRecyclerView != null) {
                        final ConstraintLayout root = (ConstraintLayout)inflate;
                        final FragmentMainBinding fragmentMainBinding = new FragmentMainBinding();
                        fragmentMainBinding.dutchBlitzReferenceButton = materialButton;
                        fragmentMainBinding.listEmptyContainer = linearLayoutCompat;
                        fragmentMainBinding.newEntryFab = extendedFloatingActionButton;
                        fragmentMainBinding.recyclerview = smartRecyclerView;
                        this.binding = fragmentMainBinding;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after its view is destroyed; onViewCreated reads
        // it again after F has rebuilt it.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context.
        return onGetLayoutInflater.cloneInContext((Context)new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Bound to the view lifecycle owner, so the menu provider is removed when this view is
        // destroyed and added again with the next one.
        this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
        final SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A missing key reads as false, so a first launch shows the onboarding dialog, which
        // cannot be dismissed by cancelling; its positive button is given the preferences through
        // ActionClickListener.
        if (!sharedPreferences.getBoolean("onboarding", false)) {
            final Context requireContext = this.requireContext();
            final SharedPreferences sharedPreferences2 = this.sharedPreferences;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            final AlertBuilder alertDialogBuilder = new AlertBuilder(requireContext, 2132017876);
            alertDialogBuilder.setIcon(2131230870);
            alertDialogBuilder.setTitle(2131951699);
            alertDialogBuilder.setMessage(2131951690);
            alertDialogBuilder.setPositiveButton(2131951755, new ActionClickListener(3, sharedPreferences2));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        }
        this.getViewModel().refresh();
        final FragmentMainBinding mainBinding = this.binding;
        // Listener index 0 goes to the new-entry button and index 1 to the reference button.
        Intrinsics.checkNotNull(mainBinding);
        ((ExtendedFloatingActionButton)mainBinding.newEntryFab).setOnClickListener(new FragmentClickListener(this, 0));
        ((MaterialButton)mainBinding.dutchBlitzReferenceButton).setOnClickListener(new FragmentClickListener(this, 1));
        this.requireContext();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext());
        final SmartRecyclerView recyclerview = (SmartRecyclerView)mainBinding.recyclerview;
        recyclerview.setLayoutManager(linearLayoutManager);
        // The list starts empty. Stable ids are switched on before the adapter is attached, since
        // RecyclerView refuses to change that setting once the adapter has observers.
        final ScoreAdapter adapter = new ScoreAdapter(0);
        adapter.items = EmptyList.INSTANCE;
        adapter.setHasStableIds(true);
        this.adapter = adapter;
        recyclerview.setAdapter(adapter);
        final FragmentMainBinding emptyBinding = this.binding;
        Intrinsics.checkNotNull(emptyBinding);
        recyclerview.setEmptyView((LinearLayoutCompat)emptyBinding.listEmptyContainer);
        recyclerview.addItemDecoration(new SpacingDecoration(this.requireContext()));
        final ScoreAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // From here to the ItemBinder registration the selection stack is assembled around one
        // RecyclerSetup; its parts read the same key provider, predicate and holders from it, so
        // all act on the same keys and state.
        final O1_2 keyProvider = new O1_2(recyclerview, adapter2);
        final SwipeHelper swipeHelper = new SwipeHelper(recyclerview, false);
        final StateHolder stateHolder = new StateHolder();
        final RecyclerSetup setup = new RecyclerSetup(recyclerview, keyProvider, swipeHelper, stateHolder);
        final O1_2 setupKeyProvider = setup.keyProvider;
        final StateHolder predicate = setup.predicate;
        // This single ActionModeHelper instance is handed to the adapter observer, the observers
        // list, the registry, RowClickHandler, ScrollPresenter, SectionHandler and ActionBridge
        // below.
        final ActionModeHelper actionModeHelper = new ActionModeHelper(setup.selectionId, setupKeyProvider, predicate, setup.storage);
        final SmartRecyclerView recyclerView = setup.recyclerView;
        Objects.requireNonNull(recyclerView);
        final ItemCallback itemCallback = new ItemCallback(recyclerView, 2);
        final RecyclerView.Adapter setupAdapter = setup.adapter;
        new SelectionHandler(actionModeHelper, setupKeyProvider, setupAdapter, itemCallback);
        // Registering its adapter observer lets the helper see item changes made through the
        // adapter.
        setupAdapter.registerAdapterDataObserver(actionModeHelper.adapterObserver);
        final SwipeHelper swipeHelper2 = new SwipeHelper(recyclerView, false);
        final ReorderHelper reorderHelper = new ReorderHelper(swipeHelper2);
        final GestureListener gestureListener = new GestureListener();
        final GestureDetector gestureDetector = new GestureDetector(setup.context, gestureListener);
        final SwipeHelper swipeHelper3 = new SwipeHelper(recyclerView);
        final RowClickHandler rowClickHandler = new RowClickHandler(actionModeHelper, setup.predicate, swipeHelper3, reorderHelper, setup.detailsHolder);
        final Dispatcher dispatcher = new Dispatcher();
        final Dispatcher dispatcher2 = new Dispatcher(2, gestureDetector);
        final Dispatcher dispatcher3 = new Dispatcher();
        final DispatchCallback dispatchCallback = new DispatchCallback();
        final Dispatcher dispatcher4 = new Dispatcher(0, dispatchCallback);
        dispatcher3.register(1, dispatcher4);
        // RecyclerView offers touch events to item touch listeners in the order added, so the
        // plain dispatcher sees them first, then the one wrapping the gesture detector, then the
        // one holding dispatcher4 under key 1.
        recyclerView.addOnItemTouchListener(dispatcher);
        recyclerView.addOnItemTouchListener(dispatcher2);
        recyclerView.addOnItemTouchListener(dispatcher3);
        final ScopeRegistry fragmentRegistry = new ScopeRegistry();
        final FragmentCallback fragmentCallback = (FragmentCallback)fragmentRegistry.second;
        // The registry must already supply a FragmentCallback in its second slot; checkArgument
        // receives false otherwise.
        HiltFactories.checkArgument(fragmentCallback != null);
        final ArrayList observers = actionModeHelper.observers;
        observers.add(fragmentCallback);
        // The registry's first slot becomes the touch listener under key 0 of the first
        // dispatcher.
        dispatcher.register(0, (TouchListener)fragmentRegistry.first);
        // The helper, row click handler, dispatchers and callback, and later the ActionBridge, are
        // all collected in this one ScopeRegistry.
        fragmentRegistry.add(actionModeHelper);
        fragmentRegistry.add((SelectionObserver)setup.detailsHolder.listener);
        fragmentRegistry.add(rowClickHandler);
        fragmentRegistry.add(dispatcher2);
        fragmentRegistry.add(dispatcher);
        fragmentRegistry.add(dispatcher3);
        fragmentRegistry.add(dispatchCallback);
        fragmentRegistry.add(dispatcher4);
        // Each of these three keeps a value already set on setup and gets a fresh default only
        // when null, so the ScrollPresenter and SectionHandler never receive null for them.
        setup.touchHolder = ((setup.touchHolder != null) ? setup.touchHolder : new LazyHolder());
        setup.clickState = ((setup.clickState != null) ? setup.clickState : new StateHolder());
        setup.mouseHolder = ((setup.mouseHolder != null) ? setup.mouseHolder : new LazyHolder());
        final ScrollPresenter scrollPresenter = new ScrollPresenter(actionModeHelper, setup.keyProvider, setup.itemHelper, setup.predicate, new Callback(16, rowClickHandler), setup.touchHolder, setup.clickState, setup.focusHandler, new TaskRunnable(22, setup), new Callback(17, dispatchCallback));
        HandlerRegistry handlers;
        // For every touch tool type the ScrollPresenter becomes that type's gesture handler and
        // rowClickHandler is registered on the first dispatcher under the same number; mouse tool
        // types below get the SectionHandler and no dispatcher entry.
        for (final int toolType : setup.touchToolTypes) {
            handlers = gestureListener.handlers;
            handlers.addHandler(toolType, scrollPresenter);
            dispatcher.register(toolType, rowClickHandler);
        }
        handlers = gestureListener.handlers;
        final SectionHandler sectionHandler = new SectionHandler(actionModeHelper, setup.keyProvider, setup.itemHelper, setup.mouseHolder, setup.clickState, setup.focusHandler);
        for (final int toolType : setup.mouseToolTypes) {
            handlers.addHandler(toolType, sectionHandler);
        }
        // getClass() here only forces a null check on the key provider before it is reused.
        setupKeyProvider.getClass();
        final O1_2 bridgeKeyProvider = setup.keyProvider;
        final ItemAdapterBridge itemAdapterBridge = new ItemAdapterBridge(recyclerView, setup.itemDetails, bridgeKeyProvider, predicate);
        final ActionBridge actionBridge = new ActionBridge(itemAdapterBridge, reorderHelper, bridgeKeyProvider, actionModeHelper, setup.dragProvider, setup.focusHandler, setup.detailsHolder);
        fragmentRegistry.add(actionBridge);
        // The ItemBinder is registered under key 3 of the first dispatcher, after the tool-type
        // registrations from the loop.
        dispatcher.register(3, new ItemBinder(setup.itemHelper, setup.touchHolder, actionBridge));
        // Assigned only after the whole stack is built, so before this point the field is still
        // null.
        this.actionModeHelper = actionModeHelper;
        final ScoreAdapter adapter3 = this.adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter and the FragmentCallback added next both use the same helper that the touch
        // stack drives.
        adapter3.tracker = actionModeHelper;
        observers.add(new FragmentCallback(0, this));
        final PlayerRepository viewModel = this.getViewModel();
        // Indices 0, 1 and 2 pick the FragmentObserver variant for scores, hasScores and events,
        // each given the view lifecycle owner rather than the fragment itself.
        viewModel.scores.e(this.getViewLifecycleOwner(), new i0_2(0, new FragmentObserver(this, 0)));
        viewModel.hasScores.e(this.getViewLifecycleOwner(), new i0_2(0, new FragmentObserver(this, 1)));
        viewModel.events.e(this.getViewLifecycleOwner(), new i0_2(0, new FragmentObserver(this, 2)));
    }

    public final PlayerRepository getViewModel() {
        // The first call creates or fetches the PlayerRepository through the delegate; later calls
        // return the cached instance.
        return (PlayerRepository)this.viewModelDelegate.getValue();
    }

    public final void ensureComponentManager() {
        // Built only once; later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper((Context)super.getContext(), this);
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled((Context)super.getContext());
        }
    }

    public final void initSharedPreferences() {
        // The flag is set before the lookup so a second attach path skips it; the preferences come
        // from the singleton component's provider.
        if (!this.injected) {
            this.injected = true;
            this.sharedPreferences = (SharedPreferences)((FragmentComponent)(MainFragmentInjector)this.generatedComponent()).singletonComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final void onCreateMenu(final Menu menu, final MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(2131623937, menu);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, the inner
        // one stops two racing threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final void onPrepareMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // If hasScores holds no value yet, neither group is changed; true shows menu_group_edit
        // and hides menu_group_initial, and false does the reverse.
        final Boolean hasScores = (Boolean)this.getViewModel().hasScores.d();
        if (hasScores != null) {
            final boolean b = hasScores;
            menu.setGroupVisible(R.id.menu_group_edit, b);
            menu.setGroupVisible(R.id.menu_group_initial, !b);
        }
    }

    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case R.id.dutch_blitz_reference: {
                // Moves to the nav_info destination through the fragment's navigation controller.
                Helpers.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.nav_info));
                return true;
            }
            case R.id.settings: {
                final Intent intent = new Intent(this.requireActivity(), SettingsActivityImpl.class);
                this.startActivity(intent);
                return true;
            }
            case R.id.show_all_scoring_mediums: {
                this.getViewModel().refresh();
                // checkNotNull fails if this item is chosen before onViewCreated has assigned
                // actionModeHelper.
                final ActionModeHelper actionModeHelper = this.actionModeHelper;
                Intrinsics.checkNotNull(actionModeHelper);
                // The item is handled whether or not a selection was there to clear.
                actionModeHelper.clearSelection();
                return true;
            }
            case R.id.clear_scores: {
                final Context requireContext = this.requireContext();
                // The clearing work is wrapped in a DeferredAction and handed to the positive
                // button, so this branch only builds and shows the confirmation dialog.
                final DeferredAction clearAction = new DeferredAction(2, this);
                final AlertBuilder alertDialogBuilder = new AlertBuilder(requireContext, 0);
                alertDialogBuilder.setTitle(2131951694);
                alertDialogBuilder.setMessage(2131951685);
                alertDialogBuilder.setPositiveButton(2131951680, new ActionClickListener(4, clearAction));
                alertDialogBuilder.create();
                alertDialogBuilder.show();
                return true;
            }
            default: {
                // Returning false leaves items this fragment does not know to other menu handlers.
                return false;
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set; otherwise the wrapper is returned,
        // created on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return (Context)this.componentManager;
    }
}

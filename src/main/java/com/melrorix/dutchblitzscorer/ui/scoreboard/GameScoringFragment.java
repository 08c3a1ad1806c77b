/*
 * Shows a game's scoring screen. It inflates a scroll view that holds two chips and a round list,
 * then fills the list from a ScoreRepository view model. It registers ScoreChangeCallback
 * observers on three of the repository's fields. The fragment supplies its own component through
 * d(), which lazily builds one FragmentComponentManager, and wraps its context in a
 * FragmentContextWrapper that the attach overloads and o() create on first use. The binding exists
 * only from F until G, so P depends on running inside that window. The menu's reset action opens a
 * reset-game dialog.
 */
package com.melrorix.dutchblitzscorer.ui.scoreboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import M.n_2;

import app.scoredb.dao.RoundDao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import b.l_2;

import com.google.android.material.chip.Chip;
import com.melrorix.dutchblitzscorer.R;

import fragment.BackCallback;
import e0.w_2;

import h1.a_2;

import i2.HiltFactories;

import app.rounds.ChipClickListener;
import app.rounds.ScoreChangeCallback;
import app.rounds.StoreProvider;
import app.rounds.ScoringInjector;
import app.rounds.OwnerProvider;

import h1.Helpers;

import app.scores.query.ScoreRepository;

import java.util.HashMap;

import p3.FragmentComponentManager;
import p3.FragmentContextWrapper;


import kotlin.Lazy;
import kotlin.LazyKt;

import adapters.ScoreAdapter;
import androidx.lifecycle.i0_2;

public final class GameScoringFragment extends w_2 implements n_2 {
    /**
     * Built at most once by d(); volatile so the unsynchronized read in d() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Monitor used only by d() around creating the manager.
     */
    public final Object lock = new Object();
    /**
     * Created by injectIfNeeded on the first of C, D or o() and returned by o() afterwards; C
     * compares its activity on a later attach.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Read from the base context once, when the wrapper is made; it lets o() still hand out the
     * wrapper when the base context is null.
     */
    public boolean contextFixNeeded;
    /**
     * Guards the one-time component cast, since either attach overload, C or D, may run and both
     * check it.
     */
    public boolean injected;
    /**
     * Non-null only from F until G; P asserts it before touching the views.
     */
    public RoundDao binding;
    public final ViewModelLazy viewModel;
    /**
     * Replaced with a new adapter each time P runs.
     */
    public ScoreAdapter scoreAdapter;

    /**
     * One Lazy holder from OwnerProvider feeds both StoreProvider producers, so the owner is
     * resolved once for the store and the extras, and ViewModelLazy creates the ScoreRepository
     * only on its first getValue().
     */
    public GameScoringFragment() {
        super();
        this.injected = false;
        OwnerProvider providerFactory = new OwnerProvider(this, 0);
        Lazy providerHolder = LazyKt.lazy(providerFactory);
        StoreProvider appRoomDatabase = new StoreProvider(providerHolder, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ScoreRepository.class);
        StoreProvider workTagReferences = new StoreProvider(providerHolder, 1);
        Y.FactoryProducer registry = new Y.FactoryProducer(this, 3, providerHolder);
        this.viewModel = new ViewModelLazy(viewModelClass, appRoomDatabase, registry, workTagReferences);
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        BackCallback callback = new BackCallback(2, this);
        S().k().addCallback(this, callback);
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = p().inflate(R.layout.scoreboard_round_round, viewGroup, false);
        // id always holds the view being looked up, so the thrown message names the first missing
        // one; e.g. if record_round_btn is found but start_new_round_btn is not, id is
        // start_new_round_btn when the loop falls through.
        int id = R.id.record_round_btn;
        Chip recordRoundBtn = (Chip) a.a_2.m(view, R.id.record_round_btn);
        if(recordRoundBtn != null) {
            id = R.id.start_new_round_btn;
            Chip startNewRoundBtn = (Chip) a.a_2.m(view, R.id.start_new_round_btn);
            if(startNewRoundBtn != null) {
                id = R.id.round_round;
                RecyclerView overView = (RecyclerView) a.a_2.m(view, R.id.round_round);
                if(overView != null) {
                    // The layout's top element is cast directly, so it must be a NestedScrollView
                    // or this throws ClassCastException.
                    NestedScrollView root = (NestedScrollView) view;
                    this.binding = new RoundDao(root, recordRoundBtn, startNewRoundBtn, overView);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void G() {
        super.G();
        // After this, anything reading binding sees null until F runs again.
        this.binding = null;
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // Clones the inflater so views it creates carry a FragmentContextWrapper around the
        // inflater's context instead of the plain one.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void O() {
        super.O();
        a_2 toolbarController = S().o();
        // A null controller is skipped, so the reset call happens only when S().o() returns one.
        if(toolbarController != null) {
            toolbarController.e0(null);
        }
    }

    @Override
    public final void P(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Register this fragment as a menu provider bound to the view lifecycle
        requireActivity().addMenuProvider(this, u());
        // Throws if F has not set the binding, so P must follow F.
        Intrinsics.checkNotNull(this.binding);
        RoundDao binding = this.binding;
        ChipClickListener chipClickListener0 = new ChipClickListener(this, 0);
        ((Chip) binding.startNewRoundButton).setOnClickListener(chipClickListener0);
        ChipClickListener chipClickListener1 = new ChipClickListener(this, 1);
        ((Chip) binding.recordRoundButton).setOnClickListener(chipClickListener1);
        // ViewModelLazy caches, so this and the later getValue() below return the same
        // ScoreRepository.
        ScoreRepository roundViewModel = (ScoreRepository) this.viewModel.getValue();
        ScoreAdapter overViewAdapter = new ScoreAdapter(1);
        overViewAdapter.viewModel = roundViewModel;
        // The adapter starts with an empty click-handler list.
        overViewAdapter.clickHandler = EmptyList.INSTANCE;
        this.scoreAdapter = overViewAdapter;
        RecyclerView overView = (RecyclerView) binding.roundList;
        overView.setAdapter(overViewAdapter);
        decor.GridDividerDecoration itemDecoration0 = new decor.GridDividerDecoration(T(), 0);
        overView.addItemDecoration(itemDecoration0);
        decor.GridDividerDecoration itemDecoration1 = new decor.GridDividerDecoration(T(), 1);
        overView.addItemDecoration(itemDecoration1);
        ScoreRepository scoreRepository = (ScoreRepository) this.viewModel.getValue();
        // Each observer is tied to u() and wraps a ScoreChangeCallback picked by index: 0 for
        // scoreTotals, 1 for gameState, 2 for roundTotals.
        scoreRepository.scoreTotals.e(u(), new i0_2(1, new ScoreChangeCallback(this, 0)));
        scoreRepository.gameState.e(u(), new i0_2(1, new ScoreChangeCallback(this, 1)));
        scoreRepository.roundTotals.e(u(), new i0_2(1, new ScoreChangeCallback(this, 2)));
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists, and the
     * inner test stops two threads from each building one.
     */
    public final Object d() {
        if(this.generatedComponentManager == null) {
            synchronized(this.lock) {
                if(this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory j() {
        // Routes view models made through j() via HiltFactories, wrapping the superclass's default
        // factory.
        return HiltFactories.createFactory(this,
                super.j());
    }

    @Override
    public final Context o() {
        // Returns null only when there is no base context and contextFixNeeded is false; otherwise
        // it ensures the wrapper exists and returns it.
        if(super.o() == null && !this.contextFixNeeded) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentManager;
    }

    @Override
    public final void C(Activity activity) {
        super.C(activity);
        FragmentContextWrapper componentContextWrapper = this.componentManager;
        // A second attach passes only if the existing wrapper resolves to the same activity;
        // otherwise checkState fails with this message.
        Helpers.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(
                componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if(this.injected) {
            return;
        }
        this.injected = true;
        ((ScoringInjector) this.d()).getClass();
    }

    /**
     * Same one-time step as C for the Context overload; whichever runs first sets injected and the
     * other returns early.
     */
    @Override
    public final void D(Context activity) {
        super.D(activity);
        this.injectIfNeeded();
        if(this.injected) {
            return;
        }
        this.injected = true;
        ((ScoringInjector) this.d()).getClass();
    }

    /**
     * The body runs only while no wrapper exists, so repeated calls keep the first wrapper and the
     * first contextFixNeeded value.
     */
    public final void injectIfNeeded() {
        if(this.componentManager == null) {
            Context context = super.o();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.contextFixNeeded = j1.ContextFixes.isGetContextFixDisabled(super.o());
        }
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // RecordRoundFragment inflates this same menu resource.
        menuInflater.inflate(R.menu.menu_game_scoring, menu);
    }

    @Override
    public final boolean h(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returns true only for action_reset_game, after showing the reset-game dialog; any other
        // item returns false so it is left unhandled here.
        if(menuItem.getItemId() == R.id.action_reset_game) {
            C1.b_2 alertBuilder0 = new C1.b_2(this.T(), 0);
            alertBuilder0.h(R.string.dialog_title_reset_game);
            alertBuilder0.e(R.string.dialog_message_reset_game);
            alertBuilder0.g(R.string.dialog_button_cancel, null);
            alertBuilder0.d();
            return true;
        }
        return false;
    }
}

/*
 * Records a round. The screen shows a list backed by a RecordAdapter and a floating button wired
 * to a ClickListener. showRecordResult asks the ScoreRepository to record the round, then either
 * shows the error's dialog or navigates away. A positive count in the RoundCountArgs navigation
 * argument turns the screen into an update of that round. That count changes both the toolbar
 * title and the value passed to recordRound. The binding exists only from F until G, and
 * errorEvents is observed through an ErrorEventHandler once the view is set up.
 */
package com.melrorix.dutchblitzscorer.ui.scoreboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import M.n_2;

import a.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.O_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melrorix.dutchblitzscorer.R;

import e0.w_2;

import app.rounds.StoreProvider;
import app.rounds.RecordAdapter;
import app.rounds.OwnerProvider;
import app.rounds.RoundCountArgs;

import app.scores.query.ScoreRepository;

import java.util.HashMap;

import Y.FactoryProducer;
import results.RecordError;
import results.RecordSuccess;
import listeners.ClickListener;
import handlers.ErrorEventHandler;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecordRoundFragment extends w_2 implements n_2 {
    /**
     * Non-null only from F until G; P asserts it before use.
     */
    public O1_2 binding;
    public RecordAdapter adapter;
    public final ViewModelLazy viewModel;
    /**
     * Lazily reads RoundCountArgs; count() picks between recording a new round and updating one.
     */
    public final W2.n_2 navArgs;

    /**
     * As in GameScoringFragment, one Lazy owner feeds both the store and extras producers, and the
     * ScoreRepository is created on first getValue().
     */
    public RecordRoundFragment() {
        OwnerProvider owner = new OwnerProvider(this, 0);
        Lazy holder = LazyKt.lazy(owner);
        StoreProvider store = new StoreProvider(holder, 2);
        KClass scoreRepository = Reflection.getOrCreateKotlinClass(ScoreRepository.class);
        StoreProvider extras = new StoreProvider(holder, 3);
        FactoryProducer factory = new FactoryProducer(this, 4, holder);
        this.viewModel = new ViewModelLazy(scoreRepository, store, factory, extras);
        this.navArgs = new W2.n_2(Reflection.getOrCreateKotlinClass(RoundCountArgs.class), 17, new OwnerProvider(this, 1));
    }

    @Override
    public final void G() {
        super.G();
        this.binding = null;
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = p().inflate(R.layout.scoreboard_record_round, viewGroup, false);
        // id tracks the view being looked up, so a missing for_sure button or missing list makes
        // the thrown message name that id.
        int id = R.id.for_sure;
        ExtendedFloatingActionButton forSure = (ExtendedFloatingActionButton) a_2.m(view, R.id.for_sure);
        if(forSure != null) {
            id = R.id.record_round_record_round;
            RecyclerView recordRoundRoundView = (RecyclerView) a_2.m(view, R.id.record_round_record_round);
            if(recordRoundRoundView != null) {
                // The layout's top element must be a ConstraintLayout or this cast throws.
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new O1_2(root, forSure, recordRoundRoundView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void P(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Register this fragment as a menu provider bound to the view lifecycle
        requireActivity().addMenuProvider(this, u());
        // Example: count 3 sets the title from label_update_round formatted with 3; a count of 0
        // or less leaves the title as it is.
        if(((RoundCountArgs) this.navArgs.getValue()).count() > 0) {
            h1.a_2 toolbarController = S().o();
            if(toolbarController != null) {
                Object[] formatArgs = {((RoundCountArgs) this.navArgs.getValue()).count()};
                toolbarController.h0(s().getString(R.string.label_update_round, formatArgs));
            }
        }
        // Throws if F has not set the binding, so P must follow F.
        Intrinsics.checkNotNull(this.binding);
        O1_2 binding = this.binding;
        RecyclerView recordRoundView = (RecyclerView) binding.q;
        T();
        // The default orientation is vertical, so rows stack top to bottom.
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(T());
        recordRoundView.setLayoutManager(linearLayoutManager0);
        // The adapter starts with an empty click-handler list.
        RecordAdapter recordRoundAdapter = new RecordAdapter();
        recordRoundAdapter.clickHandler = EmptyList.INSTANCE;
        this.adapter = recordRoundAdapter;
        recordRoundView.setAdapter(recordRoundAdapter);
        ClickListener recordRoundLayoutController = new ClickListener(7, this);
        ((ExtendedFloatingActionButton) binding.p).setOnClickListener(recordRoundLayoutController);
        O_2 liveData0 = ((ScoreRepository) this.viewModel.getValue()).errorEvents;
        // Each errorEvents value goes to an ErrorEventHandler holding this fragment, with the
        // observer tied to u().
        liveData0.e(u(), new i0_2(2, new ErrorEventHandler(1, this)));
    }

    /**
     * Positive counts are passed to recordRound; anything else passes null. Example: count 2 calls
     * recordRound(2), count 0 calls recordRound(null).
     */
    public final void showRecordResult() {
        j1.f_2 result0;
        if(((RoundCountArgs) this.navArgs.getValue()).count() > 0) {
            result0 = ((ScoreRepository) this.viewModel.getValue()).recordRound(((RoundCountArgs) this.navArgs.getValue()).count());
        } else {
            result0 = ((ScoreRepository) this.viewModel.getValue()).recordRound(null);
        }
        // The result handling covers three cases. RecordError shows its own dialog title and
        // message and stays on this screen. RecordSuccess navigates with
        // action_scoreboard_setup_restart_game. Any other result throws NoWhenBranchMatchedException.
        if(result0 instanceof RecordError) {
            C1.b_2 alertBuilder0 = new C1.b_2(this.T(), 0);
            alertBuilder0.h(((RecordError) result0).dialog.title);
            alertBuilder0.e(((RecordError) result0).dialog.message);
            alertBuilder0.g(R.string.dialog_button_cancel, null);
            alertBuilder0.d();
            return;
        }
        // Compared with equals against the single RecordSuccess INSTANCE.
        if(result0.equals(RecordSuccess.INSTANCE)) {
            // The action carries no arguments, so the destination gets nothing from this screen.
            h1.Helpers.findNavController(this).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.action_scoreboard_setup_restart_game));
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // Same menu resource as GameScoringFragment; only the dialog in h differs.
        menuInflater.inflate(R.menu.menu_game_scoring, menu);
    }

    @Override
    public final boolean h(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returns true only for action_reset_game, after showing the reset-rounds dialog; other
        // items return false.
        if(menuItem.getItemId() == R.id.action_reset_game) {
            C1.b_2 alertBuilder0 = new C1.b_2(this.T(), 0);
            alertBuilder0.h(R.string.dialog_title_reset_rounds);
            alertBuilder0.e(R.string.dialog_message_reset_rounds);
            alertBuilder0.g(R.string.dialog_button_cancel, null);
            alertBuilder0.d();
            return true;
        }
        return false;
    }
}

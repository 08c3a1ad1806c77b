/*
 * Screen for setting up a new game: a dropdown field, a text field, an entry list and a floating
 * action button, all filled from a lazily resolved GameScoreState view model. The constructor only
 * wires that lazy view model; onCreateView builds the binding, onViewCreated fills the views and
 * attaches watchers and an observer, and onDestroyView drops the binding. Attachment creates a
 * wrapped fragment context once and checks the generated component type once, with the component
 * manager built lazily under a lock. A back-press callback is registered for the fragment's
 * lifecycle, and a menu provider, whose handled item shows an informational dialog, is registered
 * for the view's lifecycle.
 */
package com.melrorix.dutchblitzscorer.ui.create;

import app.scores.query.GameScoreState;
import app.scoredb.dao.RoundDao;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.O_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import h1.Helpers;

import dialog.AlertBuilder;

import i2.HiltFactories;

import Y.FactoryProducer;

import fragment.BackCallback;
import fragment.HostFragment;
import androidx.lifecycle.LifecycleOwner;

import gamesetup.EntryAdapter;
import gamesetup.FieldWatcher;
import gamesetup.FragmentInjector;
import gamesetup.ValueObserver;

import generated.ComponentSource;

import java.util.HashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import androidx.lifecycle.ViewModelLazy;

import p3.FragmentComponentManager;
import p3.FragmentContextWrapper;

import androidx.core.view.MenuProvider;

import D0.Producer;

import app.rounds.StoreProvider;

import j1.ContextFixes;

import util.ActivityHelpers;

public final class CreateGameFragment extends HostFragment implements MenuProvider, ComponentSource {
   /**
    * Created anew in each onViewCreated over the view model's entries array.
    */
   public EntryAdapter adapter;
   /**
    * Non-null only between onCreateView and onDestroyView; onViewCreated asserts that it is set.
    */
   public RoundDao binding;
   /**
    * Resolved on first getValue, so the view model is not created while the constructor runs.
    */
   public final ViewModelLazy viewModel;
   /**
    * Created once by ensureFragmentContext and returned from getContext in place of the host
    * context.
    */
   public FragmentContextWrapper fragmentContext;
   /**
    * Result of ContextFixes.isGetContextFixDisabled; when true, getContext keeps returning the
    * wrapper even after super.getContext() becomes null.
    */
   public boolean useFragmentContext;
   public final Object lock = new Object();
   public volatile FragmentComponentManager componentManager;
   /**
    * Makes the component type check run on the first attach only, whichever onAttach overload runs
    * first.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on lock; the volatile field lets the outer check skip
      // synchronization once the manager exists.
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureFragmentContext();
      if (!this.injected) {
         this.injected = true;
         // Only checks the component type; nothing is injected
         ((FragmentInjector)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper fragmentContext = this.fragmentContext;
      // The wrapper is created once and never replaced, so attaching again to a different activity
      // fails this check.
      Helpers.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureFragmentContext();
      if (!this.injected) {
         this.injected = true;
         // Only checks the component type; nothing is injected
         ((FragmentInjector)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a context wrapping it and this fragment, so views inflated for
      // this fragment get that wrapper as their context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   public CreateGameFragment() {
      super();
      Producer ownerProducer = new Producer(6, this);
      // Computed once on first use without synchronization, and shared by the store, extras and
      // factory producers below.
      Lazy lazyOwner = Helpers.lazy(LazyThreadSafetyMode.NONE, new Producer(7, ownerProducer));
      KClass modelClass = Reflection.getOrCreateKotlinClass(GameScoreState.class);
      StoreProvider vmOwner = new StoreProvider(lazyOwner, 0);
      StoreProvider extrasProducer = new StoreProvider(lazyOwner, 1);
      FactoryProducer factoryProducer = new FactoryProducer(this, 1, lazyOwner);
      this.viewModel = new ViewModelLazy(modelClass, vmOwner, factoryProducer, extrasProducer);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BackCallback callback = new BackCallback(1, this);
      // Passing this fragment as owner ties the callback to the fragment's lifecycle, so it is
      // removed when that lifecycle is destroyed.
      this.requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131492916, container, false);
      // missingId tracks the view being looked up, so the exception after the nested checks names
      // the first absent one; for example, if the button is missing, missingId still holds its ID
      // when that lookup returns null.
      int missingId = 2131296448;
      TextInputLayout dropdownLayout = (TextInputLayout)ActivityHelpers.findChildViewById(view, 2131296448);
      if (dropdownLayout != null) {
         missingId = 2131296467;
         ExtendedFloatingActionButton actionButton = (ExtendedFloatingActionButton)ActivityHelpers.findChildViewById(view, 2131296467);
         if (actionButton != null) {
            missingId = 2131296491;
            TextInputLayout textLayout = (TextInputLayout)ActivityHelpers.findChildViewById(view, 2131296491);
            if (textLayout != null) {
               missingId = 2131296675;
               RecyclerView recyclerView = (RecyclerView)ActivityHelpers.findChildViewById(view, 2131296675);
               if (recyclerView != null) {
                  // All four children were found, so the root is cast and the binding built from
                  // them.
                  ConstraintLayout root = (ConstraintLayout)view;
                  this.binding = new RoundDao(root, dropdownLayout, actionButton, textLayout, recyclerView);
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropped so the views are not held after the view is gone; code reading binding relies on
      // onViewCreated running again for a new view.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Tied to the view lifecycle owner so the menu provider is removed when the view is
      // destroyed.
      this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
      RoundDao currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      TextView editText = ((TextInputLayout)currentBinding.dropdownLayout).getEditText();
      Intrinsics.checkNotNull(editText);
      ((AutoCompleteTextView)editText).setText(String.valueOf(this.getViewModel().selected.d()), false);
      // Attached after the initial text is set, so restoring the value does not trigger the
      // watcher.
      editText.addTextChangedListener(new FieldWatcher(this, 0));
      this.requireContext();
      LinearLayoutManager manager = new LinearLayoutManager(this.requireContext());
      RecyclerView list = (RecyclerView)currentBinding.recyclerView;
      list.setLayoutManager(manager);
      // The adapter receives the view model's array of pairs directly.
      Pair[] entries = this.getViewModel().entries;
      EntryAdapter entryAdapter = new EntryAdapter(entries);
      this.adapter = entryAdapter;
      list.setAdapter(entryAdapter);
      ClickListener clickHandler = new ClickListener(5, this);
      ((ExtendedFloatingActionButton)currentBinding.actionButton).setOnClickListener(clickHandler);
      TextView textField = ((TextInputLayout)currentBinding.textLayout).getEditText();
      Intrinsics.checkNotNull(textField);
      textField.setText(this.getViewModel().text);
      // Same ordering as the dropdown: the stored text is written before the watcher is added.
      textField.addTextChangedListener(new FieldWatcher(this, 1));
      O_2 selected = this.getViewModel().selected;
      LifecycleOwner observerOwner = this.getViewLifecycleOwner();
      ValueObserver valueObserver = new ValueObserver(0, this);
      // Uses the view's lifecycle owner rather than the fragment's, matching the menu provider
      // registration.
      selected.e(observerOwner, new i0_2(1, valueObserver));
   }

   public final GameScoreState getViewModel() {
      // Each call goes through the lazy holder; the first creates or fetches the GameScoreState
      // through the producers set up in the constructor.
      return (GameScoreState)this.viewModel.getValue();
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(2131623936, menu);
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem menuItem) {
      // Only one item ID is handled; returning false for others leaves them to other menu
      // handlers.
      if (menuItem.getItemId() == 2131296329) {
         Context context = this.requireContext();
         AlertBuilder builder = new AlertBuilder(context, 0);
         builder.setTitle(2131951696);
         builder.setMessage(2131951687);
         builder.setPositiveButton(2131951868, null);
         builder.show();
         return true;
      } else {
         return false;
      }
   }

   public final void ensureFragmentContext() {
      // Called from both onAttach overloads and from getContext; the null check keeps a single
      // wrapper per fragment instance.
      if (this.fragmentContext == null) {
         Context context = super.getContext();
         this.fragmentContext = new FragmentContextWrapper(context, this);
         this.useFragmentContext = ContextFixes.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before attach or after detach this returns null, unless the flag set in
      // ensureFragmentContext keeps the wrapper available.
      if (super.getContext() == null && !this.useFragmentContext) {
         return null;
      }

      this.ensureFragmentContext();
      return this.fragmentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass default factory is passed into HiltFactories.createFactory, which builds
      // the returned factory around it.
      return HiltFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

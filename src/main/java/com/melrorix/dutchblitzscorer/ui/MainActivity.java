/*
 * Hosts the app's navigation graph under a toolbar action bar and supplies view-model factories
 * backed by a lazily built component manager. Creation runs initViewModel first, which calls the
 * superclass onCreate, fetches a retained view model's SavedStateHolder and stores creation extras
 * on it. It then inflates the layout, wraps the root and toolbar in a binding, and wires the
 * toolbar to the navigation controller with the graph's start destination as the sole top-level
 * destination. Up navigation special-cases two destinations and otherwise defers to the app-bar
 * configuration and then the superclass. onDestroy clears the extras stored during creation.
 */
package com.melrorix.dutchblitzscorer.ui;

import actions.ConfirmAction;
import actions.NavigateUpFallback;

import androidx.activity.ComponentActivity;

import app.data.WrapperAdapter;

import app.scoredb.dao.ScoreRepository;
import app.scoredb.dao.RoundScoreDao;

import app.settings.ActionClickListener;
import app.settings.DeferredInit;

import appbar.AppBarSettings;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import collect.EntryMap;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.appcompat.app.AppCompatActivity;

import entry.EntryPoints;

import di.AppEntryPoint;
import injection.AppComponent;
import injection.RetainedComponent;

import dialog.AlertBuilder;

import factory.ComponentViewModelFactory;
import factories.FactoryEntryPoint;

import generated.ComponentSource;

import java.util.HashSet;

import keys.LazyKeyMap;

import managers.ActivityComponentManager;
import managers.RetainedComponentViewModel;

import navigation.RouteController;
import navigation.RouteDestination;
import navigation.RouteGraph;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ui.NavigationUI;

import state.SavedStateHolder;

import support.SupportFunctions;

import util.ActivityHelpers;

import viewmodel.ViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class MainActivity extends AppCompatActivity implements ComponentSource {
   /**
    * Set in initViewModel only when the application is a ComponentSource; otherwise it stays null,
    * which onDestroy tolerates.
    */
   public SavedStateHolder viewModelComponent;
   /**
    * Monitor guarding the one-time creation of componentManager.
    */
   public final Object lock = new Object();
   /**
    * Volatile so the unsynchronized first null check in componentManager() sees a fully published
    * instance written by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;
   /**
    * Built in onCreate; onSupportNavigateUp and navigateUp$lambda$1 throw an
    * uninitialized-property exception if they read it before then.
    */
   public AppBarSettings appBarConfiguration;
   /**
    * Holds the inflated CoordinatorLayout root and its toolbar; null until onCreate, and the
    * toolbar-title helper throws if it is used earlier.
    */
   public WrapperAdapter binding;

   @Override
   public final Object generatedComponent() {
      // Goes through componentManager() so the manager, and with it the component, is built on
      // first request.
      return this.componentManager().generatedComponent();
   }

   /**
    * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
    * check stops two threads that both passed the first check from each creating one.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform's default factory is kept and passed into ComponentViewModelFactory alongside
      // the keyed entries.
      ViewModelProvider.Factory defaultProvider = super.getDefaultViewModelProviderFactory();
      AppEntryPoint entryPoint = (AppEntryPoint)EntryPoints.get(this, FactoryEntryPoint.class);
      // Three view-model class names, each paired with TRUE, form the key set handed to
      // LazyKeyMap; the leading 3 matches the number of pairs.
      EntryMap activityKeySet = EntryMap.create(3, new Object[]{"app.scores.query.GameScoreState", Boolean.TRUE, "app.scores.query.ScoreRepository", Boolean.TRUE, "app.scores.query.PlayerRepository", Boolean.TRUE}, null);
      LazyKeyMap key_factory = new LazyKeyMap(activityKeySet);
      AppComponent singletonComponent = entryPoint.dataSource;
      RetainedComponent retainedComponent = entryPoint.parentComponent;
      return new ComponentViewModelFactory(key_factory, defaultProvider, new RoundScoreDao(singletonComponent, retainedComponent, 5, false));
   }

   public MainActivity() {
      super();
      // Registered in the constructor so DeferredInit runs when the context becomes available
      // during the superclass onCreate.
      this.addOnContextAvailableListener(new DeferredInit(this, 1));
   }

   public final void initViewModel(Bundle savedInstanceState) {
      // The superclass onCreate is called here, not in onCreate, so its setup finishes before the
      // retained view-model lookup and before any view is inflated.
      super.onCreate(savedInstanceState);
      // The retained lookup happens only when the application itself exposes a component;
      // otherwise viewModelComponent is left null.
      if (this.getApplication() instanceof ComponentSource) {
         ActivityComponentManager retainedManager = (ActivityComponentManager)this.componentManager().inner;
         ComponentActivity storeOwner = retainedManager.storeOwner;
         ComponentActivity context = (ComponentActivity)retainedManager.inner;
         ViewModelFactory factory = new ViewModelFactory(2, context);
         ViewModelStore store = storeOwner.getViewModelStore();
         CreationExtras extras = storeOwner.getDefaultViewModelCreationExtras();
         // The provider is scoped to storeOwner's ViewModelStore, the same owner whose creation
         // extras are read just above.
         ScoreRepository provider = new ScoreRepository(store, factory, extras);
         KClass modelClass = Reflection.getOrCreateKotlinClass(RetainedComponentViewModel.class);
         String canonicalName = ActivityHelpers.getCanonicalName(modelClass);
         if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         }

         // The key is ViewModelProvider's default key prefix plus the canonical name, so this
         // returns the same instance a plain get(modelClass) on this store would.
         SavedStateHolder holder = ((RetainedComponentViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName))).savedStateHolder;
         this.viewModelComponent = holder;
         // Extras are set only when unset; onDestroy nulls them, so each new activity instance
         // stores its own.
         if (holder.extras == null) {
            holder.extras = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.initViewModel(savedInstanceState);
      // Inflated without a parent; the root must be a CoordinatorLayout because it is cast below.
      View view = this.getLayoutInflater().inflate(2131492892, null, false);
      MaterialToolbar toolbar = (MaterialToolbar)ActivityHelpers.findChildViewById(view, 2131296793);
      // A missing toolbar fails at once with the resource name in the message instead of a later
      // null dereference.
      if (toolbar == null) {
         String resourceName = view.getResources().getResourceName(2131296793);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      CoordinatorLayout root = (CoordinatorLayout)view;
      this.binding = new WrapperAdapter(root, toolbar);
      this.setContentView(root);
      WrapperAdapter currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      this.setSupportActionBar((MaterialToolbar)currentBinding.getDelegate());
      RouteController navController = ActivityHelpers.findNavController(this);
      RouteGraph graph = navController.getGraph();
      HashSet topLevelDestinations = new HashSet<>();
      // Only the graph's start destination is top-level, so NavigationUI shows an Up arrow on
      // every other destination.
      topLevelDestinations.add(SupportFunctions.findStartDestination(graph).id);
      NavigateUpFallback fallback = new NavigateUpFallback();
      AppBarSettings config = this.appBarConfiguration = new AppBarSettings(topLevelDestinations, fallback);
      NavigationUI.setupActionBarWithNavController(this, navController.controller, config.configuration);
   }

   @Override
   public final void onDestroy() {
      // The holder can outlive this activity through the retained view model, so the extras taken
      // from this activity are dropped when it is destroyed.
      super.onDestroy();
      SavedStateHolder holder = this.viewModelComponent;
      if (holder != null) {
         holder.extras = null;
      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      RouteController navController = ActivityHelpers.findNavController(this);
      RouteDestination currentDestination = navController.getCurrentDestination();
      // Boxed so a missing current destination becomes null and fails both ID comparisons below,
      // landing in the normal Up branch.
      Integer currentDestinationId;
      if (currentDestination != null) {
         currentDestinationId = currentDestination.id;
      } else {
         currentDestinationId = null;
      }

      // Three outcomes: one destination asks for confirmation, a second follows a fixed action,
      // and every other destination uses normal Up navigation.
      if (currentDestinationId == null || currentDestinationId.intValue() != 2131296260) {
         if (currentDestinationId == null || currentDestinationId.intValue() != 2131296262) {
            AppBarSettings config = this.appBarConfiguration;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
               throw null;
            }

            // Tries the controller with the app-bar config first and falls back to the superclass;
            // false is returned only when both decline.
            if (!SupportFunctions.navigateUp(navController, config) && !super.onSupportNavigateUp()) {
               return false;
            }
         } else {
            // Follows an action-only direction instead of popping the back stack.
            navController.navigate(new ActionOnlyNavDirections(2131296314));
         }
      } else {
         // Ask for confirmation before leaving this destination
         ConfirmAction onPositiveButtonClick = new ConfirmAction(navController, 0, this);
         AlertBuilder builder = new AlertBuilder(this, 0);
         builder.setTitle(2131951700);
         builder.setMessage(2131951691);
         builder.setPositiveButton(2131951879, new ActionClickListener(2, onPositiveButtonClick));
         builder.addNegativeButton();
         builder.show();
      }

      // Every branch except a double decline reports the Up event as handled, including the dialog
      // branch, where navigation waits on the user.
      return true;
   }

   /**
    * Bit 1 of mask resets titleRes to null and bit 2 resets title; for example, mask 1 with title
    * "Round" drops the resource and sets the text. A non-null titleRes wins, otherwise title must
    * be non-null or checkNotNull throws.
    */
   public static void setToolbarTitle$default(MainActivity activity, Integer titleRes, String title, int mask) {
      if ((mask & 1) != 0) {
         titleRes = null;
      }

      if ((mask & 2) != 0) {
         title = null;
      }

      WrapperAdapter currentBinding = activity.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      Toolbar toolbar = (MaterialToolbar)currentBinding.getDelegate();
      if (titleRes != null) {
         toolbar.setTitle(titleRes.intValue());
      } else {
         Intrinsics.checkNotNull(title);
         toolbar.setTitle(title);
      }
   }

   /**
    * Same decline chain as the fallback branch of onSupportNavigateUp, but the superclass result
    * is ignored.
    */
   public static void navigateUp$lambda$1(RouteController navController, MainActivity activity) {
      AppBarSettings config = activity.appBarConfiguration;
      if (config == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
         throw null;
      }

      if (!SupportFunctions.navigateUp(navController, config)) {
         activity.superNavigateUp();
      }
   }

   // Gives the static callback above access to the inherited navigate-up handling
   private boolean superNavigateUp() {
      return super.onSupportNavigateUp();
   }
}

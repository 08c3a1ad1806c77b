/*
 * Creates view models in one of three ways, chosen by kind, with payload read as a different type
 * for each. Kind 0 searches an array of class-to-function pairs and calls the match with the
 * creation extras. Kind 1 builds a per-request component from two components plus a saved state
 * handle made from the extras, then looks up a provider by class name among three fixed names. Any
 * other kind builds a RetainedComponentViewModel from the application's component. A missing
 * creator is reported by an exception, never by returning null.
 */
package viewmodel;

import F3.l_2;

import collect.EntryMap;

import factory.ComponentViewModelFactory;

import app.scoredb.dao.RoundScoreDao;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import entry.EntryPoints;

import injection.AppComponent;
import injection.RetainedComponent;
import injection.ViewModelComponent;

import java.util.Arrays;
import java.util.Collections;

import managers.RetainedComponentViewModel;

import state.SavedStateHolder;

/**
 * Factory to create {@link ViewModel} instances; {@link #kind} selects between lookup by
 * initializers, lookup through the injected view model map, and the retained component.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Payload is a ViewModelInitializer array for kind 0. For kind 1 it is a RoundScoreDao whose
     * first and second hold the app and retained components, and for other kinds a Context. A
     * mismatched payload fails with ClassCastException in create.
     */
    public final Object payload;

    public ViewModelFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public ViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 0;
        this.payload = initializers;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (kind) {
            case 0: {
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) payload;
                Class targetKey = modelClass;
                // The scan runs over a copy and stops at the first initializer whose key equals
                // the requested class exactly, so a subclass or superclass key does not match and
                // the earliest duplicate wins.
                ViewModelInitializer[] candidates = Arrays.copyOf(initializers, initializers.length);
                ViewModelInitializer result = null;
                for (ViewModelInitializer initializer : candidates) {
                    if (initializer.key.equals(targetKey)) {
                        result = initializer;
                        break;
                    }
                }
                ViewModel model = null;
                if (result != null) {
                    model = (ViewModel) result.initializer.invoke(extras);
                }
                // Throws both when no key matched and when the matched initializer returned null.
                if (model != null) {
                    return model;
                }
                throw new IllegalArgumentException(("No initializer set for given class " + targetKey.getName()).toString());
            }
            case 1: {
                // Names and providers alternate as name then provider. The map is queried with
                // modelClass.getName(), so these strings must equal fully qualified class names
                // exactly.
                Object[] entryPoints = new Object[6];
                entryPoints[0] = "app.scores.query.GameScoreState";
                RoundScoreDao componentFactory = (RoundScoreDao) this.payload;
                // The handle is built from this call's extras, and a new ViewModelComponent is
                // wrapped around it on every call.
                SavedStateHandle savedState = SavedStateHandleSupport.createSavedStateHandle(extras);
                ViewModelComponent component = new ViewModelComponent(
                        (AppComponent) componentFactory.first, (RetainedComponent) componentFactory.second, savedState);
                ViewModelComponent entryPoint = (ViewModelComponent) EntryPoints.get(component, ViewModelComponent.class);
                entryPoints[1] = entryPoint.firstViewModelProvider;
                entryPoints[2] = "app.scores.query.ScoreRepository";
                entryPoints[3] = entryPoint.secondViewModelProvider;
                entryPoints[4] = "app.scores.query.PlayerRepository";
                entryPoints[5] = entryPoint.thirdViewModelProvider;
                t3.a_2 provider = (t3.a_2) EntryMap.create(3, entryPoints, null).get(modelClass.getName());
                ViewModel viewModel;
                CreationExtras.Key key = ComponentViewModelFactory.CREATION_CALLBACK_KEY;
                l_2 creationCallback = (l_2) extras.get(key);
                // The assisted-factory lookup uses an empty map, so it yields null. The class is
                // then served by its provider, and a creation callback found in the extras raises
                // an exception.
                Object assistedFactory = Collections.emptyMap().get(modelClass);
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider != null) {
                        viewModel = (ViewModel) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else {
                    // A class must be in exactly one of the two maps, and an assisted one also
                    // needs a creation callback to build it from its factory.
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback != null) {
                        viewModel = (ViewModel) creationCallback.h(assistedFactory);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                }
                return viewModel;
            }
            default: {
                SavedStateHolder stateHolder = new SavedStateHolder();
                stateHolder.extras = extras;
                // The component comes from the application context rather than the given one, and
                // modelClass is not consulted, so every request returns a
                // RetainedComponentViewModel.
                AppComponent scoreDao = (AppComponent) EntryPoints.get(((Context) payload).getApplicationContext(), AppComponent.class);
                return new RetainedComponentViewModel(new RetainedComponent(scoreDao), stateHolder);
            }
        }
    }
}

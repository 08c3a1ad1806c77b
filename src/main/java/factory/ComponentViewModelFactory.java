package factory;

import F3.l_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.scoredb.dao.RoundScoreDao;

import keys.LazyKeyMap;

import viewmodel.ViewModelFactory;

/**
 * Builds the view models the components provide through the view-model component and leaves
 * every other class to the delegate factory.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    // Extras key of a callback that builds a view model from its assisted factory.
    public static final CreationExtras.Key<l_2> CREATION_CALLBACK_KEY = new CreationExtras.Key<l_2>() {
    };

    public final LazyKeyMap keys;
    public final ViewModelProvider.Factory delegate;
    public final RoundScoreDao builder;
    public final ViewModelFactory componentFactory;

    public ComponentViewModelFactory(LazyKeyMap keys, ViewModelProvider.Factory delegate, RoundScoreDao builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
        // This is built once here and shared by every create call.
        this.componentFactory = new ViewModelFactory(1, builder);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Only classes listed in keys go to the component factory. Everything else, extras
        // included, goes to the delegate unchanged.
        return this.keys.contains(modelClass) ? (T) this.componentFactory.create(modelClass, extras) : this.delegate.create(modelClass, extras);
    }
}

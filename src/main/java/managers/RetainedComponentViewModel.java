package managers;

import androidx.lifecycle.ViewModel;

import injection.RetainedComponent;

import state.SavedStateHolder;

/** Keeps an activity's retained component in its view-model store, so it survives recreation. */
public final class RetainedComponentViewModel extends ViewModel {
    public final RetainedComponent component;
    /**
     * This lives exactly as long as the component.
     */
    public final SavedStateHolder savedStateHolder;

    public RetainedComponentViewModel(RetainedComponent component, SavedStateHolder savedStateHolder) {
        this.component = component;
        this.savedStateHolder = savedStateHolder;
    }
}

package app.rounds;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store and extras producers of the view-model lazies, over the lazily found owner: even kinds
 * give its view-model store, odd kinds its default creation extras.
 */
public final class StoreProvider implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreProvider(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object owner = this.owner.getValue();
        // Kinds come in pairs, so one lazily found owner serves both producers of a view model.
        if (this.kind % 2 == 0) {
            return ((ViewModelStoreOwner) owner).getViewModelStore();
        }
        // An owner without a default factory gets empty extras rather than none.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}

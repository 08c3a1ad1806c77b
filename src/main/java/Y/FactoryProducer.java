package Y;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import i2.HiltFactories;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Factory producers of the view-model lazies. Kinds 1 and 2: the owner's default factory, else
 * the fragment's. Kinds 3 and 4: the owner is a navigation entry, whose default factory goes
 * under the components' view-model factory.
 */
public final class FactoryProducer implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public FactoryProducer(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner lazy is read before either branch, so the owner is created for every kind.
        Object owner = this.owner.getValue();
        // Every kind above 2 takes this branch, including kinds above 4.
        if (this.kind >= 3) {
            // The owner must implement HasDefaultViewModelProviderFactory here, or the cast throws
            // ClassCastException.
            return HiltFactories.createFactory(this.fragment, ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
        }
        // An owner without a default factory falls back to the fragment's own factory.
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : this.fragment.getDefaultViewModelProviderFactory();
    }
}

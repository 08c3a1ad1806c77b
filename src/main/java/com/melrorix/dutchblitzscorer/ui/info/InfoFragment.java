/*
 * Shows one text screen whose content is an HTML string resource with links that respond to taps.
 * Setup for dependency injection runs on attach. One FragmentContextWrapper around the base
 * context is created on demand and shared by getContext and the layout inflater. A lazily built
 * FragmentComponentManager supplies the generated component. The view binding exists only from
 * inflation in F until onDestroyView.
 */
package com.melrorix.dutchblitzscorer.ui.info;

import kotlin.jvm.internal.Intrinsics;

import a.ViewBindings;

import a3.InfoFragmentBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.melrorix.dutchblitzscorer.R;

import e0.w_2;

import g3.InfoFragmentInjector;

import h1.Helpers;

import i2.HiltFactories;

import j1.ContextFixes;

import p3.FragmentComponentManager;
import p3.FragmentContextWrapper;

import generated.ComponentSource;

public final class InfoFragment extends w_2 implements ComponentSource {
    public FragmentContextWrapper componentManager;
    public InfoFragmentBinding binding;
    /**
     * Read once from the base context in ensureComponentManager; when true, getContext hands out
     * the wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        boolean checkState = true;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // The check fails only when a wrapper already exists and its activity differs from the one
        // now attaching; a first attach always passes because the wrapper is still null.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            checkState = false;
        }
        Helpers.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The flag is set before the component is fetched, so the fetch happens once even though
        // onAttach and D both reach here; getClass() only forces a null check on the component.
        if (!this.injected) {
            this.injected = true;
            ((InfoFragmentInjector)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void D(final Context context) {
        super.D(context);
        // Same setup as onAttach without the activity comparison; whichever of the two runs first
        // does the one-time fetch.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((InfoFragmentInjector)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View F(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(2131492914, viewGroup, false);
        final int info_text = R.id.info_text;
        final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(inflate, info_text);
        // A layout without info_text falls through to the NullPointerException naming the missing
        // id.
        if (appCompatTextView != null) {
            final ConstraintLayout root = (ConstraintLayout)inflate;
            this.binding = new InfoFragmentBinding(root, appCompatTextView);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return (View)root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(info_text)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so no views are held after the view is gone; onViewCreated relies on F having
        // set it again first.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context rather than the
        // raw base context.
        return onGetLayoutInflater.cloneInContext((Context)new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final InfoFragmentBinding infoFragmentBinding = this.binding;
        Intrinsics.checkNotNull(infoFragmentBinding);
        final AppCompatTextView infoText = infoFragmentBinding.infoText;
        // The HTML is parsed into styled spans, and LinkMovementMethod below makes their links
        // react to taps.
        infoText.setText(Html.fromHtml(this.getResources().getString(2131951760), 63));
        infoText.setClickable(true);
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void ensureComponentManager() {
        // Built only once; later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper((Context)super.getContext(), this);
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled((Context)super.getContext());
        }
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

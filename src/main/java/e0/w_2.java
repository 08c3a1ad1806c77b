/*
 * Sends Fragment's lifecycle callbacks and getters through overridable short-named methods. Each
 * framework override only calls its short method, and each short method calls Fragment's own
 * version by default. Subclasses override the short name and call it to reach the base behavior. A
 * few final helpers return the activity wrapper, context, view lifecycle owner, inflater and
 * resources.
 */
package e0;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment under the short names the scoreboard fragments override and call: each lifecycle
 * callback forwards to its short name, whose default is Fragment's own.
 */
public class w_2 extends Fragment {
    /**
     * Fragment's own onAttach(Context) calls this Activity overload, so by default D leads on to C
     * as well.
     */
    @Override
    public void onAttach(Activity activity) {
        C(activity);
    }

    public void C(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        D(context);
    }

    public void D(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        E(bundle);
    }

    public void E(Bundle bundle) {
        super.onCreate(bundle);
    }

    // The saved state is not used by the overrides, so F takes the other two.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return F(inflater, container);
    }

    public View F(LayoutInflater inflater, ViewGroup container) {
        // Fragment's default gives null unless a layout id was passed to its constructor, so a
        // subclass that does not override F gets no view.
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onDestroyView() {
        G();
    }

    public void G() {
        super.onDestroyView();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return I(bundle);
    }

    public LayoutInflater I(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public void onStop() {
        O();
    }

    public void O() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        P(view, bundle);
    }

    public void P(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public Context getContext() {
        return o();
    }

    /**
     * Every Fragment call to getContext goes through o, so overriding o changes what all of those
     * callers get.
     */
    public Context o() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }

    public ViewModelProvider.Factory j() {
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Builds a new wrapper on each call; requireActivity throws when the fragment is not attached.
     */
    public final b.l_2 S() {
        return new b.l_2(requireActivity());
    }

    public final Context T() {
        return requireContext();
    }

    /**
     * getViewLifecycleOwner throws when the fragment has no view, before onCreateView returns or
     * after onDestroyView.
     */
    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }

    public final LayoutInflater p() {
        return getLayoutInflater();
    }

    public final Resources s() {
        return getResources();
    }
}

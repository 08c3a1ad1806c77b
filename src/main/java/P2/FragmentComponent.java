package P2;

import app.rounds.ScoringInjector;

import g3.InfoFragmentInjector;

import gamesetup.FragmentInjector;

import h3.MainFragmentInjector;

import injection.AppComponent;

/** The component of one fragment instance; MainFragment takes its preferences from it. */
public final class FragmentComponent implements MainFragmentInjector, InfoFragmentInjector, FragmentInjector, ScoringInjector {
    /**
     * The same component instance serves all four injector roles and draws its app-wide bindings
     * from this component.
     */
    public final AppComponent singletonComponent;

    public FragmentComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}

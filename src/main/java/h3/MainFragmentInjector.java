package h3;

/** What MainFragment is injected from. */
public interface MainFragmentInjector {
}

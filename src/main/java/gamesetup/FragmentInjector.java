package gamesetup;

/** What CreateGameFragment is injected from. */
public interface FragmentInjector {
}

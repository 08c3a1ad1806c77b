package g3;

/** What InfoFragment is injected from. */
public interface InfoFragmentInjector {
}

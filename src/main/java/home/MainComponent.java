package home;

/** What MainActivity is injected from; it takes no fields. */
public interface MainComponent {
}

package app.rounds;

/** What GameScoringFragment is injected from. */
public interface ScoringInjector {
}

package injection;

import androidx.lifecycle.SavedStateHandle;

import app.crash.CrashHandler;
import app.scores.query.GameScoreState;
import app.scores.query.PlayerRepository;
import app.scores.query.ScoreRepository;

import storage.DatabaseHolder;

import t3.a_2;

/**
 * The component of one view model's creation: a provider for each of the three view models,
 * each making a new model on every get.
 */
public final class ViewModelComponent {
    // GameScoreState
    public final a_2 firstViewModelProvider;
    // ScoreRepository
    public final a_2 secondViewModelProvider;
    // PlayerRepository
    public final a_2 thirdViewModelProvider;

    public ViewModelComponent(AppComponent singletonComponent, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        // All three providers share the one database holder of the singleton component.
        a_2 database = singletonComponent.databaseHolderProvider;
        this.firstViewModelProvider = () -> new GameScoreState((DatabaseHolder) database.get(), (CrashHandler) singletonComponent.crashHandlerProvider.get());
        // Only ScoreRepository gets the SavedStateHandle, which is the handle of this view model's
        // creation.
        this.secondViewModelProvider = () -> new ScoreRepository((DatabaseHolder) database.get(), savedStateHandle);
        this.thirdViewModelProvider = () -> new PlayerRepository((DatabaseHolder) database.get());
    }
}

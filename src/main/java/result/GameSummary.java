/*
 * An immutable row of the games list, holding the game's id and title with its round and player
 * counts, copied as given.
 */
package result;

// A row of the games list.
public final class GameSummary {
    public final int roundCount;
    public final int playerCount;
    public final long id;
    public final String title;

    public GameSummary(int roundCount, int playerCount, long id, String title) {
        this.roundCount = roundCount;
        this.playerCount = playerCount;
        this.id = id;
        this.title = title;
    }
}

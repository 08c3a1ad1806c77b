package entity;

// A row of Scores: one player's score in one round of a game.
public final class ScoreEntity {
    public final int round;
    public final int score;
    public final long gameId;
    public final long playerId;

    /**
     * The order is round, score, gameId, playerId. Swapping the two ints still compiles.
     */
    public ScoreEntity(int round, int score, long gameId, long playerId) {
        this.round = round;
        this.score = score;
        this.gameId = gameId;
        this.playerId = playerId;
    }
}

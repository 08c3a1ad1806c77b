package entity;

import model.PieceType;

// A row of GamePlayer: a player's place (ordinal) in a game and the piece shown for them.
public final class GamePlayerEntity {
    public final long gameId;
    /**
     * Stored as given. Nothing here checks the range or that the value is unique within the game.
     */
    public final int ordinal;
    public final long playerId;
    public final PieceType playerIcon;

    public GamePlayerEntity(long gameId, int ordinal, long playerId, PieceType playerIcon) {
        this.gameId = gameId;
        this.ordinal = ordinal;
        this.playerId = playerId;
        this.playerIcon = playerIcon;
    }
}

package entity;

/**
 * A row of PlayerName. A playerId of 0 lets the database pick the id; the name is edited in place
 * while a game is set up.
 */
public final class PlayerNameEntity {
    public final long playerId;
    /**
     * Not final so setup can rename. The id stays fixed.
     */
    public String name;

    public PlayerNameEntity(long playerId, String name) {
        this.playerId = playerId;
        this.name = name;
    }
}

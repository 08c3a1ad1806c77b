package entity;

/**
 * A row of Game. A gameId of 0 lets the database pick the id.
 */
public final class GameEntity {
    public final long gameId;
    public final String title;
    public final boolean deleted;
    /**
     * A new game starts undeleted, with no deletion date.
     */
    public final String deletedDateUtc;

    public GameEntity(String title) {
        this.gameId = 0L;
        this.title = title;
        this.deleted = false;
        this.deletedDateUtc = null;
    }
}

/*
 * Supplies the insert SQL and parameter binding for three entity kinds: 0 for games, 1 for player
 * names, and any other kind for scores. The placeholders in b() and the positions used in d() must
 * stay in the same column order. The kind chosen at construction decides both the statement text
 * and the cast applied to the entity given to d(), so an entity of another type throws
 * ClassCastException.
 */
package app.scoredb.dao;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.GameEntity;
import entity.PlayerNameEntity;
import entity.ScoreEntity;

public final class EntityInsertAdapter extends z0.i_2 {
    public final int kind;

    public EntityInsertAdapter(DBScoreDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores an id of 0 as NULL while any other id is inserted as given,
                // and OR ABORT makes a constraint conflict abort the insert.
                return "INSERT OR ABORT INTO `Game` (`game_id`,`title`,`deleted`,`deletedDateUtc`) VALUES (nullif(?, 0),?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `PlayerName` (`player_id`,`name`) VALUES (nullif(?, 0),?)";
            default:
                // On a constraint conflict the existing Scores row is replaced, unlike the ABORT
                // used for Game and PlayerName.
                return "INSERT OR REPLACE INTO `Scores` (`round`,`game_id`,`player_id`,`score`) VALUES (?,?,?,?)";
        }
    }

    // Binds the entity's columns in the order of the insert statement.
    public final void d(D0.k_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                GameEntity gameEntity = (GameEntity) entity;
                statement.g(1, gameEntity.gameId);
                statement.l(gameEntity.title, 2);
                statement.g(3, gameEntity.deleted ? 1L : 0L);
                String deletedDateUtc = gameEntity.deletedDateUtc;
                // deletedDateUtc is the only field here with a null branch: a null value goes to
                // k(4) instead of l().
                if (deletedDateUtc == null) {
                    statement.k(4);
                    return;
                } else {
                    statement.l(deletedDateUtc, 4);
                    return;
                }
            case 1:
                PlayerNameEntity playerNameEntity = (PlayerNameEntity) entity;
                statement.g(1, playerNameEntity.playerId);
                statement.l(playerNameEntity.name, 2);
                return;
            default:
                ScoreEntity scoreEntity = (ScoreEntity) entity;
                statement.g(1, scoreEntity.round);
                statement.g(2, scoreEntity.gameId);
                statement.g(3, scoreEntity.playerId);
                statement.g(4, scoreEntity.score);
                return;
        }
    }
}

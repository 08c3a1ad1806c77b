/*
 * Binds a GamePlayerEntity to the four-parameter insert that b() supplies for the GamePlayer
 * table. A row with a conflicting key aborts the insert rather than replacing the row. The player
 * icon enum is stored as a fixed text name for each ordinal, and a null icon is bound through k(4)
 * instead.
 */
package app.scoredb.dao;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.GamePlayerEntity;

import model.PieceType;

public final class GamePlayerInsertAdapter extends z0.i_2 {
    public final RoundScoreDao repository;

    public GamePlayerInsertAdapter(RoundScoreDao roundScoreDao, DBScoreDatabase_Impl database) {
        super(database);
        this.repository = roundScoreDao;
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `GamePlayer` (`game_id`,`ordinal`,`player_id`,`player_icon`) VALUES (?,?,?,?)";
    }

    /**
     * Parameter positions follow the column order in b(): game_id, ordinal, player_id,
     * player_icon. obj must be a GamePlayerEntity or the cast throws.
     */
    public final void d(D0.k_2 statement, Object obj) {
        GamePlayerEntity gamePlayerEntity = (GamePlayerEntity) obj;
        statement.g(1, gamePlayerEntity.gameId);
        statement.g(2, gamePlayerEntity.ordinal);
        statement.g(3, gamePlayerEntity.playerId);
        PieceType pieceType = gamePlayerEntity.playerIcon;
        if (pieceType == null) {
            statement.k(4);
        } else {
            // Throws NullPointerException if repository is null; the conversion below uses no DAO
            // state.
            this.repository.getClass();
            String str = null;
            // The text is chosen by ordinal, not by constant name, so reordering PieceType changes
            // what is stored. For example, ordinal 2 stores BLUE_PLOW. Any ordinal past 7 throws
            // IllegalArgumentException.
            switch (pieceType.ordinal()) {
                case 0:
                    str = "GREEN_PUMP";
                    break;
                case 1:
                    str = "YELLOW_PAIL";
                    break;
                case 2:
                    str = "BLUE_PLOW";
                    break;
                case 3:
                    str = "RED_CARRIAGE";
                    break;
                case 4:
                    str = "BLUE_PUMP";
                    break;
                case 5:
                    str = "GREEN_PAIL";
                    break;
                case 6:
                    str = "RED_PLOW";
                    break;
                case 7:
                    str = "YELLOW_CARRIAGE";
                    break;
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + pieceType);
            }
            // The value comes first and the index second here, the reverse of the g() calls above.
            statement.l(str, 4);
        }
    }
}

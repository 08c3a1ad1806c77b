/*
 * Holds the SQL for six delete or renumber statements, and the kind fixed at construction picks
 * which text b() returns.
 */
package app.scoredb.dao;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import z0.v_2;

public final class DeleteQueryStatement extends v_2 {
    public final int kind;

    public DeleteQueryStatement(DBScoreDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String b() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM game WHERE deleted = 1";
            case 1:
                // The bound value is spliced into the modifier, so binding 30 gives '-30 days' and
                // only games deleted more than 30 days ago are removed.
                return "DELETE FROM game WHERE deleted = 1 AND deletedDateUtc < datetime('now', '-' ||? ||  ' days')";
            case 2:
                return "DELETE FROM game";
            case 3:
                return "DELETE FROM PlayerName WHERE player_id IN (SELECT player_id FROM PlayerName    LEFT JOIN GamePlayer USING(player_id)    WHERE GamePlayer.player_id IS NULL)";
            case 4:
                return "DELETE FROM Scores WHERE game_id = ? AND round = ?";
            default:
                // Suppose kind 4 has removed round 2 of game 7 and rounds 3 and 4 remain. Binding
                // 7 and 2 here turns rounds 3 and 4 into 2 and 3. Run before kind 4 instead, it
                // would make round 3 into a second round 2, which that delete would then remove
                // too.
                return "UPDATE Scores SET round = round - 1 WHERE game_id = ? AND round > ?";
        }
    }
}

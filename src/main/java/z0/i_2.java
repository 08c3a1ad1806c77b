package z0;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase;

// A shared insert statement; the subclasses bind an entity's columns in d.
public abstract class i_2 extends v_2 {
    /**
     * Adds nothing to v_2; the SQL still comes from b.
     */
    public i_2(DBScoreDatabase database) {
        super(database);
    }
}

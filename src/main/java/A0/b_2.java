package A0;

import java.util.List;

// A foreign key of a table.
public final class b_2 {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    /**
     * Local column names, matched position by position with referenceColumnNames: element i here
     * points to element i there.
     */
    public final List columnNames;
    public final List referenceColumnNames;

    public b_2(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 key = (b_2) other;
        return this.referenceTable.equals(key.referenceTable) && this.onDelete.equals(key.onDelete) && this.onUpdate.equals(key.onUpdate)
                && this.columnNames.equals(key.columnNames) && this.referenceColumnNames.equals(key.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        return (((this.referenceTable.hashCode() * 31 + this.onDelete.hashCode()) * 31 + this.onUpdate.hashCode()) * 31
                + this.columnNames.hashCode()) * 31 + this.referenceColumnNames.hashCode();
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='" + this.onUpdate
                + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + "}";
    }
}

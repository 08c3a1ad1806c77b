/*
 * Describes one table column and works out its SQLite type affinity from the declared type once,
 * in the constructor. Equality and hashing use that affinity rather than the raw type text, so
 * columns declared INT and BIGINT are equal when their name, NOT NULL flag and key position also
 * agree.
 */
package A0;

import java.util.Locale;

/**
 * A column of a table: equal when name, NOT NULL, primary key position and type affinity match.
 */
public final class a_2 {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final String affinity;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = affinityOf(type);
    }

    // SQLite's rules for the affinity of a declared type.
    private static String affinityOf(String type) {
        // A null type becomes empty text, which matches none of the tests and yields NUMERIC.
        String upper = type == null ? "" : type.toUpperCase(Locale.US);
        // The tests run in this order and the first match wins: FLOATING POINT contains INT and so
        // gets INTEGER, not REAL, while VARCHAR(20) reaches the CHAR test and gets TEXT.
        if (upper.contains("INT")) {
            return "INTEGER";
        } else if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        } else if (upper.contains("BLOB")) {
            return "BLOB";
        } else if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 column = (a_2) other;
        return this.name.equals(column.name) && this.notNull == column.notNull
                && this.primaryKeyPosition == column.primaryKeyPosition && this.affinity.equals(column.affinity);
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, using Boolean's 1231/1237 codes, so
        // equal columns hash alike.
        return ((this.name.hashCode() * 31 + this.affinity.hashCode()) * 31 + (this.notNull ? 1231 : 1237)) * 31 + this.primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + this.name + "', type='" + this.type + "', affinity='" + this.affinity + "', notNull=" + this.notNull
                + ", primaryKeyPosition=" + this.primaryKeyPosition + ", defaultValue='" + this.defaultValue + "'}";
    }
}

/*
 * Value object for one index: its name, a uniqueness flag, and two parallel lists holding the key
 * columns and their sort orders. Two indices are equal only when all four agree, with the lists
 * compared in order, and hashCode folds in the same four values.
 */
package A0;

import java.util.List;

// An index of a table, with the order (ASC or DESC) of each column.
public final class d_2 {
    public final String name;
    public final boolean unique;
    public final List columns;
    /**
     * Holds the strings ASC or DESC, one for each entry of columns at the same position.
     */
    public final List orders;

    public d_2(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 index = (d_2) other;
        return this.name.equals(index.name) && this.unique == index.unique && this.columns.equals(index.columns) && this.orders.equals(index.orders);
    }

    @Override
    public int hashCode() {
        return ((this.name.hashCode() * 31 + (this.unique ? 1 : 0)) * 31 + this.columns.hashCode()) * 31 + this.orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "}";
    }
}

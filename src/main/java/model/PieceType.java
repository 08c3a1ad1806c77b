package model;

// Stored by name; GamePlayerInsertAdapter maps the names by this order.
public enum PieceType {
    /**
     * New values go only at the end; inserting or reordering shifts the order the names are mapped
     * by.
     */
    GREEN_PUMP,
    YELLOW_PAIL,
    BLUE_PLOW,
    RED_CARRIAGE,
    BLUE_PUMP,
    GREEN_PAIL,
    RED_PLOW,
    YELLOW_CARRIAGE
}

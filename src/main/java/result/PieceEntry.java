package result;

import model.PieceType;

// A player of a game as the players query reads it (also named model.Player).
public final class PieceEntry {
    public final long id;
    public final String name;
    /**
     * Null for a player stored without an icon.
     */
    public final PieceType icon;

    public PieceEntry(long id, String name, PieceType icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}

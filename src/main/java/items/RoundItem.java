package items;

/** The cell that starts a round's row: its number. */
public final class RoundItem extends ListItem {
    /**
     * Round numbers count up from 1, as saveRoundScores assigns them.
     */
    public final int number;

    public RoundItem(int number) {
        this.number = number;
    }
}

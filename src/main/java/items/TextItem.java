package items;

/** A cell showing text: a player's name, a score or a total. */
public final class TextItem extends ListItem {
    /**
     * This is shown as given; scores and totals arrive already made into text.
     */
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}

package items;

/** A cell of the scoreboard grid. */
public abstract class ListItem {
}

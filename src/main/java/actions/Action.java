package actions;

/**
 * An action run from a dialog button.
 */
public interface Action extends Runnable {
}

/*
 * refresh asks for a redraw through Composer.invalidate and does nothing else.
 */
package app.ui.common;

/** Asks for the screen to be drawn again; the main screen adds what follows from its state. */
public class ListRefresher {
    public void refresh() {
        runtime.Composer.invalidate();
    }
}

/*
 * Change callback that stores each new text in its state. MainContent gives it screen.query, so
 * typing updates the search field's value.
 */
package app.download.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

/** A text field's change callback: writes the new text into its state. */
public final class TextStateSetter implements Function1<String, Unit> {
    private final int kind;
    private final MutableState state;

    public TextStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke(String text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}

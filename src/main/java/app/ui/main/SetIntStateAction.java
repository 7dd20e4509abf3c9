/*
 * When invoked, writes the captured value into the IntState and returns Unit. Every kind takes the
 * same action.
 */
package app.ui.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.IntState;

public class SetIntStateAction implements Function0 {
    private final int kind;
    private final int value;
    private final IntState state;

    public SetIntStateAction(int value, IntState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Whatever the kind, the result is the same write of the value captured at construction.
        switch (kind) {
            case 0:
                state.setIntValue(value);
                return Unit.INSTANCE;
            default:
                state.setIntValue(value);
                return Unit.INSTANCE;
        }
    }
}

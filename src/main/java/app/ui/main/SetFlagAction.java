/*
 * Sets a boolean state and an int state together. Kind 0 sets the flag to true and the size to
 * 720; every other kind sets the flag to false and the size to 192. For example, kind 1 gives
 * false and 192.
 */
package app.ui.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import runtime.IntState;
import runtime.MutableState;

public final class SetFlagAction implements Function0 {
    private final int kind;
    private final MutableState flag;
    private final IntState size;

    public SetFlagAction(MutableState flag, IntState size, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // The flag and the size are always written in this order, so both change within the same
        // invocation.
        switch (kind) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    flag.setValue(value);
                    size.setIntValue(720);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = Boolean.FALSE;
                    flag.setValue(value);
                    size.setIntValue(192);
                    return Unit.INSTANCE;
                }
        }
    }
}

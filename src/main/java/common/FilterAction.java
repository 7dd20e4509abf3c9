package common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableState;

/** Writes a fixed value into a string state: kinds 0-2 the feedback types, 5-7 the library filters. */
public final class FilterAction implements Function0 {
    private final int kind;
    private final MutableState state;

    public FilterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public static String valueOf(int kind) {
        switch (kind) {
            case 0: return "bug";
            case 1: return "payment";
            case 2: return "general";
            case 6: return "video";
            case 7: return "audio";
            default: return "all";
        }
    }

    @Override
    public final Object invoke() {
        state.setValue(valueOf(kind));
        return Unit.INSTANCE;
    }
}

package app.ui.main;

/** SetIntStateAction under the name the quality chips use. */
public final class IntStateAction extends SetIntStateAction {
    public IntStateAction(int value, F.g0_2 state, int kind) {
        super(value, (runtime.IntState) state, kind);
    }
}

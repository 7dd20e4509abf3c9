package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's snapshot state under the names the code uses (MutableState,
 * StateHolder, ObservableValue); it is also the real androidx MutableState the Kotlin files take.
 * A write that changes the value asks the host for a new pass.
 */
public class MutableState<T> implements androidx.compose.runtime.MutableState<T>, StateHolder, ObservableValue {
    private volatile T value;

    public MutableState(T value) {
        this.value = value;
    }

    @Override public T getValue() { return value; }

    @Override public void setValue(T value) {
        // Any write, equal or not, schedules a pass here, whereas Compose's default policy ignores
        // equal writes.
        this.value = value;
        Composer.invalidate();
    }

    @Override public T component1() { return value; }

    @Override public Function1<T, Unit> component2() {
        return v -> { setValue(v); return Unit.INSTANCE; };
    }
}

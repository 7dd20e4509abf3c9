package runtime;

/**
 * Stand-in for Compose's int state under the names the code uses (IntState): a
 * MutableState of Integer that is also the real androidx MutableIntState the Kotlin files take.
 */
public class IntState extends MutableState<Integer> implements androidx.compose.runtime.MutableIntState {
    public IntState(int value) {
        super(value);
    }

    @Override public Integer getValue() { return super.getValue(); }
    @Override public void setValue(Integer value) { super.setValue(value); }
    @Override public int getIntValue() { return getValue(); }
    @Override public void setIntValue(int value) { super.setValue(Integer.valueOf(value)); }
    public int current() { return getIntValue(); }
}

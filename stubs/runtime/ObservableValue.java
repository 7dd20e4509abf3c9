package runtime;

/** A state under another name (stand-in); MutableState implements it. */
public interface ObservableValue {
    Object getValue();
}

package F;

/** A state's one-letter name (stand-in); runtime.MutableState implements it. */
public interface c0_2 {
    Object getValue();
}

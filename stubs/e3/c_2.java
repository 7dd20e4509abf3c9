package e3;

/** A 1-argument function under its one-letter name (stand-in). */
public interface c_2 {
    Object h(Object value);
}

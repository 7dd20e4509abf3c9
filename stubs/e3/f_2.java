package e3;

/** A 3-argument function under its one-letter name (stand-in). */
public interface f_2 {
    Object i(Object first, Object second, Object third);
}

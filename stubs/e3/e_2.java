package e3;

/** A 2-argument function under its one-letter name (stand-in); also the 2-argument composable content. */
public interface e_2 {
    Object g(Object first, Object second);
}

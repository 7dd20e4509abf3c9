package F;

/** An int state's one-letter name (stand-in); runtime.IntState implements it. */
public interface g0_2 {
    int h();
}

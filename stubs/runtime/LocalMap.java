package runtime;

/** Stand-in for the composition's local map (the stand-in provides locals through Local). */
public class LocalMap {
}

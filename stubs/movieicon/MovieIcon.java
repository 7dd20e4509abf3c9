package movieicon;

/** Stand-in for the cached movie icon. */
public final class MovieIcon {
    public static vector.VectorIcon cached;
}

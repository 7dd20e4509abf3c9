package imageicon;

/** Stand-in for the cached image icon. */
public final class ImageIcon {
    public static vector.VectorIcon cached;
}

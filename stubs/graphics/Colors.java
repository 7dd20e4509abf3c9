package graphics;

/** The colours under other names. */
public final class Colors extends ColorUtil {
    public static final long BLACK = black;
    public static final long iconFill = black;
    public static final long iconTint = white;
}

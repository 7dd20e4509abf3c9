package graphics;

/** Stand-in for Compose colours: a colour is a long holding ARGB in its high 32 bits; 16 is unspecified. */
public class ColorUtil {
    public static final long white = Graphics.color(0xFFFFFFFFL);
    public static final long black = Graphics.color(0xFF000000L);
    public static final long unspecified = 16L;

    public static long withAlpha(float alpha, long color) {
        return Graphics.color(((long) (alpha * 255) << 24) | (argb(color) & 0xFFFFFFL));
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Whether the colour was left unspecified (0 or 16). */
    public static boolean unset(long color) {
        return color == 0L || color == unspecified;
    }
}

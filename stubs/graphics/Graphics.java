package graphics;

/** Stand-in for Color(argb) and the rectangle shape. */
public final class Graphics {
    public static final Float rectangle = 0f;

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}

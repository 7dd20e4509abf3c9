package font;

/** Stand-in for font weights. */
public final class Weights {
    public static final Integer bold = 700;
}

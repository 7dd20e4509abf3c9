package shapes;

/** Stand-in for rounded-corner shapes: a shape is its corner radius in dp. */
public final class Shapes {
    /**
     * Returns a plain Float radius, not a Shape.
     */
    public static Float rounded(float radius) { return radius; }
    public static Float rounded() { return rounded(12); }
}

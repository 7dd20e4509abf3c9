package vector;

/** Stand-in for the default path fill type. */
public final class VectorDefaults {
    public static final int fillType = 0;
    public static final int FILL_TYPE = fillType;
}

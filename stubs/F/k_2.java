package F;

/** The empty marker under its one-letter name. */
public final class k_2 extends runtime.Slots {
    public static final runtime.EmptyMarker a = EMPTY;
}

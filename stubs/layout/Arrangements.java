package layout;

/** Stand-in for Compose's arrangements: start and top pack the children with no space. */
public final class Arrangements {
    public static final RowArrangement start = new RowArrangement(0);
    public static final RowArrangement top = start;
    public static final RowArrangement DEFAULT = start;
}

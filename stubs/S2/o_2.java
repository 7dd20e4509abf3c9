package S2;

/** kotlin.Unit under its one-letter name. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}

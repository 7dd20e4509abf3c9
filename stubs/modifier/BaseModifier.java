package modifier;

/** An empty modifier root (stand-in). */
public final class BaseModifier extends R.o_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();
}

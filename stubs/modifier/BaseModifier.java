package modifier;

/** An empty modifier root (stand-in). */
public final class BaseModifier extends R.CombinedModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
}

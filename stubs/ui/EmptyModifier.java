package ui;

/** An empty modifier root (stand-in). */
public final class EmptyModifier extends R.CombinedModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

package uikit;

/** An empty modifier root (stand-in). */
public final class ModifierRoot extends R.CombinedModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}

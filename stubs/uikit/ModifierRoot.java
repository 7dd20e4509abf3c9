package uikit;

/** An empty modifier root (stand-in). */
public final class ModifierRoot extends R.o_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}

package ui;

/** An empty modifier root (stand-in). */
public final class EmptyModifier extends R.o_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

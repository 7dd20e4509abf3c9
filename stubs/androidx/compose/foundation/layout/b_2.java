package androidx.compose.foundation.layout;

/** Stand-in for the box scope: a(alignment) places a child in the box. */
public final class b_2 {
    public static final b_2 a = new b_2();

    public R.o_2 a(ui.VerticalAlignment alignment) {
        return ui.EmptyModifier.INSTANCE.with("align", alignment.gravity);
    }
}

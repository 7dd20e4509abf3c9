package androidx.compose.foundation.layout;

/** Stand-in for size modifiers: b fills the width, h and g set the size, j sets a width. */
public final class c_2 {
    public static R.o_2 b(ui.Modifier modifier, float fraction) {
        return modifier.with("fillWidth", fraction);
    }

    public static R.o_2 h(ui.Modifier modifier, float width, float height) {
        return modifier.with("width", width).with("height", height);
    }

    public static R.o_2 g(ui.Modifier modifier, float size) {
        return h(modifier, size, size);
    }

    public static R.o_2 j(float width) {
        return ui.EmptyModifier.INSTANCE.with("width", width);
    }
}

package androidx.compose.foundation.layout;

/** Stand-in for layout modifiers: g and e are padding, b is the aspect ratio. */
public final class a_2 {
    public static R.o_2 g(ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.with("padding", start, top, end, bottom);
    }

    public static R.o_2 e(ui.Modifier modifier, float horizontal, float vertical) {
        return g(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static R.o_2 b(ui.Modifier modifier, float ratio) {
        return modifier.with("aspect", ratio);
    }
}

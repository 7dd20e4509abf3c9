package androidx.compose.foundation.layout;

/** Stand-in for layout modifiers: padding and the aspect ratio. */
public final class LayoutModifiers {
    public static R.CombinedModifier padding(ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.with("padding", start, top, end, bottom);
    }

    public static R.CombinedModifier padding(ui.Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static R.CombinedModifier aspectRatio(ui.Modifier modifier, float ratio) {
        return modifier.with("aspect", ratio);
    }
}

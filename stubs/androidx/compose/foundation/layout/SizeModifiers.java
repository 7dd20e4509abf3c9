package androidx.compose.foundation.layout;

/** Stand-in for size modifiers: fillMaxWidth, size and width. */
public final class SizeModifiers {
    public static R.CombinedModifier fillMaxWidth(ui.Modifier modifier, float fraction) {
        return modifier.with("fillWidth", fraction);
    }

    public static R.CombinedModifier size(ui.Modifier modifier, float width, float height) {
        return modifier.with("width", width).with("height", height);
    }

    public static R.CombinedModifier size(ui.Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static R.CombinedModifier width(float width) {
        return ui.EmptyModifier.INSTANCE.with("width", width);
    }
}

package androidx.compose.foundation.layout;

/** Stand-in for size modifiers: fillMaxWidth, size and width. */
public final class SizeModifiers {
    public static R.o_2 fillMaxWidth(ui.Modifier modifier, float fraction) {
        return modifier.with("fillWidth", fraction);
    }

    public static R.o_2 size(ui.Modifier modifier, float width, float height) {
        return modifier.with("width", width).with("height", height);
    }

    public static R.o_2 size(ui.Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static R.o_2 width(float width) {
        return ui.EmptyModifier.INSTANCE.with("width", width);
    }
}

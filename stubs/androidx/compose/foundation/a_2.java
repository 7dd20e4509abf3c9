package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation modifiers: b is background, e is clickable (its mask 7 leaves enabled at its default, true). */
public final class a_2 {
    public static R.o_2 b(ui.Modifier modifier, long color, Float shape) {
        return modifier.with("background", color, shape);
    }

    public static R.o_2 e(ui.Modifier modifier, boolean enabled, String label, Function0<?> onClick, int mask) {
        return modifier.with("click", onClick);
    }
}

package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation modifiers: background and clickable (its mask 7 leaves enabled at its default, true). */
public final class FoundationModifiers {
    public static R.CombinedModifier background(ui.Modifier modifier, long color, Float shape) {
        return modifier.with("background", color, shape);
    }

    /**
     * Ignores enabled, unlike Compose, where disabled clickables ignore clicks.
     */
    public static R.CombinedModifier clickable(ui.Modifier modifier, boolean enabled, String label, Function0<?> onClick, int mask) {
        return modifier.with("click", onClick);
    }
}

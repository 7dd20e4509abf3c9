package extras;

import vector.VectorIcon;

/** Stand-in for the shadow modifier and the cached refresh and clear-all icons. */
public final class Shared {
    public static VectorIcon refreshIcon;
    public static VectorIcon clearAllIcon;

    public static R.CombinedModifier shadow(ui.Modifier modifier, float elevation, Float shape, long ambient, long spot, int mask) {
        return modifier.with("shadow", elevation).with("clip", shape);
    }
}

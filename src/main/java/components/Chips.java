package components;

/** The chip under the quality chips' name. */
public final class Chips extends widgets.Components {
    public static void selectableChip(String label, boolean selected, vector.ImageVector icon, kotlin.jvm.functions.Function0<?> onClick, runtime.Composer composer, int changed, int mask) {
        chip(label, selected, icon, onClick, composer, changed, mask);
    }
}

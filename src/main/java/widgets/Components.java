package widgets;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import ui.Modifier;
import vector.ImageVector;

/** The widgets under the downloads page's names. */
public class Components extends Widgets {
    public static R.CombinedModifier card(Modifier modifier, int horizontal, int vertical, Composer composer) {
        return padded(modifier, horizontal, vertical, composer);
    }

    public static void actionButton(String label, ImageVector icon, long color, Function0<?> onClick, Composer composer, int changed) {
        outlinedButton(label, icon, color, onClick, composer, changed);
    }
}

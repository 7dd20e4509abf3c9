package layout;

import android.view.View;

/** Stand-in for Spacer: an empty view of the modifier's size. */
public final class Spacers {
    public static void spacer(runtime.Composer composer, ui.Modifier modifier) {
        composer.emit(new View(composer.context), modifier);
    }
}

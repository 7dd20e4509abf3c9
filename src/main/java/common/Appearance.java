package common;

import android.content.res.Configuration;

import app.download.ui.AppEnvironment;
import app.download.ui.Palette;
import runtime.IntState;

/** The appearance mode ("appearance"): 0 follows the system's night setting, 1 light, 2 dark. */
public final class Appearance {
    public static final IntState mode = new IntState(0);

    public static void load() {
        mode.setIntValue(AppEnvironment.preferences().getInt("appearance", 0));
    }

    public static Palette palette() {
        int current = mode.getIntValue();
        if (current == 0) {
            int night = AppEnvironment.context().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES ? Palette.DARK : Palette.LIGHT;
        }
        return current == 2 ? Palette.DARK : Palette.LIGHT;
    }
}

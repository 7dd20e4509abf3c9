/*
 * When invoked, sets the shared Appearance.mode to the index captured at construction and also
 * stores that index under the "appearance" preference key. The about page's chips compare this
 * same state against their position.
 */
package app.ui.main;

import kotlin.Unit;

import app.download.ui.AppEnvironment;
import common.Appearance;

import kotlin.jvm.functions.Function0;

import runtime.IntState;

public final class AppearanceSelectAction implements Function0 {
    private final int mode;

    public AppearanceSelectAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        IntState current = Appearance.mode;
        IntState appearance = Appearance.mode;
        int mode = this.mode;
        appearance.setIntValue(mode);
        AppEnvironment.preferences().edit().putInt("appearance", mode).apply();
        return Unit.INSTANCE;
    }
}

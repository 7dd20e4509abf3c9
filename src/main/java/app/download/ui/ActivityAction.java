/*
 * Click callback for the feedback form that hands off to HostActivity.pickImage and returns Unit
 * at once.
 */
package app.download.ui;

import app.ui.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0 picks an image through the activity's result registry. */
public final class ActivityAction implements Function0<Unit> {
    private final int kind;
    private final HostActivity activity;

    public ActivityAction(int kind, HostActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // The pick is asynchronous: the chosen Uri reaches screen.image later, through the image
        // launcher registered in HostActivity.onCreate.
        activity.pickImage();
        return Unit.INSTANCE;
    }
}

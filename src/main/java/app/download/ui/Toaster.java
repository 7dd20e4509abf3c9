/*
 * Holds the single toast message and clears it 3500 ms after the latest show.
 */
package app.download.ui;

import android.os.Handler;
import android.os.Looper;

import runtime.MutableState;

/** The toast box's message: shown for a few seconds; a new message replaces the old one. */
public final class Toaster {
    public static final MutableState<String> message = new MutableState<>(null);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable HIDE = () -> message.setValue(null);

    public static void show(String text) {
        // All work is posted to the main looper, so show can be called from any thread. Removing
        // the pending HIDE first gives each message a full 3500 ms: shows at 0 ms and 2000 ms hide
        // at 5500 ms.
        MAIN.post(() -> {
            MAIN.removeCallbacks(HIDE);
            message.setValue(text);
            MAIN.postDelayed(HIDE, 3500);
        });
    }
}

package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.download.ui.Toaster;
import app.ui.HostActivity;
import app.ui.main.DownloadQueue;
import backend.BackendServer;

/** Starts the backend replacement and HostActivity, and reads and taps the screen as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;
    protected ActivityController<HostActivity> controller;
    protected HostActivity activity;

    @Before
    public void startApp() {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.baseUrl());
        DownloadQueue.jobs.clear();
        DownloadQueue.setRunning(false);
        Toaster.message.setValue(null);
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected HostActivity restart() {
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (results come back from IO threads). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; screen: " + texts());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected List<View> views() {
        List<View> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), all);
        return all;
    }

    private static void collect(View view, List<View> all) {
        all.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views()) if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    protected String screen() {
        return String.join("\n", texts());
    }

    protected boolean shows(String part) {
        return screen().contains(part);
    }

    /** The shown text view whose text is part, or else contains it. */
    protected TextView find(String part) {
        for (int exact = 1; exact >= 0; exact--) {
            for (View view : views()) {
                String text = view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
                if (text != null && (exact == 1 ? text.equals(part) : text.contains(part))) return (TextView) view;
            }
        }
        throw new AssertionError("no \"" + part + "\" on screen: " + texts());
    }

    /** Taps the view showing part, or the nearest clickable view around it. */
    protected void tap(String part) {
        View view = find(part);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    protected void type(String hint, String text) {
        for (View view : views()) {
            if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) {
                ((TextView) view).setText(text);
                idle();
                return;
            }
        }
        throw new AssertionError("no field " + hint);
    }

    protected void tab(String label) {
        tap(label);
    }
}

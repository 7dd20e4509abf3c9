/*
 * Sets the app up in onCreate. The environment, appearance and saved library load before any view
 * exists. It then builds a right-to-left frame: a weighted scroll page above the nav column, with
 * an overlay on top. MainScreen receives those containers. Two launchers are registered with the
 * registry and their codes kept. requestPermission and pickImage start requests with those codes.
 * The two system callbacks turn raw results into a Boolean or a Uri and dispatch them by code.
 * onDestroy cancels the screen's coroutine scope.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.download.ui.AppEnvironment;
import app.download.ui.Toaster;
import app.ui.main.DownloadQueue;
import app.ui.main.MainScreen;
import common.Appearance;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.MutableState;

/**
 * The launcher activity: sets the app up, loads the appearance and the library, and shows the main
 * screen (the selected page above the navigation bar, with the toast and update button over it).
 * Permission and image-pick results go through its activity-result registry.
 */
public final class HostActivity extends Activity {
    public final b.ResultRegistry registry = new b.ResultRegistry();
    public MainScreen screen;
    private int permissionCode;
    private int imageCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because DownloadQueue.load reads AppEnvironment.prefs, which needs the
        // stored context.
        AppEnvironment.init(this);
        Appearance.load();
        DownloadQueue.load(AppEnvironment.prefs());
        // 16 dp in pixels; at density 2.625 this is 16 × 2.625 = 42.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        // The RTL direction mirrors start and end for every view under the root.
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(padding, padding, padding, padding);
        scroll.addView(page);
        LinearLayout nav = new LinearLayout(this);
        nav.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the scroll area take whatever height remains after the nav
        // column is given its wrapped height.
        column.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        column.addView(nav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout overlay = new FrameLayout(this);
        // The overlay's bottom inset is five paddings (80 dp) against 16 dp on the other sides.
        overlay.setPadding(padding, padding, padding, padding * 5);
        root.addView(column);
        // Added after column, so FrameLayout draws the overlay above both the page and the nav.
        root.addView(overlay);
        setContentView(root);
        // Created before the launchers; the image callback reads this field when a result arrives.
        screen = new MainScreen(this, root, page, nav, overlay);
        // register returns the code used to route results. Any permission result other than
        // exactly Boolean.TRUE shows the toast, including null.
        permissionCode = registry.register("permission", new I1.ResultLauncher(new MutableState<Function1<Object, Object>>(granted -> {
            if (!Boolean.TRUE.equals(granted)) {
                Toaster.show("\u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647\u0654 \u0641\u0627\u06cc\u0644\u060c \u0627\u062c\u0627\u0632\u0647\u0654 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0627\u0633\u062a.");
            }
            return Unit.INSTANCE;
        })));
        imageCode = registry.register("image", new I1.ResultLauncher(new MutableState<Function1<Object, Object>>(uri -> {
            // A cancelled pick dispatches null, which leaves the image state unchanged.
            if (uri != null) screen.image.setValue(uri.toString());
            return Unit.INSTANCE;
        })));
        // screen.draw is registered with Composer and then run once directly to produce the first
        // frame.
        Composer.setPass(screen::draw);
        screen.draw();
        // Runs after the first draw. screen.update is the state MainContent's navigation branch
        // reads to show the update button.
        screen.scope.checkUpdate(screen.update);
    }

    public void requestPermission(String permission) {
        registry.requestPermission(this, permissionCode, permission);
    }

    public void pickImage() {
        registry.startForResult(this, imageCode, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grants) {
        // Only the first grant counts, and an empty grants array dispatches false.
        registry.dispatchResult(code, grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onActivityResult(int code, int result, Intent data) {
        // Any result other than RESULT_OK, or a result with no data, dispatches null.
        registry.dispatchResult(code, result == RESULT_OK && data != null ? data.getData() : null);
    }

    @Override
    protected void onDestroy() {
        // Cancels the coroutines launched in screen.scope before the activity is torn down.
        kotlinx.coroutines.CoroutineScopeKt.cancel(screen.scope, null);
        super.onDestroy();
    }
}

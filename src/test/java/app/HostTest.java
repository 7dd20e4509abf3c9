/*
 * Tests of host-level pieces: the toast, the app-update download, permission requests and the
 * activity-result registry. The update test drives the screen's downloading state by hand before
 * it uses the real button. The registry tests swap in a callback that records every answer, so
 * what the registry delivers can be compared as a list.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.download.ui.Toaster;
import dispatch.DispatchTask;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public class HostTest extends AppTestBase {
    @Test
    public void toastShowsAndGoes() {
        // A new toast replaces the one on screen, and a shown toast is gone after four seconds of
        // main-looper time.
        Toaster.show("سلام");
        idle();
        assertTrue(shows("سلام"));
        Toaster.show("دوم");
        idle();
        assertTrue(shows("دوم") && !shows("سلام"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shows("دوم"));
    }

    @Test
    public void offeredUpdateIsFetchedAndOpenedWithTheInstaller() throws Exception {
        // The backend offers an update once the app starts, so the update button appears without
        // any tap.
        waitFor(() -> shows("به‌روزرسانی"));
        // Any non-null downloading value shows the downloading label in place of the button, and
        // null brings the button back.
        activity.screen.downloading.setValue("fetching");
        idle();
        assertTrue(shows("در حالِ دانلود…"));
        activity.screen.downloading.setValue(null);
        idle();
        tap("به‌روزرسانی");
        // Downloading returns to null once the package is fetched, and by then the installer
        // intent has been started.
        waitFor(() -> activity.screen.downloading.getValue() == null);
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (InputStream in = activity.getContentResolver().openInputStream(install.getData())) {
            // The opened file must begin with the ZIP signature, as every APK is a ZIP archive.
            assertArrayEquals(new byte[]{'P', 'K', 3, 4}, Arrays.copyOf(in.readAllBytes(), 4));
        }
        assertTrue(shows("به‌روزرسانی"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void permissionAnswersGoThroughTheRegistry() {
        List<Object> answers = new ArrayList<>();
        ((MutableState<Function1<Object, Object>>) activity.registry.keyToCallback.get("permission").callback.callbackState).setValue(answer -> answers.add(answer));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission already granted, the request answers true.
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        idle();
        assertEquals(Arrays.asList(true), answers);

        // After a restart the denial is answered by the app itself, which shows a toast saying
        // access is needed to save the file.
        restart();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // The denial is fed back with the request code Robolectric recorded, so it matches the
        // pending request.
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("برای ذخیرهٔ فایل، اجازهٔ دسترسی لازم است.", Toaster.message.getValue());
    }

    @Test
    public void resultWithoutCallbackIsKeptUntilOneRegisters() {
        b.ResultRegistry registry = new b.ResultRegistry();
        registry.codeToKey.put(7, "pick");
        registry.parsedPendingResults.put("pick", "parsed");
        // Code 7 maps to "pick", which has no callback yet: the parsed result is dropped and
        // pendingResults holds true instead.
        new DispatchTask(registry, 7, null).run();
        assertFalse(registry.parsedPendingResults.containsKey("pick"));
        assertEquals(true, registry.pendingResults.get("pick"));
        List<Object> answers = new ArrayList<>();
        // Registering a callback for "pick" delivers the kept result at once and removes it from
        // pendingResults.
        registry.register("pick", new I1.ResultLauncher(new MutableState<Function1<Object, Object>>(answer -> answers.add(answer))));
        assertEquals(Arrays.asList(true), answers);
        assertFalse(registry.pendingResults.containsKey("pick"));
    }
}

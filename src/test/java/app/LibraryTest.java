/*
 * Tests the library tab against files actually downloaded through DownloadQueue. It covers the
 * kind filters, opening a file in a viewer, and deleting a file from the screen, the "lib"
 * preference and the content provider. A restart then shows that the deletion persists.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;

import app.download.ui.AppEnvironment;
import app.ui.main.DownloadQueue;

public class LibraryTest extends AppTestBase {
    private static final String VIDEO = "Easy Sourdough Bread for Beginners";
    private static final String AUDIO = "Linear Algebra Lecture 3";

    @Test
    public void libraryFiltersOpensAndDeletesSavedFiles() throws Exception {
        JSONObject video = DownloadTest.job("1", "Xa9eH3uQ7zD", VIDEO, "video", 360);
        JSONObject audio = DownloadTest.job("2", "Lc5hY0dJ4sU", AUDIO, "audio", 128);
        DownloadQueue.pending.add(video);
        DownloadQueue.pending.add(audio);
        DownloadQueue.notifyChanged();
        // The audio job is queued second, so once it is done both files are saved.
        waitFor(() -> DownloadTest.state(audio).equals("done"));
        tab("کتابخانه");
        assertTrue(screen(), shows(VIDEO) && shows(AUDIO));
        // The chips filter by kind: video, then music, then all.
        tap("ویدیو");
        assertTrue(shows(VIDEO) && !shows(AUDIO));
        tap("موسیقی");
        assertTrue(!shows(VIDEO) && shows(AUDIO));
        tap("همه");
        assertTrue(shows(VIDEO) && shows(AUDIO));

        tap(AUDIO);
        Intent viewer = shadowOf(activity.getApplication()).getNextStartedActivity();
        // downloaded is newest first, so index 0 is the audio file just opened.
        JSONObject saved = (JSONObject) DownloadQueue.downloaded.get(0);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse(saved.getString("uri")), viewer.getData());
        assertEquals("audio/mpeg", viewer.getType());

        // The delete icon is found by its content description, and its parent is clicked because
        // the click is handled there.
        for (View view : views()) {
            if ("حذف".contentEquals(String.valueOf(view.getContentDescription())) && view.isShown()) {
                ((View) view.getParent()).performClick();
                break;
            }
        }
        idle();
        assertFalse(shows(AUDIO));
        assertFalse(AppEnvironment.prefs().getString("lib", "").contains("Lc5hY0dJ4sU"));
        try (Cursor cursor = activity.getContentResolver().query(Uri.parse(saved.getString("uri")), null, null, null, null)) {
            // A deleted item may give a null cursor or an empty one, and either counts as gone.
            assertTrue(cursor == null || cursor.getCount() == 0);
        }

        // After a restart the library is rebuilt from what was stored, and only the video remains.
        restart();
        tab("کتابخانه");
        assertTrue(screen(), shows(VIDEO) && !shows(AUDIO));
    }
}

/*
 * Robolectric tests of the download path. A job enters DownloadQueue in one of two ways: through
 * the paste-and-download screen, or as JSON added straight to pending followed by notifyChanged.
 * The runner then fetches the file from the local backend, stores it through the content resolver,
 * moves an entry to completed, records it in the "lib" preference and posts a notification. Jobs
 * are plain JSONObjects that the runner updates in place, so a test keeps its own reference and
 * polls the "state" field.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import app.download.ui.AppEnvironment;
import app.ui.main.DownloadQueue;
import backend.BackendServer;

public class DownloadTest extends AppTestBase {
    /**
     * Builds a job in the shape the queue reads. kind is "video" or "audio", q is the resolution
     * or bitrate, and every job starts as "queued".
     */
    static JSONObject job(String id, String vid, String title, String kind, int quality) throws Exception {
        return new JSONObject().put("id", id).put("vid", vid).put("title", title).put("channel", "c").put("kind", kind)
                .put("q", quality).put("state", "queued");
    }

    static String state(JSONObject job) {
        return job.optString("state");
    }

    /**
     * Reads back the whole saved file through the content URI stored in a completed entry.
     */
    byte[] saved(JSONObject entry) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(entry.getString("uri")))) {
            return in.readAllBytes();
        }
    }

    /**
     * Asks the content provider for the saved file's display name, which is how the file-name
     * rules below are checked.
     */
    String savedName(JSONObject entry) {
        try (Cursor cursor = activity.getContentResolver().query(Uri.parse(entry.optString("uri")),
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void queuedVideoIsSavedRecordedAndNotified() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://youtu.be/Rt3vB8nW1cE"));
        tap("چسباندنِ لینک");
        waitFor(() -> shows("آهنگ شب‌های کویر"));
        tap("دانلود");
        assertEquals("به فهرستِ دانلود اضافه شد.", app.download.ui.Toaster.message.getValue());
        JSONObject job = (JSONObject) DownloadQueue.jobs.get(0);
        // The job read here is the same object the runner mutates, so waiting on its state needs
        // no second look at the queue.
        waitFor(() -> state(job).equals("done"));

        JSONObject entry = (JSONObject) DownloadQueue.completed.get(0);
        assertEquals("Rt3vB8nW1cE", entry.getString("vid"));
        // The pasted video is taken at 720, the quality selected by default, so the saved bytes
        // must equal what the backend serves for mp4 at 720.
        assertArrayEquals(BackendServer.fileBytes("mp4", "Rt3vB8nW1cE", 720), saved(entry));
        assertEquals(entry.getString("uri"), new JSONArray(AppEnvironment.prefs().getString("lib", "")).getJSONObject(0).getString("uri"));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the hashCode of the job id, so the finished notification is
        // looked up under that number.
        assertEquals("دانلود تمام شد", shadowOf(notifications).getNotification(job.getString("id").hashCode())
                .extras.getString("android.title"));
    }

    @Test
    public void failedDownloadKeepsTheServerMessageAndTheNextOneRuns() throws Exception {
        // Quality 999 is not offered for this video, so the backend refuses it, and its error
        // text, which mentions quality, must end up in the job's err field.
        JSONObject bad = job("1", "kQ7mZ2pLx9A", "Bad", "video", 999);
        JSONObject good = job("2", "kQ7mZ2pLx9A", "Good", "audio", 128);
        DownloadQueue.pending.add(bad);
        DownloadQueue.pending.add(good);
        DownloadQueue.notifyChanged();
        // Waiting for the second job proves that a failure does not stall the queue.
        waitFor(() -> state(good).equals("done"));
        assertEquals("failed", state(bad));
        assertTrue(bad.optString("err"), bad.optString("err").contains("کیفیت"));
    }

    @Test
    public void fileNamesReplaceForbiddenCharactersAndFallBackToTheId() throws Exception {
        // The 74-character title is shortened: the name keeps the 69 x's and drops the space and "
        // tail".
        String longTitle = "x".repeat(69) + " tail";
        JSONObject[] jobs = {job("1", "kQ7mZ2pLx9A", "a/b:c*d", "audio", 128), job("2", "kQ7mZ2pLx9A", longTitle, "audio", 128),
                job("3", "kQ7mZ2pLx9A", " /?| ", "audio", 128)};
        for (JSONObject job : jobs) DownloadQueue.pending.add(job);
        DownloadQueue.notifyChanged();
        // The jobs finish in order, so the third one being done means all three are.
        waitFor(() -> state(jobs[2]).equals("done"));
        // completed is newest first: index 0 is the third job and index 2 is the first, whose
        // slash, colon and asterisk each became a space.
        assertEquals("kQ7mZ2pLx9A.mp3", savedName((JSONObject) DownloadQueue.completed.get(0)));
        assertEquals("x".repeat(69) + ".mp3", savedName((JSONObject) DownloadQueue.completed.get(1)));
        assertEquals("a b c d.mp3", savedName((JSONObject) DownloadQueue.completed.get(2)));
    }
}

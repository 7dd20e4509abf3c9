/*
 * Tests of the downloads tab, which draws one card per job with its title, a format label and a
 * status line, plus a progress bar while the job downloads. One test points the backend at an
 * unreachable address to get a failed card, then retries it. The other test marks the runner busy
 * so the cards stay as built, fills the queue with jobs in every state, and then clears the
 * finished ones.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import app.ui.main.DownloadQueue;

public class DownloadsPageTest extends AppTestBase {
    /**
     * Collects only the progress bars on screen, since hidden ones may still be in the view tree.
     */
    private List<ProgressBar> bars() {
        List<ProgressBar> bars = new ArrayList<>();
        for (View view : views()) if (view instanceof ProgressBar && view.isShown()) bars.add((ProgressBar) view);
        return bars;
    }

    @Test
    public void failedJobIsRetriedToDone() throws Exception {
        // The real backend address is kept so it can be restored before the retry, which must then
        // succeed.
        String live = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:9/tools");
        JSONObject job = DownloadTest.job("1", "Xa9eH3uQ7zD", "Bread", "video", 360);
        DownloadQueue.pending.add(job);
        DownloadQueue.notifyChanged();
        tab("دانلودها");
        waitFor(() -> shows("ارتباط با سرور برقرار نشد"));
        System.setProperty("backend.url", live);
        // Retry reruns the same job object, so its state can be checked directly.
        tap("دوباره");
        waitFor(() -> shows("تمام شد ✓"));
        assertFalse(shows("دوباره"));
        assertEquals("done", job.getString("state"));
    }

    @Test
    public void cardsShowEachStateAndClearingKeepsUnfinishedJobs() throws Exception {
        // Marked as running so that no job is taken and each keeps the state set here.
        DownloadQueue.setRunning(true);
        DownloadQueue.pending.add(DownloadTest.job("1", "a", "Done one", "video", 720).put("state", "done"));
        DownloadQueue.pending.add(DownloadTest.job("2", "b", "Failed one", "audio", 128).put("state", "failed").put("err", "بد شد"));
        DownloadQueue.pending.add(DownloadTest.job("3", "c", "Failed bare", "audio", 192).put("state", "failed"));
        DownloadQueue.pending.add(DownloadTest.job("4", "d", "Queued one", "video", 360));
        DownloadQueue.pending.add(DownloadTest.job("5", "e", "Preparing", "video", 1080).put("state", "downloading"));
        DownloadQueue.pending.add(DownloadTest.job("6", "f", "Streaming", "audio", 320).put("state", "downloading").put("progress", 0.5));
        tab("دانلودها");
        List<String> texts = texts();
        // The downloading card sits above the finished one.
        assertTrue(texts.indexOf("Streaming") < texts.indexOf("Done one"));
        assertEquals("۷۲۰p MP4", texts.get(texts.indexOf("Done one") + 1));
        assertEquals("تمام شد ✓", texts.get(texts.indexOf("Done one") + 2));
        assertEquals("۱۲۸ kbps MP3", texts.get(texts.indexOf("Failed one") + 1));
        assertEquals("بد شد", texts.get(texts.indexOf("Failed one") + 2));
        // A failed job without err falls back to the generic failed label.
        assertEquals("ناموفق", texts.get(texts.indexOf("Failed bare") + 2));
        assertEquals("در صف…", texts.get(texts.indexOf("Queued one") + 2));
        List<ProgressBar> bars = bars();
        // Only the two downloading jobs have bars. Bar 0 belongs to job 6, listed above job 5. Job
        // 6's progress of 0.5 shows as 500, a scale of 1000, and job 5 has no progress, so its bar
        // is indeterminate.
        assertEquals(2, bars.size());
        assertTrue(bars.get(1).isIndeterminate());
        assertEquals(500, bars.get(0).getProgress());

        // Clearing drops the done job and both failed ones and keeps the queued and the two
        // downloading jobs. The clear button hides once nothing finished remains.
        tap("پاک کردنِ تمام‌شده‌ها");
        assertEquals(3, DownloadQueue.jobs.size());
        assertFalse(shows("Done one") || shows("Failed"));
        assertTrue(shows("Queued one") && shows("Preparing") && shows("Streaming"));
        assertFalse(shows("پاک کردنِ تمام‌شده‌ها"));
    }
}

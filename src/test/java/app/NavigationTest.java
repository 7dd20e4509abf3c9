/*
 * Checks that each bottom tab shows its page. It also checks that the badge appears while an
 * unfinished job is queued and goes away once that job is marked done, without the job leaving the
 * list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONObject;
import org.junit.Test;

import app.ui.main.DownloadQueue;

public class NavigationTest extends AppTestBase {
    /**
     * The badge is found by its content description and counts only while visible.
     */
    private boolean badgeShown() {
        for (View view : views()) if ("badge".contentEquals(String.valueOf(view.getContentDescription())) && view.isShown()) return true;
        return false;
    }

    @Test
    public void tabsShowTheirPagesAndTheBadgeFollowsTheQueue() throws Exception {
        assertTrue(screen(), shows("خانه") && shows("دانلودها") && shows("کتابخانه") && shows("تنظیمات"));
        assertTrue(shows("جستجو"));
        tab("دانلودها");
        assertTrue(shows("دانلودی در جریان نیست."));
        tab("کتابخانه");
        assertTrue(shows("فایل‌هایی که دانلود کنی این‌جا می‌آیند."));
        tab("تنظیمات");
        assertTrue(shows("پشتیبانی و گزارش مشکل"));
        tab("خانه");
        assertTrue(shows("چسباندنِ لینک"));

        assertFalse(badgeShown());
        DownloadQueue.setRunning(true); // keeps the runner from taking the job
        DownloadQueue.pending.add(new JSONObject().put("id", "1").put("title", "t").put("kind", "video").put("q", 720).put("state", "queued"));
        DownloadQueue.notifyChanged();
        idle();
        assertTrue(badgeShown());
        // Marking the job done hides the badge even though the job stays in jobs.
        DownloadQueue.setStatus("1", app.download.ui.ProgressStatus.Done.INSTANCE);
        idle();
        assertFalse(badgeShown());
        assertEquals(1, DownloadQueue.jobs.size());
    }
}

/*
 * Tests the video page reached by pasting. The link is found inside any pasted text, the details
 * load from the backend, and the format chips and download button follow the chosen kind and
 * quality.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;

public class VideoPageTest extends AppTestBase {
    /**
     * Puts the text on the clipboard, presses paste and waits until the fetching-details label is
     * gone.
     */
    private void paste(String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        tap("چسباندنِ لینک");
        waitFor(() -> !shows("در حالِ دریافتِ مشخصات"));
    }

    private boolean downloadEnabled() {
        return find("دانلود").isEnabled();
    }

    @Test
    public void pastedLinkShowsTheVideoWithFormatsAndSizes() {
        // Surrounding words and a time parameter do not stop the id from being found, and the
        // query field keeps the whole pasted text.
        paste("look: https://youtu.be/kQ7mZ2pLx9A?t=3");
        assertEquals("look: https://youtu.be/kQ7mZ2pLx9A?t=3", activity.screen.query.getValue());
        assertTrue(screen(), shows("طرز تهیه قورمه سبزی مجلسی"));
        assertTrue(shows("Maryam's Kitchen · ۱۲:۰۵ · ۴۸٫۲ هزار بازدید"));
        // 720p is selected by default for video, and 192 kbps for audio.
        assertTrue(find("۷۲۰p · ۱۴۰٫۸ مگ").isSelected());
        assertTrue(shows("۱۰۸۰p") && shows("۳۶۰p") && downloadEnabled());

        tap("فقط صدا (MP3)");
        assertTrue(screen(), find("۱۹۲ kbps · ۱۶٫۶ مگ").isSelected());
        assertTrue(shows("۱۲۸ kbps") && shows("۳۲۰ kbps") && !shows("۷۲۰p"));
        tap("۳۲۰ kbps");
        assertEquals(320, activity.screen.quality.getIntValue());

        // The new video does not offer 320 kbps, so nothing is selected and download stays
        // disabled until an offered quality is tapped.
        paste("https://www.youtube.com/shorts/pN2wF6gT8kM");
        assertTrue(screen(), shows("سفر به کویر لوت"));
        assertFalse(shows("۳۲۰ kbps"));
        assertFalse(downloadEnabled());
        tap("۱۲۸ kbps");
        assertTrue(downloadEnabled());
    }

    @Test
    public void unknownVideoShowsTheErrorAndTextWithoutLinkToasts() {
        paste("https://www.youtube.com/watch?v=zzzzzzzzzzz");
        // An unknown video leaves an error in message, which is shown in place of the download
        // button.
        String error = activity.screen.message.getValue();
        assertTrue(error != null && shows(error) && !texts().contains("دانلود"));

        paste("just words");
        assertEquals("این متن لینکِ یوتیوب ندارد.", app.download.ui.Toaster.message.getValue());
    }
}

/*
 * Tests of the settings tab: the light and dark appearance, and the support form that posts
 * feedback to the backend. Appearance is read through the color of the root content view, and a
 * restart shows that the choice is stored. The form tests drive the fields by their labels, attach
 * an image through a simulated picker result, and read what reached the backend from the test
 * server.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.download.ui.Palette;
import app.download.ui.Toaster;
import common.Appearance;

public class SettingsTest extends AppTestBase {
    private static final String SUPPORT = "پشتیبانی و گزارش مشکل";

    /**
     * Reads the background color of the content view's first child, where the screen paints its
     * palette.
     */
    private int background() {
        return ((ColorDrawable) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void darkAppearanceRecolorsTheScreenAndIsKept() {
        tab("تنظیمات");
        assertTrue(screen(), shows("نسخهٔ ۱.۰.۰"));
        // With no explicit choice the palette follows the system night mode, so switching
        // qualifiers switches it.
        assertSame(Palette.LIGHT, Appearance.palette());
        RuntimeEnvironment.setQualifiers("+night");
        assertSame(Palette.DARK, Appearance.palette());
        // The qualifier is set back to day, so the dark colors below can only come from the
        // explicit choice.
        RuntimeEnvironment.setQualifiers("+notnight");
        tap("تیره");
        assertEquals(graphics.ColorUtil.argb(Palette.DARK.background), background());
        assertTrue(find("تیره").isSelected());
        restart();
        // The dark choice is kept as mode 2 across the restart.
        assertEquals(2, Appearance.mode.getIntValue());
        assertEquals(graphics.ColorUtil.argb(Palette.DARK.background), background());
    }

    private void openForm() {
        tab("تنظیمات");
        tap(SUPPORT);
        assertTrue(shows("ارسال") && shows("افزودنِ عکسِ صفحه"));
    }

    @Test
    public void feedbackWithImageReachesTheBackendAndCloses() throws Exception {
        openForm();
        // The payment category shows a warning never to send card details or passwords.
        tap("پرداخت");
        assertTrue(shows("اطلاعاتِ کارت یا رمز را هرگز نفرست."));
        type("عنوانِ کوتاه", "Card charged");
        // A five-character description with a trailing space leaves send disabled, and a longer
        // one enables it.
        type("توضیح", "abcd ");
        assertFalse(find("ارسال").isEnabled());
        type("توضیح", "Charged twice today");
        assertTrue(find("ارسال").isEnabled());

        File image = new File(activity.getCacheDir(), "shot.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4, 5});
        tap("افزودنِ عکسِ صفحه");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker returns a file URI, and the file's five bytes are what the backend must
        // receive, as Base64 without line breaks.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        assertTrue(shows("عکس پیوست شد ✓ (تغییر)"));

        tap("ارسال");
        // The wait ends when the feedback has arrived and the form has closed back to the settings
        // list.
        waitFor(() -> !server.feedback().isEmpty() && !shows("افزودنِ عکسِ صفحه"));
        assertTrue(shows(SUPPORT));
        JSONObject sent = server.feedback().get(0);
        assertEquals("payment", sent.getString("type"));
        assertEquals("Card charged", sent.getString("title"));
        assertEquals("Charged twice today", sent.getString("description"));
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3, 4, 5}, Base64.NO_WRAP), sent.getString("image"));
        // On success the description is cleared.
        assertEquals("", activity.screen.description.getValue());
        assertTrue(Toaster.message.getValue() != null);
    }

    @Test
    public void failedSendKeepsTheForm() {
        openForm();
        type("توضیح", "It does not work");
        // With the backend stopped the send fails, the text stays and send is enabled again.
        server.stop();
        tap("ارسال");
        waitFor(() -> shows("ارتباط با سرور برقرار نشد"));
        assertTrue(shows("It does not work") && find("ارسال").isEnabled());
        // A new server is started on a free port in place of the stopped one.
        server = backend.BackendServer.start(0);
    }
}

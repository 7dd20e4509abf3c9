/*
 * Runs as a single JUnit test but asserts nothing. Native graphics mode and a fixed 411 by 891 dp
 * screen make the window draw real pixels at a known size, so the PNG matches what the printed
 * texts describe.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): starts the app with the backend
 * replacement, optionally pastes -Dstart.link or opens -Dstart.tab, prints the screen's texts and
 * saves a screenshot to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link");
        if (link != null) {
            type("لینکِ یوتیوب یا عبارتِ جستجو", link);
            tap("جستجو");
            // Waits until no in-progress label remains, which covers both searching and fetching
            // video details.
            waitFor(() -> !shows("در حالِ"));
        }
        String tab = System.getProperty("start.tab");
        if (tab != null) tab(tab);
        // A short pause and a drain of the main looper let pending work settle before the screen
        // is printed and drawn.
        Thread.sleep(300);
        idle();
        System.out.println("---- screen ----\n" + screen() + "\n----------------");
        View root = activity.getWindow().getDecorView();
        // The bitmap is the size of the decor view, so it captures the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}

package image;

import android.view.View;

/**
 * Stand-in for a remote image (the image loader is not served here): a plain placeholder in the
 * scheme's surface colour that keeps its URL as content description and fetches nothing; an
 * aspect-ratio modifier gives its height from its width.
 */
public final class RemoteImage {
    public static void show(String url, ui.Modifier modifier, boolean crossfade, int size, runtime.Composer composer, int changed) {
        float ratio = modifier.find("aspect", 0);
        View view = new View(composer.context) {
            @Override protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, heightSpec);
                if (ratio > 0) setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / ratio));
            }
        };
        view.setContentDescription(url);
        composer.emit(view, modifier.with("background", material.SchemeAccess.current().indicator, 0f));
    }
}

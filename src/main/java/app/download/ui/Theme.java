/*
 * More aliases over the shared text styles: style forwards to headline and mutedStyle to body,
 * unchanged. appFont is the platform default typeface.
 */
package app.download.ui;

import android.graphics.Typeface;

import text.TextStyleSpec;

/** The text styles under the downloads page's names, and the app's font. */
public final class Theme extends TextStyles {
    public static final Typeface appFont = Typeface.DEFAULT;

    public static TextStyleSpec style(float size, long color, boolean bold) {
        return headline(size, color, bold);
    }

    public static TextStyleSpec mutedStyle(float size, int mask, long color, boolean bold) {
        return body(size, mask, color, bold);
    }
}

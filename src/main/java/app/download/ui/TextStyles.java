/*
 * Aliases over common.TextStyles: textStyle forwards to body and headingStyle to headline, with
 * the same arguments. colors returns Appearance.palette() without using its composer.
 */
package app.download.ui;

import text.TextStyleSpec;

/** The text styles under the download page's names, and the palette in use. */
public class TextStyles extends common.TextStyles {
    public static TextStyleSpec textStyle(float size, int mask, long color, boolean bold) {
        return body(size, mask, color, bold);
    }

    public static TextStyleSpec headingStyle(float size, long color, boolean bold) {
        return headline(size, color, bold);
    }

    public static Palette colors(runtime.Composer composer) {
        return common.Appearance.palette();
    }
}

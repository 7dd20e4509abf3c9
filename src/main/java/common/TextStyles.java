package common;

import text.TextStyleSpec;

/** Text styles: size, colour (unspecified takes the scheme's text colour) and weight. */
public class TextStyles {
    public static TextStyleSpec body(float size, int mask, long color, boolean bold) {
        return new TextStyleSpec(size, color, bold);
    }

    public static TextStyleSpec headline(float size, long color, boolean bold) {
        return body(size, 0, color, bold);
    }
}

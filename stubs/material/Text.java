package material;

import text.AlignValue;
import text.TextStyleSpec;

/** Texts.text under another name. */
public final class Text extends Texts {
    public static void render(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, AlignValue align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onLayout, TextStyleSpec style, runtime.Composer composer,
            int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
                overflow, softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, mask);
    }
}

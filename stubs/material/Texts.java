package material;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import graphics.ColorUtil;
import text.AlignValue;
import text.TextStyleSpec;

/** Stand-in for material Text: a TextView with the style's size, colour, weight and the max lines. */
public class Texts {
    public static void text(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, AlignValue align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onLayout, TextStyleSpec style, runtime.Composer composer,
            int changed, int changed1, int mask) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        // The fontSize argument is ignored in favour of the style's size, and any non-null
        // fontWeight means bold, unlike Compose Text, which honours both.
        view.setTextSize(style != null ? style.size : 14f);
        long tint = !ColorUtil.unset(color) ? color : style != null && !ColorUtil.unset(style.color) ? style.color : SchemeAccess.current().onSurface;
        view.setTextColor(ColorUtil.argb(tint));
        if (fontFamily instanceof Typeface) view.setTypeface((Typeface) fontFamily);
        if (fontWeight != null || style != null && style.bold) view.setTypeface(view.getTypeface(), Typeface.BOLD);
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (align != null && align.value == 3) view.setGravity(Gravity.CENTER);
        composer.emit(view, modifier == null ? ui.EmptyModifier.INSTANCE : modifier);
    }
}

package material;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

/** Stand-in for the linear progress indicators: a horizontal ProgressBar, indeterminate or at the callback's value. */
public final class ProgressBars {
    private static ProgressBar bar(runtime.Composer composer) {
        ProgressBar bar = new ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setProgressTintList(ColorStateList.valueOf(graphics.ColorUtil.argb(SchemeAccess.current().primary)));
        return bar;
    }

    /**
     * The color, track, cap, gap and stop arguments are ignored here; the bar is always tinted
     * with the scheme's primary colour, unlike Compose's indicators.
     */
    public static void indeterminate(ui.Modifier modifier, long color, long track, int cap, float gap, runtime.Composer composer, int changed) {
        ProgressBar bar = bar(composer);
        bar.setIndeterminate(true);
        composer.emit(bar, modifier);
    }

    public static void determinate(Function0<?> progress, ui.Modifier modifier, long color, long track, int cap, float gap,
            Object stop, runtime.Composer composer, int changed) {
        ProgressBar bar = bar(composer);
        bar.setMax(1000);
        bar.setProgress(Math.round(((Number) progress.invoke()).floatValue() * 1000));
        composer.emit(bar, modifier);
    }
}

package common;

import material.SchemeColors;

/** The screen's colours (Compose colour longs); AppColors and Palette give some of them other names. */
public class AppTheme {
    public final long accent, onAccent, textColor, secondaryTextColor, dividerColor, error, success, surface, background, indicator;
    public final long selected;
    public final SchemeColors scheme;

    public AppTheme(long accent, long onAccent, long textColor, long secondaryTextColor, long dividerColor, long error,
            long success, long surface, long background, long indicator) {
        this.accent = accent;
        this.onAccent = onAccent;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.dividerColor = dividerColor;
        this.error = error;
        this.success = success;
        this.surface = surface;
        this.background = background;
        this.indicator = indicator;
        this.selected = accent;
        this.scheme = new SchemeColors(accent, onAccent, textColor, secondaryTextColor, surface, background, indicator);
    }
}

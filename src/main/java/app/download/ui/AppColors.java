/*
 * Extends the shared theme colours with two extra fields, so download-page code can read the text
 * colours as textPrimary and textSecondary.
 */
package app.download.ui;

/** The theme's colours under the download page's names. */
public class AppColors extends common.AppTheme {
    public final long textPrimary;
    public final long textSecondary;

    public AppColors(long accent, long onAccent, long textColor, long secondaryTextColor, long dividerColor, long error,
            long success, long surface, long background, long indicator) {
        super(accent, onAccent, textColor, secondaryTextColor, dividerColor, error, success, surface, background, indicator);
        // textPrimary holds exactly the textColor argument, the same value passed to the
        // superclass.
        this.textPrimary = textColor;
        this.textSecondary = secondaryTextColor;
    }
}

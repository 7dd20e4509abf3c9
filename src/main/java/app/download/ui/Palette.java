/*
 * Two fixed colour sets built from ARGB longs. Each value goes through Graphics.color before
 * reaching the theme constructor, so the fields hold whatever Graphics.color returns, not the raw
 * longs. text is one more alias of textPrimary.
 */
package app.download.ui;

import graphics.Graphics;

/** The light and dark colours; the one in use follows Appearance.mode. */
public final class Palette extends AppColors {
    /**
     * The arguments are in AppColors order: accent, onAccent, text, secondary text, divider,
     * error, success, surface, background, indicator.
     */
    public static final Palette LIGHT = new Palette(0xFFD32F2FL, 0xFFFFFFFFL, 0xFF1B1B1FL, 0xFF5F6368L, 0xFFE0E0E0L,
            0xFFB3261EL, 0xFF2E7D32L, 0xFFFFFFFFL, 0xFFF4F5F9L, 0xFFFFDAD6L);
    public static final Palette DARK = new Palette(0xFFFF8A80L, 0xFF2B0A08L, 0xFFECECEEL, 0xFFA4A8AFL, 0xFF3A3C42L,
            0xFFF2B8B5L, 0xFF81C784L, 0xFF23242AL, 0xFF121316L, 0xFF5C2B29L);
    public final long text;

    private Palette(long accent, long onAccent, long textColor, long secondaryTextColor, long dividerColor, long error,
            long success, long surface, long background, long indicator) {
        super(Graphics.color(accent), Graphics.color(onAccent), Graphics.color(textColor), Graphics.color(secondaryTextColor),
                Graphics.color(dividerColor), Graphics.color(error), Graphics.color(success), Graphics.color(surface),
                Graphics.color(background), Graphics.color(indicator));
        // This runs after super returns, so textPrimary already holds the converted text colour.
        this.text = textPrimary;
    }
}

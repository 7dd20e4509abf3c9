package material;

/** Stand-in for the material colour scheme the host provides for a pass. */
public final class SchemeColors {
    public final long primary, onPrimary, onSurface, muted, surface, background, indicator;
    public NavItemColors navItemColors;

    public SchemeColors(long primary, long onPrimary, long onSurface, long muted, long surface, long background, long indicator) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onSurface = onSurface;
        this.muted = muted;
        this.surface = surface;
        this.background = background;
        this.indicator = indicator;
    }
}

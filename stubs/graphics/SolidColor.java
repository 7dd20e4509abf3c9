package graphics;

/** Stand-in for a solid-colour brush. */
public class SolidColor {
    public final long color;

    public SolidColor(long color) { this.color = color; }
}

package text;

/** Stand-in for a text style: size (sp), colour (16 = from the scheme) and weight. */
public final class TextStyleSpec {
    public final float size;
    public final long color;
    public final boolean bold;

    public TextStyleSpec(float size, long color, boolean bold) {
        this.size = size;
        this.color = color;
        this.bold = bold;
    }
}

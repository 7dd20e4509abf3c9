package graphics;

/** The solid brush under another name. */
public class SolidBrush extends SolidColor {
    public SolidBrush(long color) { super(color); }
}

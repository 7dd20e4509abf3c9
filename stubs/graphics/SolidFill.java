package graphics;

/** The solid brush under another name. */
public final class SolidFill extends SolidBrush {
    public SolidFill(long color) { super(color); }
}

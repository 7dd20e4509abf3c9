package uikit;

/** The alignment under another name. */
public final class VerticalAlign extends ui.VerticalAlignment {
    public VerticalAlign(int gravity) { super(gravity); }
}

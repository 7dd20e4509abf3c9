package layout;

/** The spaced-by arrangement under another name. */
public final class Spacing extends SpacedBy {
    public Spacing(float spacing) { super(spacing); }
}

package layout;

/** The arrangement under another name. */
public class SpacedBy extends RowArrangement {
    public SpacedBy(float spacing) { super(spacing); }
}

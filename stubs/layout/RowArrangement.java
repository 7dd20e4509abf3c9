package layout;

/** The arrangement under another name. */
public class RowArrangement extends Arrange {
    public RowArrangement(float spacing) { super(spacing); }
}

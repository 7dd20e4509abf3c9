package layout;

/** The arrangement under another name. */
public class Arrange extends HorizontalArrangement {
    public Arrange(float spacing) { super(spacing); }
}

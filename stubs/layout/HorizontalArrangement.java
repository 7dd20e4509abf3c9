package layout;

/** Stand-in for an arrangement: the space (dp) between children. */
public class HorizontalArrangement {
    public final float spacing;

    public HorizontalArrangement(float spacing) { this.spacing = spacing; }
}

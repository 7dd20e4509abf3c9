package layout;

/** The box policy under another name. */
public final class BoxLayout extends RowPolicies {
    public static measure.LayoutPolicy measurePolicy(ui.VerticalAlignment alignment, boolean propagateMinimum) {
        return boxPolicy(alignment, propagateMinimum);
    }
}

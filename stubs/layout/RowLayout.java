package layout;

/** The row policy under another name. */
public final class RowLayout extends RowPolicies {
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, ui.VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}

package layout;

/** The column policy under another name. */
public final class ColumnLayout extends RowPolicies {
    public static ColumnPolicy measurePolicy(HorizontalArrangement arrangement, ui.VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}

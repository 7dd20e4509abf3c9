package layout;

import measure.MeasurePolicy;
import ui.VerticalAlignment;

/** Stand-in for the row, column and box measure policies. */
public class RowPolicies {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW, arrangement.spacing, alignment.gravity);
    }

    public static RowPolicy create(HorizontalArrangement arrangement, VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnPolicy columnPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, runtime.Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN, arrangement.spacing, alignment.gravity);
    }

    public static MeasurePolicy boxPolicy(VerticalAlignment alignment, boolean propagateMinimum) {
        return new MeasurePolicy(MeasurePolicy.BOX, 0, alignment.gravity);
    }
}

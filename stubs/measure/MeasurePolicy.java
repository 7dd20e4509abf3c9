package measure;

/** Stand-in for a layout measure policy: a row, a column or a box, with its spacing (dp) and child gravity. */
public final class MeasurePolicy implements LayoutPolicy, layout.RowPolicy, layout.ColumnPolicy {
    public static final int ROW = 0, COLUMN = 1, BOX = 2;
    public final int kind;
    public final float spacing;
    public final int gravity;

    public MeasurePolicy(int kind, float spacing, int gravity) {
        this.kind = kind;
        this.spacing = spacing;
        this.gravity = gravity;
    }
}

package layout;

/** A column measure policy (stand-in); measure.MeasurePolicy implements it. */
public interface ColumnPolicy {
}

package layout;

/** A row measure policy (stand-in); measure.MeasurePolicy implements it. */
public interface RowPolicy {
}

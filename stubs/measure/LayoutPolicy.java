package measure;

/** A measure policy under another name (stand-in); MeasurePolicy implements it. */
public interface LayoutPolicy {
}

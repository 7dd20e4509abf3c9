package comparisons;

import java.util.Comparator;

/** The order MP4 qualities are offered in: highest first. */
public final class Comparators {
    public static final Comparator<Number> QUALITY_ORDER = (a, b) -> Integer.compare(b.intValue(), a.intValue());
}

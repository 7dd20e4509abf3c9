package rangeops;

/** kotlin's until under another name. */
public final class Ranges {
    public static ranges.IntSpan until(int from, int to) { return new ranges.IntSpan(kotlin.ranges.RangesKt.until(from, to)); }
}

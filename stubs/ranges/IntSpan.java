package ranges;

/** kotlin's IntRange under another name. */
public final class IntSpan implements Iterable<Integer> {
    public final kotlin.ranges.IntRange range;

    public IntSpan(kotlin.ranges.IntRange range) { this.range = range; }

    @Override public IntSpanIterator iterator() { return new IntSpanIterator(range.iterator()); }
}

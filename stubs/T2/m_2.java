package T2;

/** kotlin's maxOrNull under its one-letter name. */
public final class m_2 {
    public static <T extends Comparable<? super T>> T q0(Iterable<T> values) { return kotlin.collections.CollectionsKt.maxOrNull(values); }
}

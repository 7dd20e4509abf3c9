package collections;

import kotlin.collections.CollectionsKt;

/** kotlin's listOf and index-overflow helpers under other names. */
public class Lists {
    public static java.util.List of(Object[] items) { return CollectionsKt.listOf(items); }
    public static void indexOverflow() { CollectionsKt.throwIndexOverflow(); }
}

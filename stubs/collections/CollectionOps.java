package collections;

import kotlin.collections.CollectionsKt;

/** kotlin's collection helpers under other names. */
public class CollectionOps {
    public static java.util.List toList(java.util.Collection items) { return CollectionsKt.toList(items); }
    public static java.util.List toMutableList(java.util.Collection items) { return CollectionsKt.toMutableList(items); }
    public static java.util.List sortedWith(Iterable items, java.util.Comparator order) { return CollectionsKt.sortedWith(items, order); }
    public static java.util.List sorted(Iterable items) { return CollectionsKt.sorted(items); }
    public static int sizeOrDefault(Iterable items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }
}

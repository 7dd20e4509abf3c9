package collections;

/** Lists under another name. */
public final class ArrayLists extends Lists {
    public static java.util.List listOf(Object[] items) { return of(items); }
}

package collections;

/** Lists under another name. */
public final class ListOps extends Lists {
    public static java.util.List listOf(Object[] items) { return of(items); }
}

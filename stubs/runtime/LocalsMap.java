package runtime;

/** The local map under its other name. */
public final class LocalsMap extends LocalMap {
    public static final LocalsMap NONE = new LocalsMap();
}

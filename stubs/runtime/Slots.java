package runtime;

/** Holds the one empty-slot marker that every name of it (Composers, ComposerDefaults) shares. */
public class Slots {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}

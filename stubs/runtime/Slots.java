package runtime;

/** Holds the one empty-slot marker that every name of it (Composers, ComposerDefaults, F.k_2) shares. */
public class Slots {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}

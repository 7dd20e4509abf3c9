package runtime;

/** The empty-slot marker under its other name; Slots.EMPTY is its one instance. */
public final class EmptyMarker extends Empty {
}

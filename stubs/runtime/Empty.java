package runtime;

/** Stand-in for the composer's empty-slot marker type. */
public class Empty {
}

package runtime;

/** Stand-in for a composition local: the value the host provides for the current pass. */
public final class Local {
    public Object value;
}

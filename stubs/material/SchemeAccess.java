package material;

/** Stand-in for the local colour scheme and its token colours. */
public final class SchemeAccess {
    public static final runtime.Local LOCAL = new runtime.Local();

    public static SchemeColors current() {
        return (SchemeColors) LOCAL.value;
    }

    /**
     * Any token other than 15, 18 and 32 gives muted here, unlike Compose.
     */
    public static long tokenColor(SchemeColors scheme, int token) {
        switch (token) {
            case 15:
            case 18:
                return scheme.primary;
            case 32:
                return scheme.indicator;
            default:
                return scheme.muted;
        }
    }
}

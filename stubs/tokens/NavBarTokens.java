package tokens;

/** Stand-in for the navigation bar tokens. */
public final class NavBarTokens {
    public static final float elevation = 3f;
    public static final int inactiveIconColor = 19;
    public static final int inactiveLabelColor = 19;
}

package layout;

/** The navigation bar's row scope (stand-in). */
public final class HorizontalScope extends RowScopeImpl {
    public static final HorizontalScope INSTANCE = new HorizontalScope();
}

package layout;

/** Stand-in for the row scope: weight gives a child the row's leftover width. */
public class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    public R.CombinedModifier weight(ui.Modifier modifier, boolean fill) {
        return modifier.with("weight", 1f);
    }
}

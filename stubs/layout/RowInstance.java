package layout;

/** The row scope under another name. */
public final class RowInstance extends RowScopeImpl {
    public static final RowInstance INSTANCE = new RowInstance();

    public R.CombinedModifier weighted(ui.Modifier modifier, boolean fill) { return weight(modifier, fill); }
}

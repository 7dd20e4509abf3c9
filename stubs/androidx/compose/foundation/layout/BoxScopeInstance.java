package androidx.compose.foundation.layout;

/** Stand-in for the box scope: align(alignment) places a child in the box. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    public R.CombinedModifier align(ui.VerticalAlignment alignment) {
        return ui.EmptyModifier.INSTANCE.with("align", alignment.gravity);
    }
}

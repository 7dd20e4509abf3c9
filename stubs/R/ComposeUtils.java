package R;

/** R.a_2 under its descriptive names: materialize is c, the group-wrapped ensureLayerGroup is d. */
public final class ComposeUtils extends a_2 {
    public static o_2 materialize(runtime.Composer composer, ui.Modifier modifier) {
        return c(composer, (o_2) modifier);
    }

    public static o_2 ensureLayerGroup(runtime.Composer composer, ui.Modifier modifier) {
        return d(composer, (o_2) modifier);
    }

    public static o_2 withModifier(ui.Modifier modifier, Object element) {
        return modifier.then(element);
    }
}

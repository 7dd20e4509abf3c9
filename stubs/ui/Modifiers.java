package ui;

/** Materializing a modifier, under another name (R.ComposeUtils.materialize). */
public final class Modifiers {
    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return R.ComposeUtils.materialize(composer, modifier);
    }
}

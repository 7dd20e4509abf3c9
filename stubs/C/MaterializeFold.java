package C;

/** Stand-in fold step of materializing (kind 5): a composed element is replaced by what its factory makes. */
public final class MaterializeFold implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final runtime.Composer composer;

    public MaterializeFold(int kind, runtime.Composer composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override public Object invoke(Object accumulated, Object element) {
        Object next = element instanceof R.ComposedModifier ? ((R.ComposedModifier) element).factory.invoke(ui.EmptyModifier.INSTANCE, composer, 0) : element;
        return ((ui.Modifier) accumulated).then(next);
    }
}

package R;

/** Stand-in for a composed modifier element: its factory makes the real modifier when materialized. */
public final class ComposedModifier {
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory;

    public ComposedModifier(kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory) { this.factory = factory; }
}

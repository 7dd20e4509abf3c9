package R;

/** Stand-in for a composed modifier element: its factory makes the real modifier when materialized. */
public final class j_2 {
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> a;

    public j_2(kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory) { this.a = factory; }
}

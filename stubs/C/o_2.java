package C;

/** Stand-in fold step of materializing (kind 5): a composed element is replaced by what its factory makes. */
public final class o_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int kind;
    private final runtime.Composer composer;

    public o_2(int kind, runtime.Composer composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override public Object invoke(Object accumulated, Object element) {
        Object next = element instanceof R.j_2 ? ((R.j_2) element).a.invoke(R.l_2.a, composer, 0) : element;
        return ((R.o_2) accumulated).g(next);
    }
}

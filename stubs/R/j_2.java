package R;

/** Stand-in for a composed modifier element: its factory makes the real modifier when materialized. */
public final class j_2 {
    public final e3.f_2 a;

    public j_2(e3.f_2 factory) { this.a = factory; }
}

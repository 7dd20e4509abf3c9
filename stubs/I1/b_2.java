package I1;

/** Stand-in for a registered result launcher: g is the state holding its current Function1 callback. */
public final class b_2 {
    public final F.c0_2 g;

    public b_2(F.c0_2 callback) {
        this.g = callback;
    }
}

package I1;

/** Stand-in for a registered result launcher: g is the state holding its current Function1 callback. */
public final class b_2 {
    public final runtime.MutableState g;

    public b_2(runtime.MutableState callback) {
        this.g = callback;
    }
}

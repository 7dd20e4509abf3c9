package e;

/** Stand-in for the registry's record of a key's callback (a). */
public final class b_2 {
    public final I1.b_2 a;

    public b_2(I1.b_2 callback) {
        this.a = callback;
    }
}

package R;

/** Stand-in for a bias alignment (-1 start, 1 end). */
public final class d_2 {
    public final float a;

    public d_2(float bias) { this.a = bias; }
}

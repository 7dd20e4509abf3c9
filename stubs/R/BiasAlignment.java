package R;

/** Stand-in for a bias alignment (-1 start, 1 end). */
public final class BiasAlignment {
    public final float bias;

    public BiasAlignment(float bias) { this.bias = bias; }
}

package core;

/** A pair with public fields (stand-in of kotlin's Pair). */
public final class Couple {
    public final Object first;
    public final Object second;

    public Couple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

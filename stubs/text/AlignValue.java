package text;

/** Stand-in for TextAlign: 3 centres the text. */
public final class AlignValue {
    public final int value;

    public AlignValue(int value) { this.value = value; }
}

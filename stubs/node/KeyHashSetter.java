package node;

/** The key-hash setter under its own name. */
public final class KeyHashSetter extends NodeSetter {
    public KeyHashSetter() { super(HASH); }
}

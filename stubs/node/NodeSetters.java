package node;

/** Nodes' factory and setters under constant names. */
public final class NodeSetters extends Nodes {
    public static final NodeConstructor CONSTRUCTOR = factory;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocals;
    public static final KeyHashSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
}

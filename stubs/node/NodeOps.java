package node;

/** Nodes' factory and setters under short names. */
public final class NodeOps extends Nodes {
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter setHash = setKeyHash;
}

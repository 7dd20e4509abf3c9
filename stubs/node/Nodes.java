package node;

/** The node factory and setters (stand-in); NodeOps and NodeSetters give them other names. */
public class Nodes {
    public static final NodeConstructor factory = new NodeConstructor();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
}

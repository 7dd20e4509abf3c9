package node;

/** Stand-in for the layout-node factory: makes the record of a new node. */
public class NodeFactory {
    public UiNode create() {
        return new UiNode();
    }
}

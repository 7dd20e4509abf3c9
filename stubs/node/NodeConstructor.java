package node;

/** The node factory under another name. */
public final class NodeConstructor extends NodeFactory {
}

package node;

import measure.MeasurePolicy;

/** Stand-in for a node property setter: the measure policy and the modifier shape the view; locals and the key hash change nothing in a view. */
public class NodeSetter {
    public static final int POLICY = 0, LOCALS = 1, HASH = 2, MODIFIER = 3;
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    public void apply(UiNode node, Object value) {
        switch (kind) {
            case POLICY: node.policy = (MeasurePolicy) value; break;
            case MODIFIER: node.modifier = (ui.Modifier) value; break;
            // The LOCALS and HASH setters change nothing here, unlike Compose's node setters.
            default: break;
        }
    }
}

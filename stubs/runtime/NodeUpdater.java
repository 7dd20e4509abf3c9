package runtime;

import node.NodeSetter;

/** Stand-in for Compose's Updater.set: applies a setter to the open node. */
public class NodeUpdater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        composer.set(setter, value);
    }
}

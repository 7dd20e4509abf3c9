package composeutil;

/** KeyHashes.update under another name. */
public final class ComposeHelpers {
    public static void updateKeyHash(int hash, runtime.Composer composer, int value, node.NodeSetter setter) { keyhash.KeyHashes.update(hash, composer, value, setter); }
}

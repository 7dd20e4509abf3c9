package keyhash;

/** Stand-in for writing the compound key hash to the open node. */
public final class KeyHashes {
    public static void update(int hash, runtime.Composer composer, int value, node.NodeSetter setter) {
        runtime.NodeUpdater.set(composer, setter, value);
    }
}

package collections;

/** CollectionOps under another name. */
public final class CollectionUtils extends CollectionOps {
}

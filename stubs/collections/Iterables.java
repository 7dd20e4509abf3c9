package collections;

/** CollectionOps under another name. */
public final class Iterables extends CollectionOps {
}

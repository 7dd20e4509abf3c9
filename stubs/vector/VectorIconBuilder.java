package vector;

/** The icon builder under another name. */
public final class VectorIconBuilder extends ImageVectorBuilder {
    public VectorIconBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
}

package vector;

/** The icon builder under another name. */
public final class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
}

package vector;

import java.util.List;

/** The vector icon under another name. */
public final class VectorIcon extends ImageVector {
    public VectorIcon(String name, List<Object> paths) { super(name, paths); }
}

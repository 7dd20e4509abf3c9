package vector;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the vector icon builder. */
public class ImageVectorBuilder {
    private final String name;
    private final List<Object> paths = new ArrayList<>();

    /**
     * autoMirror is dropped; Compose's ImageVector keeps this flag.
     */
    public ImageVectorBuilder(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, List<float[]> nodes, graphics.SolidColor fill) {
        builder.paths.add(new Object[]{nodes, fill});
    }

    public VectorIcon build() {
        return new VectorIcon(name, paths);
    }
}

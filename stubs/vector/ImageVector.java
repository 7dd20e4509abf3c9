package vector;

import java.util.List;

/** Stand-in for a vector icon: its name and paths (the stand-in renderer draws it as one solid shape). */
public class ImageVector {
    public final String name;
    public final List<Object> paths;

    public ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}

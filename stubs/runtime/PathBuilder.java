package runtime;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the vector path builder: records the path commands (the stand-in draws icons as one solid shape). */
public final class PathBuilder {
    public final List<float[]> nodes = new ArrayList<>();

    public PathBuilder(int unused) {
    }

    /**
     * Commands are stored as float arrays that begin with a numeric code, not as Compose PathNode
     * objects.
     */
    private void add(float... command) { nodes.add(command); }
    public void moveTo(float x, float y) { add(0, x, y); }
    public void lineTo(float x, float y) { add(1, x, y); }
    public void lineToRelative(float x, float y) { add(2, x, y); }
    public void horizontalLineTo(float x) { add(3, x); }
    public void horizontalLineToRelative(float x) { add(4, x); }
    public void verticalLineTo(float y) { add(5, y); }
    public void verticalLineToRelative(float y) { add(6, y); }
    public void curveTo(float a, float b, float c, float d, float e, float f) { add(7, a, b, c, d, e, f); }
    public void curveToRelative(float a, float b, float c, float d, float e, float f) { add(8, a, b, c, d, e, f); }
    public void reflectiveCurveTo(float a, float b, float c, float d) { add(9, a, b, c, d); }
    public void reflectiveCurveToRelative(float a, float b, float c, float d) { add(10, a, b, c, d); }
    public void close() { add(11); }
}

package unnamed;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ShapeGroup implements uj {
    public final String name;
    public final List<uj> shapes;
    public final boolean c;

    public ShapeGroup(String name, List<uj> shapes, boolean c) {
        this.name = name;
        // The list is stored as given, so later changes by the caller show in this group.
        this.shapes = shapes;
        this.c = c;
    }

    public List<uj> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    public boolean c() {
        return c;
    }

    @Override
    public String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }

    @Override
    public mh a(xg polyCanvasRender, kk parent) {
        return new nh(
                polyCanvasRender,
                parent,
                this);
    }
}

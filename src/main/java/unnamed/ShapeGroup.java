/*
 * Immutable model of a named, possibly hidden group of child shape models. toContent draws it by
 * building a ContentGroup from a Lottie ShapeGroup holding the same three values.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> shapes, boolean hidden) {
        this.name = name;
        // The list is stored as given, so later changes by the caller show through.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    public List<ContentModel> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Children appear through their own toString.
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }

    @Override
    public Content toContent(LottieDrawable polyCanvasRender, BaseLayer parent) {
        // The drawable and parent layer pass straight through; all drawing behavior lives in
        // ContentGroup.
        return new ContentGroup(
                polyCanvasRender,
                parent,
                new com.airbnb.lottie.model.content.ShapeGroup(name, shapes, hidden));
    }
}

package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends LayerNode {
    public final LayerContentGroup compositionLayer;

    public ContainerLayer(RenderContext renderContext, Layer layer) {
        super(renderContext, layer);

        // The layer's shapes are wrapped in one group, so drawing, bounds and key paths all go
        // through it.
        ShapeGroup shapeGroup = new ShapeGroup("__container", layer.getShapes(), false);
        compositionLayer = new LayerContentGroup(renderContext, this, shapeGroup);
        // Both content lists are empty, so no other contents are attached around this group.
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The second pass uses the inherited boundsMatrix rather than parentMatrix.
        compositionLayer.getBounds(outBounds, boundsMatrix, applyParents);
    }

    @Override public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Only the content group is drawn; the base class draw is not called.
        compositionLayer.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator,
                                  ContentKeyPath currentPartialKeyPath) {
        this.compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}

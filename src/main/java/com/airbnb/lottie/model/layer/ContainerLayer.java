/*
 * Turns a layer's shape list into one content group and hands bounds, drawing and key-path lookup
 * to that group. The constructor must finish building the group before any of the overridden
 * methods run, because each of them uses it.
 */
package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends BaseLayer {
    public final ContentGroup compositionLayer;

    public ContainerLayer(LottieDrawable renderContext, Layer layer) {
        super(renderContext, layer);

        ShapeGroup shapeGroup = new ShapeGroup("__container", layer.getShapes(), false);
        compositionLayer = new ContentGroup(renderContext, this, shapeGroup);
        // Empty lists of content before and after are passed, so the group is set up with no
        // neighbouring content on either side.
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Base bounds are computed first. The group is then measured against the inherited
        // boundsMatrix rather than parentMatrix.
        compositionLayer.getBounds(outBounds, boundsMatrix, applyParents);
    }

    @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // The parent matrix and alpha reach the group unchanged, so this layer adds no extra
        // transform or fade here.
        compositionLayer.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                  KeyPath currentPartialKeyPath) {
        // Key-path matching goes on inside the group at the same depth.
        this.compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}

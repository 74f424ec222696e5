/*
 * Holds the properties of one gradient stroke as immutable public fields with getters, and turns
 * them into drawable content through toContent. The constructor stores each value as given.
 * toContent passes the values by position to a Lottie GradientStroke and wraps that stroke in a
 * GradientStrokeContent for the layer being drawn. A value's position in the constructor therefore
 * decides which GradientStroke argument it fills, whatever the field is called.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientStrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class LayerContent implements ContentModel
{
    public final String name;

    public final GradientType transform;
    public final AnimatableGradientColorValue mask;
    public final AnimatableIntegerValue blendMode;

    public final AnimatablePointValue fillColor;
    public final AnimatablePointValue strokeColor;

    public final AnimatableFloatValue gradient;

    public final ShapeStroke.LineJoinType lineJoin;
    public final ShapeStroke.LineCapType lineCap;
    /**
     * This is a plain float, not an animatable value, and it is passed to GradientStroke
     * unchanged.
     */
    public final float strokeWidth;

    /**
     * The list is kept without copying, so later changes the caller makes to it also appear
     * through getDashes and in any content built afterwards.
     */
    public final List<AnimatableFloatValue> dashes;

    public final AnimatableFloatValue opacity;

    public final boolean hidden;

    public LayerContent(
        String name,
        GradientType transform,
        AnimatableGradientColorValue mask,
        AnimatableIntegerValue blendMode,
        AnimatablePointValue fillColor,
        AnimatablePointValue strokeColor,
        AnimatableFloatValue gradient,
        ShapeStroke.LineJoinType lineJoin,
        ShapeStroke.LineCapType lineCap,
        float strokeWidth,
        List<AnimatableFloatValue> dashes,
        AnimatableFloatValue opacity,
        boolean hidden
    )
    {
        // Every argument is assigned as given, with no null or range checks; a null dashes list or
        // a negative strokeWidth is kept as is.
        this.name = name;
        this.transform = transform;
        this.mask = mask;
        this.blendMode = blendMode;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.gradient = gradient;
        this.lineJoin = lineJoin;
        this.lineCap = lineCap;
        this.strokeWidth = strokeWidth;
        this.dashes = dashes;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * The getters return the stored references directly, so a null passed to the constructor comes
     * back as null.
     */
    public ShapeStroke.LineJoinType getLineJoin()
    {
        return lineJoin;
    }

    public AnimatableFloatValue getOpacity()
    {
        return opacity;
    }

    public AnimatablePointValue getStrokeColor()
    {
        return strokeColor;
    }

    public AnimatableGradientColorValue getMask()
    {
        return mask;
    }

    public GradientType getTransform()
    {
        return transform;
    }

    public ShapeStroke.LineCapType getLineCap()
    {
        return lineCap;
    }

    public List<AnimatableFloatValue> getDashes()
    {
        return dashes;
    }

    public float getStrokeWidth()
    {
        return strokeWidth;
    }

    public String getName()
    {
        return name;
    }

    public AnimatableIntegerValue getBlendMode()
    {
        return blendMode;
    }

    public AnimatablePointValue getFillColor()
    { return fillColor; }

    public AnimatableFloatValue getGradient()
    { return gradient; }

    public boolean isHidden()
    {
        return hidden;
    }

    /**
     * Builds a new GradientStrokeContent on each call and passes this content to it, as a Lottie
     * GradientStroke; nothing is cached between calls.
     */
    @Override
    public Content toContent(LottieDrawable renderContext, BaseLayer layerNode)
    {
        // lineCap comes before lineJoin here, the reverse of the constructor order. They are
        // different enum types, so swapping them fails to compile rather than silently mixing them
        // up.
        return new GradientStrokeContent(renderContext, layerNode, new GradientStroke(name, transform, mask, blendMode,
                fillColor, strokeColor, gradient, lineCap, lineJoin, strokeWidth, dashes, opacity, hidden));
    }
}

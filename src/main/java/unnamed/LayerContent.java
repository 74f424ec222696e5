package unnamed;

import java.util.List;

/**
 * Fields are final, but the dashes list is kept as the reference passed in, so later changes the
 * caller makes to it show through.
 */
public class LayerContent implements Layer2
{
    public final String name;

    public final Transform transform;
    public final Mask mask;
    public final BlendMode blendMode;

    public final Color2 fillColor;
    public final Color2 strokeColor;

    public final Gradient gradient;

    public final Stroke.LineJoin lineJoin;
    public final Stroke.LineCap lineCap;
    public final float strokeWidth;

    public final List<Gradient> dashes;

    public final Gradient opacity;

    public final boolean hidden;

    /**
     * Arguments are stored as given with no checks; any of the object fields may be null.
     */
    public LayerContent(
        String name,
        Transform transform,
        Mask mask,
        BlendMode blendMode,
        Color2 fillColor,
        Color2 strokeColor,
        Gradient gradient,
        Stroke.LineJoin lineJoin,
        Stroke.LineCap lineCap,
        float strokeWidth,
        List<Gradient> dashes,
        Gradient opacity,
        boolean hidden
    )
    {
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

    public Stroke.LineJoin getLineJoin()
    {
        return lineJoin;
    }

    public Gradient getOpacity()
    {
        return opacity;
    }

    public Color2 getStrokeColor()
    {
        return strokeColor;
    }

    public Mask getMask()
    {
        return mask;
    }

    public Transform getTransform()
    {
        return transform;
    }

    public Stroke.LineCap getLineCap()
    {
        return lineCap;
    }

    public List<Gradient> getDashes()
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

    public BlendMode getBlendMode()
    {
        return blendMode;
    }

    public Color2 getFillColor()
    { return fillColor; }

    public Gradient getGradient()
    { return gradient; }

    public boolean isHidden()
    {
        return hidden;
    }

    /**
     * Builds a new DefaultLayerRenderer on each call and passes this content to it; nothing is
     * cached between calls.
     */
    @Override
    public LayerRenderer createLayer(RenderContext renderContext, LayerNode layerNode)
    {
        return new DefaultLayerRenderer(renderContext, layerNode, this);
    }
}

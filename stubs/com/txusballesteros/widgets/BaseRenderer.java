// Stand-in for FitChart's BaseRenderer (not served): what every value renderer holds, the area the
// ring is drawn in and the value it draws.
package com.txusballesteros.widgets;

import android.graphics.RectF;

public abstract class BaseRenderer {

    private final RectF drawingArea;
    private final FitChartValue value;

    public BaseRenderer(RectF drawingArea, FitChartValue value) {
        this.drawingArea = drawingArea;
        this.value = value;
    }

    public RectF getDrawingArea() {
        return drawingArea;
    }

    public FitChartValue getValue() {
        return value;
    }
}

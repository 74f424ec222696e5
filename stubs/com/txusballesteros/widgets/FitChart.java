// Stand-in for FitChart (not served): a ring chart. A grey ring stands for the range minValue to
// maxValue (0 to 100 by default); each value draws its coloured arc after the previous one,
// starting at the top and going clockwise.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FitChart extends View {

    private static final float START_ANGLE = -90f;

    private final List<FitChartValue> values = new ArrayList<>();
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float minValue = 0f;
    private float maxValue = 100f;

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E0E0E0"));
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(stroke);
        valuePaint.setStrokeCap(Paint.Cap.BUTT);
    }

    public void setValues(Collection<FitChartValue> newValues) {
        values.clear();
        float angle = START_ANGLE;
        float range = maxValue - minValue;
        for (FitChartValue value : newValues) {
            float sweep = range <= 0 ? 0 : 360f * value.getValue() / range;
            value.setStartAngle(angle);
            value.setSweepAngle(sweep);
            angle += sweep;
            values.add(value);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = backPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(bounds, 0, 360, false, backPaint);
        for (FitChartValue value : values) {
            valuePaint.setColor(value.getColor());
            canvas.drawArc(bounds, value.getStartAngle(), value.getSweepAngle(), false, valuePaint);
        }
    }
}

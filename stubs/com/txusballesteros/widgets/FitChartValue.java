// Stand-in for FitChart's FitChartValue (not served): one coloured share of the chart's ring.
// The chart fills in where its arc starts and how far it sweeps.
package com.txusballesteros.widgets;

public class FitChartValue {

    private final float value;
    private final int color;
    private float startAngle;
    private float sweepAngle;

    public FitChartValue(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public float getStartAngle() {
        return startAngle;
    }

    void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}

// Stand-in for labelview's LabelImageView (not served): an ImageView with a text label drawn on a
// band across its top corner; the label's text and colours come from the layout's attributes.
package com.lid.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caldario.shaludeh.R;

public class LabelImageView extends AppCompatImageView {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String labelText = "";

    public LabelImageView(Context context) {
        this(context, null);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        bandPaint.setColor(Color.parseColor("#3F51B5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelImageView);
        String text = a.getString(R.styleable.LabelImageView_label_text);
        labelText = text == null ? "" : text;
        bandPaint.setColor(a.getColor(R.styleable.LabelImageView_label_backgroundColor, bandPaint.getColor()));
        textPaint.setColor(a.getColor(R.styleable.LabelImageView_label_textColor, textPaint.getColor()));
        a.recycle();
    }

    public void setLabelTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labelText.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight()) / 3f;
        float height = textPaint.getTextSize() * 1.6f;
        band.reset();
        band.moveTo(size - height, 0);
        band.lineTo(size, 0);
        band.lineTo(0, size);
        band.lineTo(0, size - height);
        band.close();
        canvas.drawPath(band, bandPaint);
        canvas.save();
        float centre = (size - height / 2f) / 2f;
        canvas.rotate(-45, centre, centre);
        canvas.drawText(labelText, centre, centre - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        canvas.restore();
    }
}

/*
 * A RecyclerView that sets its grid's column count from its measured width and a column width read
 * from the column_width attribute, which is 0 when absent. It expects a GridLayoutManager to be
 * set. Any exception during the resize is swallowed, so measuring still completes.
 */
package com.nh.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nh.libraryhome.R;

public class AutoFitGridRecyclerView extends RecyclerView {

    public int columnWidth;

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public AutoFitGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.AutoFitGridRecyclerView, defStyle, 0);

        columnWidth = styledAttributes.getDimensionPixelSize(
                R.styleable.AutoFitGridRecyclerView_column_width, 0);

        styledAttributes.recycle();
    }

    public int getColumnWidth() {
        return columnWidth;
    }

    /**
     * The new width is used from the next measure pass onward; this setter does not request a
     * layout itself.
     */
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

            if (widthSize != 0) {
                // a zero column width throws here and leaves the span count unchanged
                int spanCount = widthSize / columnWidth;
                // This is integer division: a 1080 px width with 300 px columns gives 3 spans. A
                // width below one column gives 0, which is skipped, so the previous span count
                // stays.
                if (spanCount > 0) {
                    ((GridLayoutManager) getLayoutManager()).setSpanCount(spanCount);
                }
            }
        } catch (Exception ignore) {}
    }
}

// Stand-in for MaterialChipsInput's ChipsInput (not served): a wrapping row of chips, each showing
// its label; chips are added and removed by the code and known by their id. With detailed chips
// on, a tap marks a chip selected.
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

public class ChipsInput extends ViewGroup {

    private final List<ChipInterface> chips = new ArrayList<>();
    private boolean showChipDetailed = true;
    private final int gap;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setShowChipDetailed(boolean showChipDetailed) {
        this.showChipDetailed = showChipDetailed;
    }

    public void addChip(ChipInterface chip) {
        if (indexOf(chip) >= 0) return;
        chips.add(chip);
        addView(makeChipView(chip));
    }

    public void removeChip(ChipInterface chip) {
        int index = indexOf(chip);
        if (index < 0) return;
        chips.remove(index);
        removeViewAt(index);
    }

    private int indexOf(ChipInterface chip) {
        for (int i = 0; i < chips.size(); i++) {
            Object id = chips.get(i).getId();
            if (chips.get(i) == chip || (id != null && id.equals(chip.getId()))) return i;
        }
        return -1;
    }

    private View makeChipView(ChipInterface chip) {
        TextView view = new TextView(getContext());
        view.setText(chip.getLabel());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setSingleLine(true);
        int padH = gap * 3;
        view.setPadding(padH, gap, padH, gap);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE0E0E0);
        background.setCornerRadius(gap * 4);
        view.setBackground(background);
        view.setOnClickListener(v -> {
            if (showChipDetailed) v.setSelected(!v.isSelected());
        });
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            int left = rtl ? r - l - getPaddingRight() - x - w : getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}

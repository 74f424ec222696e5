package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.R;

import unnamed.ImageHelper;
import unnamed.ShowAllRunnable;

/**
 * A list that shows its first collapsedCount items with a "show all" footer (label and arrow);
 * tapping the footer shows every item and turns the footer into "show less", and back.
 */
public class ExpandableRecyclerView extends LinearLayout {

    public RecyclerView recyclerView;
    public LinearLayout footer;
    public ImageView imgExpand;
    public TextView lblShowAll;
    public int collapsedCount = 3;
    public boolean expanded;

    public ExpandableRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        lblShowAll = new TextView(context);
        imgExpand = new ImageView(context);
        footer.addView(lblShowAll);
        footer.addView(imgExpand);
        footer.setOnClickListener(v -> setExpanded(!expanded));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        post(new ShowAllRunnable(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        requestLayout();
    }

    public void setCollapsedCount(int collapsedCount) {
        this.collapsedCount = collapsedCount;
        requestLayout();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            ImageHelper.setDrawable(getContext(), imgExpand, R.drawable.icon_arrow_up);
            lblShowAll.setText(R.string.show_less);
        } else {
            post(new ShowAllRunnable(this));
        }
        requestLayout();
    }

    /**
     * Collapsed, the list is cut below its collapsedCount-th item; the footer shows only when
     * there are more items than that.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        footer.setVisibility(count > collapsedCount ? VISIBLE : GONE);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded && count > collapsedCount && recyclerView.getChildCount() >= collapsedCount
                && collapsedCount > 0) {
            params.height = recyclerView.getChildAt(collapsedCount - 1).getBottom();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

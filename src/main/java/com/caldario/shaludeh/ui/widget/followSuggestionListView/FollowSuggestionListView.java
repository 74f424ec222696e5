/*
 * Inflates a titled AutoLoadingView for follow suggestions and binds the label and the list into
 * public fields. The view does not configure the list itself. Callers set up alvFollowSuggestions,
 * and getAdapter hands back whatever adapter that list currently holds.
 */
package com.caldario.shaludeh.ui.widget.followSuggestionListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import unnamed.BaseAutoLoadingAdapter;

public class FollowSuggestionListView extends FrameLayout {
    @BindView(R.id.lblTitle)
    public TextView lblTitle;
    @BindView(R.id.alvFollowSuggestions)
    public AutoLoadingView alvFollowSuggestions;

    public FollowSuggestionListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FollowSuggestionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public FollowSuggestionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.widget_follow_suggestion);
    }

    /**
     * Inflating with this as the root attaches the layout under this frame, and ButterKnife then
     * fills the annotated fields from those new children.
     */
    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    /**
     * Delegates to the list, so the result is whatever adapter callers gave alvFollowSuggestions.
     * It is returned as the raw type, without its item type.
     */
    public BaseAutoLoadingAdapter getAdapter() {
        return alvFollowSuggestions.getAdapter();
    }
}

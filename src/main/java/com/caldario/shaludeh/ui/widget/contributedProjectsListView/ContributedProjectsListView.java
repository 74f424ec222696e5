/*
 * A work-history list inside an ExpandableLayout with an optional edit icon. init inflates and
 * binds the layout, then reads two boolean styled attributes: index 0 decides whether the layout
 * can expand and index 1 sets whether the edit icon starts out shown. setEditable can change the
 * icon later.
 */
package com.caldario.shaludeh.ui.widget.contributedProjectsListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class ContributedProjectsListView extends FrameLayout {
    @BindView(R.id.atvWorkHistory)
    public AutoLoadingView atvWorkHistory;
    @BindView(R.id.expandLayout)
    public ExpandableLayout expandLayout;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    public ContributedProjectsListView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ContributedProjectsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ContributedProjectsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(2131493272);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ContributedProjectsListView, defStyleAttr, 0);
        // canExpand is true when the attribute is not set.
        boolean canExpand = a.getBoolean(0, true);

        if (canExpand) {
            // Nested scrolling is turned off for the list only when the layout can expand, and
            // stays on otherwise.
            atvWorkHistory.getRecyclerView().setNestedScrollingEnabled(false);
        }

        expandLayout.setCanExpand(canExpand);

        atvWorkHistory.getRecyclerView().setHasFixedSize(true);

        // The icon starts hidden unless the attribute is set to true.
        boolean isVisible = a.getBoolean(1, false);
        imgEdit.setVisibility(isVisible ? VISIBLE : GONE);
        a.recycle();
    }

    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    public void setEditable(boolean isEditable) {
        imgEdit.setVisibility(isEditable ? VISIBLE : GONE);
    }
}

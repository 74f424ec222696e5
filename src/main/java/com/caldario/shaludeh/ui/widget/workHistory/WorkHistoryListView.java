/*
 * Compound view that shows a user's work history as an expandable, auto-loading list with an
 * optional edit button. Construction inflates its layout into itself, binds the child views, reads
 * styled attributes and registers itself as the expand listener. loadHistory installs the paged
 * data source with AdWorkHistoryListView as the adapter. It also records the user id that the edit
 * button passes to WorkExperienceActivity. Expand changes are forwarded to that adapter, so
 * loadHistory must run before the layout is toggled.
 */
package com.caldario.shaludeh.ui.widget.workHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.caldario.shaludeh.ui.workExperience.WorkExperienceActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import java.util.List;

import io.reactivex.Observable;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.ExperienceListItem;
import unnamed.PagedDataSource;

public class WorkHistoryListView extends FrameLayout implements ExpandableLayout.ExpandChangeListener {

    @BindView(R.id.atvWorkHistory)
    public AutoLoadingView atvWorkHistory;
    @BindView(R.id.expandLayout)
    public ExpandableLayout expandLayout;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;
    public String userId;

    public WorkHistoryListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public WorkHistoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public WorkHistoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Must come first, because the bound fields used below stay null until the layout is
        // inflated and bound.
        setContent(2131493307);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WorkHistoryListView, defStyleAttr, 0);
        // The first styleable attribute defaults to true and, when true, turns off nested
        // scrolling for the inner list. The second defaults to false and sets the edit button's
        // visibility.
        if (ta.getBoolean(0, true)) {
            atvWorkHistory.getRecyclerView().setNestedScrollingEnabled(false);
        }
        atvWorkHistory.getRecyclerView().setHasFixedSize(false);

        boolean editable = ta.getBoolean(1, false);
        imgEdit.setVisibility(editable ? VISIBLE : GONE);
        ta.recycle();

        expandLayout.setExpandChangeListener(this);
    }

    public BaseAutoLoadingAdapter getAtvWorkHistory() {
        return atvWorkHistory.getAdapter();
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        getContext().startActivity(WorkExperienceActivity.createIntent(getContext(), userId));
    }

    public void setContent(int layoutResId) {
        // Inflating with this view as parent attaches the layout and returns this view, so the
        // fields are bound against this view itself.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    public void setEditable(boolean value) {
        // Overrides the visibility set from the styled attribute during construction.
        imgEdit.setVisibility(value ? VISIBLE : GONE);
    }

    @SuppressLint("CheckResult")
    public <T> void loadHistory(Observable<List<T>> apiSource, PagedDataSource<ExperienceListItem> dataAdapterSource, String userId) {
        this.userId = userId;
        atvWorkHistory.setup(dataAdapterSource, AdWorkHistoryListView.class);
    }

    @Override
    public void onExpandChanged(boolean value) {
        // The update is posted to the list's message queue instead of running inside the callback.
        // The cast only holds for the adapter class that loadHistory installs.
        atvWorkHistory.post(() -> ((AdWorkHistoryListView) atvWorkHistory.getAdapter()).setExpanded(value));
    }
}

/*
 * A FrameLayout widget that shows a user's education records in an auto-loading list inside an
 * expandable container, with an optional edit button. Building it inflates and binds the layout,
 * then applies the editable and expandable attributes. bindData stores the user id and sets up the
 * list with the paged records and the AdEducationHistoryListView adapter class. A click on the
 * edit button opens EducationHistoryActivity for the stored id.
 */
package com.caldario.shaludeh.ui.widget.educationHistory;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.educationHistory.EducationHistoryActivity;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.EducationalRecord;
import unnamed.PagedDataSource;

public class EducationHistoryListView extends FrameLayout {
    @BindView(R.id.atvEducationHistory)
    public AutoLoadingView atvEducationHistory;
    @BindView(R.id.expandLayout)
    public ExpandableLayout expandLayout;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    /**
     * Null until bindData runs, and onEditClick sends whatever value is stored here.
     */
    public String userId;

    public EducationHistoryListView(Context context) {
        super(context);

        initAttributes(context, null, 0, 0);
    }

    public EducationHistoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs, 0, 0);
    }

    public EducationHistoryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflation comes first because the bound views are null before setContent. Styleable index 1
     * is the editable flag (default false) and index 0 is the expandable flag (default true).
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflate layout.
        setContent(R.layout.view_education_history_list);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EducationHistoryListView, defStyleAttr, 0);

        // Editable.
        boolean editable = typedArray.getBoolean(1, false);
        imgEdit.setVisibility(editable ? View.VISIBLE : View.GONE);


        // Expandable.
        boolean isExpandable = typedArray.getBoolean(0, true);
        // Recycled only after both flags are read.
        typedArray.recycle();
        // An expandable list gives up nested scrolling, so a scrolling parent moves it as a whole.
        if (isExpandable)
            atvEducationHistory.getRecyclerView().setNestedScrollingEnabled(false);

        expandLayout.setCanExpand(isExpandable);

        // Fixed size.
        atvEducationHistory.getRecyclerView().setHasFixedSize(true);
    }

    /**
     * Returns the adapter held by the list, not the list view itself.
     */
    public BaseAutoLoadingAdapter getAtvEducationHistory() {
        return atvEducationHistory.getAdapter();
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        getContext().startActivity(EducationHistoryActivity.newIntent(getContext(), userId));
    }

    public void setContent(int layoutResourceId) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        View view = layoutInflater.inflate(layoutResourceId, this);
        // inflate with a root returns this widget, so the bind call fills this widget's own
        // fields.
        ButterKnife.bind(view);
    }

    public void setEditable(boolean editable) {
        imgEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public void bindData(PagedDataSource<EducationalRecord> educationalRecordList, String userId) {
        this.userId = userId;
        // setup receives the adapter class rather than an instance, together with the paged source
        // to load from.
        atvEducationHistory.setup(educationalRecordList, AdEducationHistoryListView.class);
    }
}

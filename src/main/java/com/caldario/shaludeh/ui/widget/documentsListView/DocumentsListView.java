/*
 * A FrameLayout widget that inflates a document list layout into itself and binds its list,
 * expandable container and edit button. It then sets these up from XML attributes while it is
 * being built. Each constructor runs initAttributes, which inflates and binds before it touches
 * any bound view. A caller hands in the owner through setDocumentOwner, and a click on the edit
 * button opens DocumentActivity for that owner.
 */
package com.caldario.shaludeh.ui.widget.documentsListView;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.documents.DocumentActivity;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.PagedDataSource;
import unnamed.Skill;

public class DocumentsListView extends FrameLayout {
    @BindView(R.id.atvDocuments)
    public AutoLoadingView atvDocuments;
    @BindView(R.id.expandLayout)
    public ExpandableLayout expandLayout;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    /**
     * Stays null until setDocumentOwner runs, and onEditClick passes whatever is stored here on to
     * DocumentActivity.
     */
    public BaseUser documentOwner;

    public DocumentsListView(Context context) {
        super(context);

        initAttributes(context, null, 0, 0);
    }

    public DocumentsListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs, 0, 0);
    }

    public DocumentsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflation must come first, because the bound fields stay null until setContent binds them.
     * Index 1 of the styleable array is read as the editable flag (default false) and index 0 as
     * the expandable flag (default true).
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflate layout.
        setContent(R.layout.view_documents_list);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DocumentsListView, defStyleAttr, 0);

        // Editable.
        boolean editable = typedArray.getBoolean(1, false);
        imgEdit.setVisibility(editable ? View.VISIBLE : View.GONE);

        // Expandable.
        boolean isExpandable = typedArray.getBoolean(0, true);
        // Recycled only after the last read, since a TypedArray must not be read once it is
        // recycled.
        typedArray.recycle();
        // When the view is expandable, the inner list stops nested scrolling so that an enclosing
        // scrolling parent handles the gestures.
        if (isExpandable)
            atvDocuments.getRecyclerView().setNestedScrollingEnabled(false);

        expandLayout.setCanExpand(isExpandable);

        // Fixed size.
        atvDocuments.getRecyclerView().setHasFixedSize(true);
    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvDocuments.getAdapter();
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        // The intent carries documentOwner as it stands at click time.
        Intent intent = DocumentActivity.createIntent(getContext(), documentOwner);
        getContext().startActivity(intent);
    }

    /**
     * inflate with a root attaches the layout to this view and returns that root, so
     * ButterKnife.bind(view) fills this widget's own annotated fields.
     */
    public void setContent(int layoutResourceId) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        View view = layoutInflater.inflate(layoutResourceId, this);
        ButterKnife.bind(view);
    }

    public void setEditable(boolean editable) {
        imgEdit.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public void setDocumentOwner(PagedDataSource<Skill> skills, BaseUser documentOwner) {
        this.documentOwner = documentOwner;
    }
}

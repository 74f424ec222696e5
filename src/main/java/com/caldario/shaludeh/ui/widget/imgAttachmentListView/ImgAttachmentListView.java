/*
 * Hosts an AutoLoadingView that lists image attachments from an in-memory list and lets them be
 * reordered by dragging. configureAttachments wraps the list in a DataSource and sets the view up
 * with the given adapter class and layout. It then attaches an ItemTouchHelper built on the view's
 * adapter. setAttachments calls it with fixed sizes for a horizontal grid and then switches off
 * auto load-more. Each call replaces loader and touchHelper.
 */
package com.caldario.shaludeh.ui.widget.imgAttachmentListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import unnamed.AppUtils;
import unnamed.AttachmentAdapter;
import unnamed.Attachment;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DataSource;
import unnamed.DragCallback;
import unnamed.LayoutType;

public class ImgAttachmentListView extends FrameLayout {

    @BindView(R.id.alv_attachment)
    public AutoLoadingView alvAttachment;

    public DataSource<Attachment> loader;
    public ItemTouchHelper touchHelper;

    public AutoLoadingView getAutoLoadingView() {
        return alvAttachment;
    }

    public DataSource<Attachment> getLoader() {
        return loader;
    }

    public ItemTouchHelper getTouchHelper() {
        return touchHelper;
    }

    public ImgAttachmentListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ImgAttachmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ImgAttachmentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public ImgAttachmentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        getContext();
        // Inflating with this as root returns this view, so binding it fills alvAttachment.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_img_attachment_list_view, this));
    }

    public void setAttachments(List<Attachment> attachments, Class<? extends BaseAutoLoadingAdapter<Attachment, ? extends RecyclerView.ViewHolder>> adapter,
                               View.OnClickListener itemClickListener) {

        // Item size comes from a dimension resource in pixels, spacing is 1, and the vertical flag
        // is passed as true.
        configureAttachments(attachments, adapter, getContext().getResources().getDimensionPixelSize(R.dimen.wh_items), 1, LayoutType.GRID_HORIZONTAL, true, itemClickListener);
        // Switched off only after configureAttachments has run setup on the view.
        getAutoLoadingView().getSwipeRefreshLayout().setAutoLoadMore(false);
    }

    @SuppressLint("CheckResult")
    public void configureAttachments(List<Attachment> attachments, Class<? extends BaseAutoLoadingAdapter<Attachment, ? extends RecyclerView.ViewHolder>> adapterClass,
                                     int itemSizeDimen, int spaceDimen, LayoutType layoutType, boolean vertical,
                                     View.OnClickListener itemClickListener) {

        loader = AppUtils.createListSource(attachments);
        // setup runs before the RecyclerView and adapter are read below.
        alvAttachment.setup(loader, adapterClass, itemSizeDimen, spaceDimen, layoutType, vertical);
        // The inner list does not take part in nested scrolling with its parents.
        alvAttachment.getRecyclerView().setNestedScrollingEnabled(false);
        alvAttachment.setOnClickListener(itemClickListener);

        // The cast requires the view's adapter to be an AttachmentAdapter; any other adapter type
        // throws ClassCastException here.
        DragCallback callback = new DragCallback((AttachmentAdapter) alvAttachment.getAdapter());
        touchHelper = new ItemTouchHelper(callback);
        // Attaching the helper to the RecyclerView turns on the drag handling that DragCallback
        // defines.
        touchHelper.attachToRecyclerView(alvAttachment.getRecyclerView());
    }
}

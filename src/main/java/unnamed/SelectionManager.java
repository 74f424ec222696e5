/*
 * Process-wide holder for the file browser's selection, clipboard mode, sort order and filter.
 * getInstance() creates one instance on the first call and returns it afterwards, so the context
 * from that first call is the one used for toasts.
 */
package unnamed;

import android.content.Context;

import com.aditya.filebrowser.Constants;
import com.aditya.filebrowser.models.FileItem;
import com.aditya.filebrowser.utils.UIUtils;

import java.util.List;

public class SelectionManager {

    public static SelectionManager instance;
    public List<FileItem> selectedItems;
    /**
     * Defaults: sort by name, show all items, no clipboard operation.
     */
    public Constants.SORT_OPTIONS sortOrder = Constants.SORT_OPTIONS.NAME;
    public Constants.FILTER_OPTIONS filter = Constants.FILTER_OPTIONS.ALL;
    public ClipMode clipboardMode;
    public Context context;

    public SelectionManager(Context context) {
        this.context = context;
        clipboardMode = ClipMode.NONE;
    }

    public static SelectionManager getInstance(Context context) {
        if(instance == null) instance = new SelectionManager(context);
        return instance;
    }

    //GETTERS*****************
    public List<FileItem> getSelectedItems() {
        return selectedItems;
    }

    public Constants.FILTER_OPTIONS getFilter() {
        return filter;
    }

    public Constants.SORT_OPTIONS getSortOrder() {
        return sortOrder;
    }

    public ClipMode getClipboardMode() {
        return clipboardMode;
    }
    //***********************

    public void clearSelection() {
        // setSelectedItems() keeps the caller's list itself, so clearing here also empties that
        // list; the field then goes back to null, as before any selection.
        if(selectedItems!=null) selectedItems.clear();
        selectedItems = null;
        setClipboardMode(ClipMode.NONE);
    }

    public void setClipboardMode(ClipMode clipboardMode) {
        this.clipboardMode = clipboardMode;
    }

    public void setSelectedItems(List<FileItem> selectedItems) {
        this.selectedItems = selectedItems;
        // A null list throws a NullPointerException here, after it has already been stored.
        UIUtils.ShowToast("Selected " + selectedItems.size() + " items", context);
    }

    public void setSortOrder(Constants.SORT_OPTIONS sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFilter(Constants.FILTER_OPTIONS filter) {
        this.filter = filter;
    }

    public enum ClipMode {
        CUT,
        COPY,
        NONE
    }

}

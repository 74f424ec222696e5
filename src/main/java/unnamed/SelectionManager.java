package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Holds the current selection, clipboard mode, sort order and filter for a single shared instance.
 */
public class SelectionManager {

    public static SelectionManager instance;
    public List<SelectableItem> selectedItems;
    public ListOptions.SortMode sortOrder = ListOptions.SortMode.NAME;
    public ListOptions.FilterMode filter = ListOptions.FilterMode.ALL;
    public ClipMode clipboardMode;
    public Context context;

    public SelectionManager(Context context) {
        this.context = context;
        clipboardMode = ClipMode.NONE;
    }

    public static SelectionManager getInstance(Context context) {
        // Only the first call's context is kept; later contexts are ignored.
        if(instance == null) instance = new SelectionManager(context);
        return instance;
    }

    //GETTERS*****************
    public List<SelectableItem> getSelectedItems() {
        return selectedItems;
    }

    public ListOptions.FilterMode getFilter() {
        return filter;
    }

    public ListOptions.SortMode getSortOrder() {
        return sortOrder;
    }

    public ClipMode getClipboardMode() {
        return clipboardMode;
    }
    //***********************

    public void clearSelection() {
        if(selectedItems!=null) selectedItems.clear();
        // After clearing, getSelectedItems returns null rather than an empty list.
        selectedItems = null;
        // Clearing the selection also drops any pending cut or copy.
        setClipboardMode(ClipMode.NONE);
    }

    public void setClipboardMode(ClipMode clipboardMode) {
        this.clipboardMode = clipboardMode;
    }

    public void setSelectedItems(List<SelectableItem> selectedItems) {
        this.selectedItems = selectedItems;
        // selectedItems must not be null, because its size is read for the toast.
        ToastHelper.show("Selected " + selectedItems.size() + " items", context);
    }

    public void setSortOrder(ListOptions.SortMode sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setFilter(ListOptions.FilterMode filter) {
        this.filter = filter;
    }

    public enum ClipMode {
        CUT,
        COPY,
        NONE
    }

}

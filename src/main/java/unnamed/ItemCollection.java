package unnamed;

/**
 * Items are edited by index and read back as a PagedDataSource.
 */
public interface ItemCollection<V extends ListView2> extends MvpPresenter<V>, ProfileViewContract<V> {
    void addItem(ListItem item);
    void insertItem(ListItem item, int position);
    void removeItem(int position);
    PagedDataSource<ListItem> getItems();
}

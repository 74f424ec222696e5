package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits change the kept list and then refresh the loader, which loads again from the kept list; the
 * loader starts at 10 per page.
 */
public class ListPresenter<V extends ListView2> extends BasePresenter<V> implements ItemCollection<V>{

    public final List<ListItem> kept = new ArrayList<>();

    public PageLoader<ListItem> items = new PageLoader<ListItem>(10) {
        @Override
        public void load(Emitter<ListItem> callback) {
            // All items are held locally, so every page request completes at once.
            callback.emit(new ArrayList<>(kept.subList(getItems().size(), kept.size())));
            callback.complete();
        }
    };

    @Inject
    public Activity context;

    @Inject
    public ListPresenter(Repository repository, CompositeDisposable disposable, DataManager2 dataSource) {
        super(repository, disposable, dataSource, LoadMode.LOAD_ONCE);
    }


    @Override
    public void addItem(ListItem item) {
        // The list is refreshed before the view is told, so the view reads the new contents.
        kept.add(item);
        items.refresh();
        getView().onItemsChanged();
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
    }

    @Override
    public void removeItem(int position) {
        kept.remove(position);
        items.refresh();
        getView().onItemsChanged();
    }

    @Override
    public PagedDataSource<ListItem> getItems() {
        return items;
    }


    @Override
    public void insertItem(ListItem item, int startPos) {
        // Replaces the entry at startPos; the list size stays the same.
        kept.set(startPos, item);
        items.refresh();
        getView().onItemsChanged();
    }
}

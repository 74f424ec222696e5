/*
 * Presenter that pages through the list built by ProfileCatalog.buildReviews, ten items per page,
 * through a PageLoader.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class PagedContactsPresenter<V extends ContributorsCallback> extends BasePresenter<V> implements PagedContactsPresenterContract<V> {
    @Inject
    public Activity activity;

    @Inject
    public PagedContactsPresenter(Repository repository, CompositeDisposable compositeDisposable, DataManager2 dataManager) {
        super(repository, compositeDisposable, dataManager, BasePresenter.LoadMode.IGNORE);
    }

    @Override
    public PageLoader<ListItem> createContactsLoader() {

        return new PageLoader<ListItem>(10) {
            @Override
            public void load(Emitter<ListItem> emitter) {
                try {
                    List<ListItem> myContacts = ProfileCatalog.buildReviews();
                    int start = getItemCount();
                    // end is capped at the list size; for example, 25 items, page size 10 and 20
                    // already loaded give subList(20, 25) with five items.
                    int end =  Math.min(getItemCount() + getPageSize(), myContacts.size());
                    List<ListItem> contacts = myContacts.subList(start, end);

                    emitter.emit(contacts);

                    // The loader completes when the item count, read after emit, has reached the
                    // list size.
                    if (getItemCount() >= myContacts.size()) {
                        emitter.complete();
                    }
                } catch (Exception e) {
                  // Any failure while building or slicing the list just completes the loader, so
                  // loading ends without an error.
                  emitter.complete();
                }
            }
        };
    }

}

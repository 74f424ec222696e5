package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * A paged server list that loads when it is first shown; getResult gives its first load.
 */
public class LazyList<T> extends ApiPageLoader<T> {

    public LazyList(BasePresenter<?> presenter, int pageSize, PageCall<T> pageCall) {
        super(presenter, pageSize, pageCall);
    }

    public FirstLoad<T> getResult() {
        return new FirstLoad<>(this);
    }

    /** The items of the list once its first page has arrived. */
    public static class FirstLoad<T> {

        public final DataSource<T> source;

        public FirstLoad(DataSource<T> source) {
            this.source = source;
        }

        public Single<List<T>> getItems() {
            if (source.getResults() != null) {
                return Single.just(new ArrayList<>(source.getItems()));
            }
            return source.observeItems().firstOrError();
        }
    }
}

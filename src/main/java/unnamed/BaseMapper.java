package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that shows the items of another paged list, each turned into another type by map. It
 * loads its pages through the source: every page the source delivers is mapped and passed on,
 * and a fresh load starts the source again from its first page.
 */
public abstract class BaseMapper<S, T> extends PageLoader<T> {

    public final PagedDataSource<S> source;

    public BaseMapper(PagedDataSource<S> source) {
        super(source instanceof DataSource ? ((DataSource<S>) source).getPageSize() : ApiPageLoader.PAGE_SIZE);
        this.source = source;
    }

    /** The item shown for the source's item at the index. */
    public abstract T map(S item, int index);

    @Override
    public void load(Emitter<T> emitter) {
        source.addListener(new Emitter<S>() {
            @Override
            public void onDataLoaded(List<S> items) {
                int start = getItems().size();
                List<T> mapped = new ArrayList<>();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        mapped.add(map(items.get(i), start + i));
                    }
                }
                emitter.emit(mapped);
            }

            @Override
            public void onLoadCompleted() {
                emitter.complete();
            }

            @Override
            public void onLoadFailed(String errorMessage) {
                emitter.onLoadFailed(errorMessage);
            }

            @Override
            public void onLoadCancelled() {
                emitter.onLoadCancelled();
            }
        });
    }

    @Override
    public synchronized boolean refresh() {
        if (source instanceof DataSource) {
            DataSource<S> list = (DataSource<S>) source;
            // The source starts over quietly; the next page asked for is its first one.
            list.pageCallback = null;
            list.refresh();
        }
        return super.refresh();
    }
}

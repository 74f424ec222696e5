package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * A paged source whose every loaded page can also be watched as a stream.
 */
public interface ResultSource<DATA> extends PagedDataSource<DATA> {

    Observable<List<DATA>> observeResults();
}

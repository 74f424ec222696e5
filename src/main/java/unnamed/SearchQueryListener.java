package unnamed;

/**
 * A source that narrows what it loads to a query typed by the user (auto-complete and search
 * boxes hand every accepted text change to it).
 */
public interface SearchQueryListener<Q> {

    void onQueryChanged(Q query);
}

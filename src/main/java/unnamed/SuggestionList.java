package unnamed;

/**
 * A paged source of suggestions for a query: every query change (setQuery, or a text change
 * handed over by a search box) clears the list and loads it again for the new query.
 */
public abstract class SuggestionList<T, Q> extends PageLoader<T> implements SearchQueryListener<Q> {

    public Q query;

    public SuggestionList(int pageSize) {
        super(pageSize);
        // a suggestion list's load hands every match at once; one that pages (AutoCompleteList) says so
        oneBatch = true;
    }

    public Q getQuery() {
        return query;
    }

    /**
     * Subclasses that keep the query themselves override this and call refresh.
     */
    public void setQuery(Q query) {
        this.query = query;
        refresh();
    }

    @Override
    public void onQueryChanged(Q query) {
        setQuery(query);
    }
}

package unnamed;

import io.reactivex.functions.Function;

/**
 * The suggestions of an auto-complete field, loaded page by page for the text typed so far. The
 * mapper turns a text the user typed into an item, so that a value the server does not know can
 * still be chosen.
 */
public class SuggestionSource<T> extends PagedLoader<Object, T> {

    public Function<String, T> mapper;

    public SuggestionSource(Object request, PageCall<Object, T> pageCall) {
        super(request, pageCall);
    }

    public void setMapper(Function<String, T> mapper) {
        this.mapper = mapper;
    }

    /** The item for a typed text, or null without a mapper. */
    public T fromText(String text) throws Exception {
        return mapper == null ? null : mapper.apply(text);
    }
}

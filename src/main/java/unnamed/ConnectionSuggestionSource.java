package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection suggestions that came with a feed item, as a list source: one page holding all
 * of them, and nothing more to load.
 */
public class ConnectionSuggestionSource extends DataSource<ConnectionSuggestion> {

    public final List<ConnectionSuggestion> suggestions;

    public ConnectionSuggestionSource(List<ConnectionSuggestion> suggestions) {
        super((suggestions == null ? 0 : suggestions.size()) + 1);
        this.suggestions = suggestions == null ? new ArrayList<>() : suggestions;
    }

    @Override
    public void load(Emitter<ConnectionSuggestion> emitter) {
        emitter.onDataLoaded(new ArrayList<>(suggestions));
        emitter.onLoadCompleted();
    }
}

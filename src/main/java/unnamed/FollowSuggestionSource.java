package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow suggestions that came with a feed item, as a list source: one page holding all of
 * them, and nothing more to load.
 */
public class FollowSuggestionSource extends DataSource<FollowSuggestion> {

    public final List<FollowSuggestion> suggestions;

    public FollowSuggestionSource(List<FollowSuggestion> suggestions) {
        super((suggestions == null ? 0 : suggestions.size()) + 1);
        this.suggestions = suggestions == null ? new ArrayList<>() : suggestions;
    }

    @Override
    public void load(Emitter<FollowSuggestion> emitter) {
        emitter.onDataLoaded(new ArrayList<>(suggestions));
        emitter.onLoadCompleted();
    }
}

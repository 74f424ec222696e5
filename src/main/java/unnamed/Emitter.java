package unnamed;

import java.util.List;

/**
 * Receives what a data source loads, page by page: a load starts, one or more pages of items
 * arrive, and the load completes, fails or is cancelled. A source's load code delivers through
 * emit and complete; the listeners (lists, auto-complete popups, page counters) override the
 * callbacks they need. A refresh of the source is announced through onReset.
 */
public interface Emitter<T> {

    default void onLoadStarted() {
    }

    default void onDataLoaded(List<T> items) {
    }

    default void onLoadCompleted() {
    }

    default void onLoadFailed(String errorMessage) {
    }

    default void onLoadCancelled() {
    }

    /** The source was cleared to load again from its first page. */
    default void onReset() {
    }

    /** Delivers one page of items. */
    default void emit(List<T> items) {
        onDataLoaded(items);
    }

    /** Ends the current load. */
    default void complete() {
        onLoadCompleted();
    }
}

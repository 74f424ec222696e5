package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A class that keeps a list of items and allows for them to be searched and updated while
 * keeping a complete list of original items.
 * @param <T> The type of items in the list
 */
public class FilterableList<T> extends LoaderWrapper<T> implements SearchQueryListener<CharSequence> {
	public Collection<T> allItems;
	public final BinaryFunction<? super T, ? super CharSequence, Boolean> predicate;

	public FilterableList(Collection<T> items, BinaryFunction<? super T, ? super CharSequence, Boolean> predicate){
		super(items);
		// Kept as a separate copy so filtering items never shrinks the master list.
		this.allItems = new ArrayList<>(items);
		this.predicate = predicate;
	}

	@Override
	public void subscribe(Emitter<T> callback) {
		super.subscribe(callback);
	}

	@Override
	public void refresh() {
		super.refresh();
		allItems = new ArrayList<>(items);
	}


	@Override
	public void onQueryChanged(CharSequence query) {
		// With a loader set, items stay as loaded and listeners are only notified.
		if(loader == null) {
			items.clear();
			for (T item : allItems) {
				try {
					// A throwing predicate drops just that item; the pass continues.
					if (predicate.apply(item, query))
						items.add(item);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		notifyDataChanged();
	}

	/**
	 * Sets the list to contain the given items
	 * @param items The collection of new items
	 */
	public void setItems(Collection<T> items){
		this.items = items;
		allItems = new ArrayList<>(items);
	}
}

/*
 * Callback that receives the list of TextLayoutConfig items once they are loaded.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onItemsLoaded(List<TextLayoutConfig> items);
}

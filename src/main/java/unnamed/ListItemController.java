/*
 * Layout-manager helper that also acts as a chips-layout RowStrategy, adding each child view
 * directly to the wrapped RecyclerView layout manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.LayoutManagerHelper;
import com.beloo.widget.chipslayoutmanager.RowStrategy;

public class ListItemController extends LayoutManagerHelper
        implements RowStrategy {

    public ListItemController(RecyclerView.LayoutManager linearLayoutManager) {
        super(linearLayoutManager);
    }

    @Override
    public void addView(View child) {
        getLayoutManager().addView(child);
    }
}

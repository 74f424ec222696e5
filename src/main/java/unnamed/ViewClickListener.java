/*
 * Layout helper whose addView inserts each view at index 0, so the newest view comes first in the
 * layout manager's child order.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.LayoutManagerHelper;

public class ViewClickListener extends LayoutManagerHelper {
    public ViewClickListener(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void addView(View view) {
        getLayoutManager().addView(view, 0);
    }
}

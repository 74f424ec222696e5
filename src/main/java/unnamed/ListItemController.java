package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemController extends LayoutManagerHolder
        implements ChildViewHandler {

    public ListItemController(RecyclerView.o linearLayoutManager) {
        super(linearLayoutManager);
    }

    @Override
    public void handleChild(View child) {
        // Each child is passed to the layout manager held by the base class.
        getLayoutManager().b(child);
    }
}

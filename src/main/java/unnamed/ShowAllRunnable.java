/*
 * When run, sets the expand image to the down-arrow drawable and the label text to the show-all
 * string on the given ExpandableRecyclerView.
 */
package unnamed;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableRecyclerView;

public class ShowAllRunnable implements Runnable {
    public final ExpandableRecyclerView view;

    public ShowAllRunnable(ExpandableRecyclerView recyclerView) {
        this.view = recyclerView;
    }

    @Override
    public void run() {
        ImageHelper.setDrawable(
                view.getContext(),
                view.imgExpand,
                R.drawable.icon_arrow_down
        );
        // Touches views, so run must execute on the UI thread that owns them.
        HeapInternal.suppress_android_widget_TextView_setText(view.lblShowAll, R.string.show_all);
    }
}

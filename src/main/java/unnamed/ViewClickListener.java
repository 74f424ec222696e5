package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewClickListener extends LayoutManagerHelper {
    public ViewClickListener(RecyclerView.o layoutManager) {
        super(layoutManager);
    }

    @Override
    public void addView(View view) {
        getLayoutManager().a(view, 0);
    }
}

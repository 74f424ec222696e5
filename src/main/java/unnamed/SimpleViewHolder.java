package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder with no view fields of its own.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View view) {
        // The view must not be null, because the RecyclerView base constructor rejects it.
        super(view);
    }
}

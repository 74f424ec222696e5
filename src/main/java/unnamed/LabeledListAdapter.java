package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A LabelSpinnerAdapter whose open list marks the selected entry (in bold) at the position given
 * by setSelectedPosition (-1 for none).
 */
public abstract class LabeledListAdapter<T> extends LabelSpinnerAdapter<T> {

    public int selectedPosition = -1;

    public LabeledListAdapter(Context context, List<T> items) {
        super(context, items);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTypeface(null, position == selectedPosition ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.List;

/**
 * A spinner adapter that shows each item by the label getLabel gives it, in an optional text
 * appearance. With showHint on and a hint set, the closed spinner shows the hint instead of the
 * selected item's label.
 */
public abstract class LabelSpinnerAdapter<T> extends ArrayAdapter<T> {

    public int textAppearance;
    public boolean showHint;
    public CharSequence hint;

    public LabelSpinnerAdapter(Context context, List<T> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public abstract String getLabel(int position, T item);

    public void setTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
        notifyDataSetChanged();
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        notifyDataSetChanged();
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = bind((TextView) super.getView(position, convertView, parent), position);
        if (showHint && hint != null) {
            view.setText(hint);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    public final TextView bind(TextView view, int position) {
        T item = getItem(position);
        view.setText(item == null ? "" : getLabel(position, item));
        if (textAppearance != 0) {
            TextViewCompat.setTextAppearance(view, textAppearance);
        }
        return view;
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.List;

/**
 * Lists provinces by name in a spinner, in the given text appearance, with or without the
 * location icon before the name.
 */
public class ProvinceSpinnerAdapter extends ArrayAdapter<Province> {

    public int style;
    public boolean showIcon = true;

    public ProvinceSpinnerAdapter(Context context, List<Province> provinces) {
        super(context, android.R.layout.simple_spinner_item, provinces);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public void setStyle(int style) {
        this.style = style;
        notifyDataSetChanged();
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    public final TextView bind(TextView view, int position) {
        Province province = getItem(position);
        view.setText(province == null ? "" : province.getName());
        if (style != 0) {
            TextViewCompat.setTextAppearance(view, style);
        }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                showIcon ? android.R.drawable.ic_menu_mylocation : 0, 0, 0, 0);
        return view;
    }
}

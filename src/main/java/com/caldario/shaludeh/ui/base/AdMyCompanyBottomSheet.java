/*
 * Adapts a list of BaseUser companies to rows showing an avatar, a name and a radio button that is
 * visible and checked only on the selected company. The list passed to the constructor is kept
 * as-is, and count and items are read from it directly. setSelectedCompany only stores the choice;
 * rows pick it up the next time they are drawn.
 */
package com.caldario.shaludeh.ui.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.RadioButton;

import java.util.List;

import unnamed.BaseUser;
import unnamed.BaseUser;

public class AdMyCompanyBottomSheet extends ArrayAdapter {

    /**
     * The same list handed to the ArrayAdapter superclass, so changes to it show up in getCount
     * and getItem.
     */
    public List<BaseUser> companies;
    public Context context;
    /**
     * Compared with equals() against each row's company; while null, no row shows its radio
     * button.
     */
    public BaseUser selectedCompany;

    public AdMyCompanyBottomSheet(Context context, int resource, List<BaseUser> datas) {
        super(context, resource, datas);
        companies = datas;
        this.context = context;
    }

    public void setSelectedCompany(BaseUser selectedCompany) {
        this.selectedCompany = selectedCompany;
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse the normal row layout, so the selection mark shows in the opened
        // list too.
        return getView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(2131492995, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);

        BaseUser company = companies.get(position);
        holder.imgAvatar.bindAvatar(company);
        // A null or empty name becomes an empty label.
        holder.lblName.setText(!TextUtils.isEmpty(company.getName()) ? company.getName() : "");

        // When selectedCompany is null this is false, so the radio button is hidden and unchecked.
        if(company.equals(selectedCompany)) {
            holder.rdoButton.setVisibility(View.VISIBLE);
            holder.rdoButton.setChecked(true);
        } else {
            holder.rdoButton.setVisibility(View.GONE);
            // Unchecking as well as hiding keeps a hidden button from reporting itself as checked.
            holder.rdoButton.setChecked(false);
        }

        return view;
    }

    /**
     * Holds the three row views, bound by ButterKnife from the ids on its fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgAvatar)
        public AvatarImageView imgAvatar;
        @BindView(R.id.lblName)
        public TextView lblName;
        @BindView(R.id.rdoButton)
        public RadioButton rdoButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

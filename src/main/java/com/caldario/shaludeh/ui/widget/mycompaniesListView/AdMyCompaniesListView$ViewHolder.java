/*
 * Holds the checkbox, avatar and name views of one company row so a RecyclerView adapter can reach
 * them without repeated lookups; the constructor does not fill the fields, which are set by the
 * matching view-binding class.
 */
package com.caldario.shaludeh.ui.widget.mycompaniesListView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.CheckBox;

public class AdMyCompaniesListView$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.chbSelectCompany)
    public CheckBox chbSelectCompany;
    @BindView(R.id.imgCompany)
    public AvatarImageView imgCompany;
    @BindView(R.id.lblCompanyName)
    public TextView lblCompanyName;

    protected AdMyCompaniesListView$ViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds one row's avatar and label views for a RecyclerView list. The constructor only stores the
 * row; the two fields are filled when an AdMyCompaniesSpinner$ViewHolder_ViewBinding is built for
 * this holder.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdMyCompaniesSpinner$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.avr_selective_profile)
    public AvatarImageView avrSelectiveProfile;

    @BindView(R.id.lbl_selective_profile)
    public TextView lblSelectiveProfile;

    protected AdMyCompaniesSpinner$ViewHolder(View itemView) {
        super(itemView);
    }
}

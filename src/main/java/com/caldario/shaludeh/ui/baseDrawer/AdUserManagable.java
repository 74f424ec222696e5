/*
 * List adapter for the drawer's company list, where each row shows a BaseUser's name and avatar
 * and at most one row is checked at a time. Rows are inflated from row_current_user, and the
 * holder binds its views with ButterKnife in its constructor.
 */
package com.caldario.shaludeh.ui.baseDrawer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CompoundTintableTextView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;

public class AdUserManagable extends BaseAutoLoadingAdapter<BaseUser, AdUserManagable.ViewHolder> {
    @Override
    public void initialize() {
        // Single choice lets BaseDrawerActivity mark the selected company through setItemChecked.
        setChoiceMode(CHOICE_MODE_SINGLE);

    }

    @Override
    public void onBindItem(ViewHolder holder, int index, BaseUser item) {
        // A null item leaves a recycled row showing whatever it showed before.
        if (item != null) {
            // A null or empty name is written as "", so the text of a reused row is reset for
            // every non-null item.
            holder.txtCurrentUser.setText(!TextUtils
                    .isEmpty((item).getName()) ? item.getName() : "");
            holder.avrSelectiveProfile.bindAvatar(item);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.row_current_user, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avr_selective_profile)
        public AvatarImageView avrSelectiveProfile;
        @BindView(R.id.txt_current_user)
        public CompoundTintableTextView txtCurrentUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

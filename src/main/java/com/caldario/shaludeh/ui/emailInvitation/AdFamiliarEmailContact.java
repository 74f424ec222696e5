/*
 * Adapter for an auto-loading list of FamiliarMember items, where each row is inflated from
 * ad_familiar_contact and its ViewHolder binds the avatar and name views through ButterKnife.
 * onBindItem hands the whole member to the avatar view and shows the name, using an empty string
 * when the name is null.
 */
package com.caldario.shaludeh.ui.emailInvitation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.FamiliarMember;

public class AdFamiliarEmailContact extends BaseAutoLoadingAdapter<FamiliarMember, AdFamiliarEmailContact.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.ad_familiar_contact, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, int position, FamiliarMember item) {
        viewHolder.imgFriendIcon.setMember(item);
        // Using an empty string for a null name clears any text left over from a recycled row.
        HeapInternal.suppress_android_widget_TextView_setText(viewHolder.lblFriendName, item.getName() != null ? item.getName() : "");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_friend_icon)
        public AvatarImageView imgFriendIcon;

        @BindView(R.id.lbl_friend_name)
        public TextView lblFriendName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows connection suggestions as list rows with an avatar and a name. Each holder binds its views
 * once when it is created, and binding an item fills them and sends taps on the whole row to the
 * avatar.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.ConnectionSuggestion;

public class AdMainConnectionSuggestionsList extends BaseAutoLoadingAdapter<ConnectionSuggestion, AdMainConnectionSuggestionsList.ViewHolder> {
    @Override
    public void onBindItem(ViewHolder holder, int position, ConnectionSuggestion item) {
        // bindAvatar receives the whole suggestion rather than an image address.
        holder.imgFriendIcon.bindAvatar(item);
        // A null name becomes empty text, so a recycled row never keeps the previous person's
        // name.
        holder.lblFriendName.setText(item.getName() != null ? item.getName() : "");
        // A tap anywhere on the row replays a click on the avatar, so the avatar's own click
        // handling serves the whole row; the listener is replaced on every bind.
        holder.colItemsFriendSuggestion.setOnClickListener(v -> holder.imgFriendIcon.performClick());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493018, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_friend_icon)
        public AvatarImageView imgFriendIcon;
        @BindView(R.id.lbl_friend_name)
        public TextView lblFriendName;
        @BindView(R.id.col_items_friend_suggestion)
        public ConstraintLayout colItemsFriendSuggestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Adapter for the followee list that shows each entry's avatar, name and description, with chat
 * and rating buttons. Its clicks go to a FollowerActionListener, and setDependencies supplies the
 * presenter and shown user that decide whether those buttons are visible.
 */
package com.caldario.shaludeh.ui.follow.fragFollowee;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Followee;
import unnamed.FollowerActionListener;
import unnamed.FolloweeMvpPresenter;
import unnamed.FolloweeMvpView;
import unnamed.BaseUser;

public class AdFolloweeList extends BaseAutoLoadingAdapter<Followee, AdFolloweeList.ViewHolder> {

    /**
     * May be null; the click handlers check it, so a tap with no listener set does nothing.
     */
    public FollowerActionListener listener;
    public BaseUser user;
    public FolloweeMvpPresenter<FolloweeMvpView> presenter;

    public void setItemListener(FollowerActionListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before any row is bound, since onBindItem calls presenter.isCurrentUser and
     * would fail on a null presenter.
     */
    public void setDependencies(FolloweeMvpPresenter<FolloweeMvpView> presenter, BaseUser user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onBindItem(ViewHolder vh, int position, Followee item) {

        vh.imgFollowAvatar.bindAvatar(item);
        // Null text is shown as empty.
        vh.lblFollowDesc.setText(item.getDescription() != null ? item.getDescription() : "");
        vh.lblFollowName.setText(item.getName() != null ? item.getName() : "");

        // When the list belongs to someone other than the current user, the chat and rating
        // buttons are hidden, so those actions are offered only on one's own followees.
        if (!presenter.isCurrentUser(user)) {
            vh.imgChat.setVisibility(View.INVISIBLE);
            vh.imgScoring.setVisibility(View.INVISIBLE);
        }

        // The item is captured per bind, so a recycled row reports the followee it currently
        // shows.
        vh.imgChat.setOnClickListener(view -> {
            if (listener != null) {
                listener.onFollowerAction(item, true);
            }
        });

        vh.imgScoring.setOnClickListener(view -> {
            if (listener != null) {
                listener.onFollowerAction(item, false);
            }
        });

        // Taps on the name or description are forwarded to the avatar, so they behave exactly like
        // tapping the avatar.
        vh.lblFollowName.setOnClickListener(view -> vh.imgFollowAvatar.performClick());
        vh.lblFollowDesc.setOnClickListener(view -> vh.imgFollowAvatar.performClick());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_followee, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFollowAvatar)
        public AvatarImageView imgFollowAvatar;
        @BindView(R.id.lblFollowName)
        public TextView lblFollowName;
        @BindView(R.id.lblFollowDesc)
        public TextView lblFollowDesc;
        @BindView(R.id.imgChat)
        public ImageView imgChat;
        @BindView(R.id.imgScoring)
        public ImageView imgScoring;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Adapts a list of Followee items to rows that show an avatar, a name, a description, and chat and
 * scoring buttons. The auto-loading base adapter supplies the items and calls onBindItem, while
 * this class inflates the rows and fills them. presenter and user must be set through
 * setDependencies before any row is bound, because each bind asks the presenter whether user is
 * the current one. Taps on chat or scoring go to the optional listener, with a boolean that tells
 * the two apart.
 */
package com.caldario.shaludeh.ui.follow.fragFollowers;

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
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.FollowerActionListener;
import unnamed.Followee;
import unnamed.FollowersPresenter;
import unnamed.FollowersView;

public class AdFollowersList extends BaseAutoLoadingAdapter<Followee, AdFollowersList.ViewHolder>
{
    /**
     * Read by onBindItem on every bind, so it must be non-null before the first row is bound.
     */
    public FollowersPresenter<FollowersView> presenter;
    public BaseUser user;
    /**
     * May stay null; the chat and scoring click handlers then do nothing.
     */
    public FollowerActionListener listener;

    public void setDependencies (FollowersPresenter<FollowersView> presenter, BaseUser user)
    {
        this.presenter = presenter;
        this.user = user;
    }

    public void setListener (FollowerActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onBindItem (ViewHolder holder, int position, Followee item)
    {
        holder.imgFollowAvatar.bindAvatar(item);
        // A missing description or name is shown as an empty string instead of being passed on as
        // null.
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblFollowDesc, null != item.getDescription() ? item.getDescription() : "");
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblFollowName, null != item.getName() ? item.getName() : "");

        // Chat and scoring actions are hidden unless the presenter allows them for this user
        if (! presenter.isCurrentUser(user))
        {
            holder.imgChat.setVisibility(View.INVISIBLE);
            holder.imgScoring.setVisibility(View.INVISIBLE);
        }

        // true marks a chat tap and false (below) marks a scoring tap, so one listener method
        // serves both buttons.
        holder.imgChat.setOnClickListener(v -> {
            if (null != listener)
            {
                listener.onFollowerAction(item, true);
            }
        });

        holder.imgScoring.setOnClickListener(v -> {
            if (null != listener)
            {
                listener.onFollowerAction(item, false);
            }
        });

        // Taps on the name or description are forwarded to the avatar, so they act exactly like a
        // tap on the avatar.
        holder.lblFollowName.setOnClickListener(v -> holder.imgFollowAvatar.performClick());
        holder.lblFollowDesc.setOnClickListener(v -> holder.imgFollowAvatar.performClick());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ad_follow_item, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.imgFollowAvatar)
        public AvatarImageView imgFollowAvatar;
        @BindView(R.id.lblFollowName)
        public TextView        lblFollowName;
        @BindView(R.id.lblFollowDesc)
        public TextView lblFollowDesc;
        @BindView(R.id.imgChat)
        public ImageView       imgChat;
        @BindView(R.id.imgScoring)
        public ImageView       imgScoring;

        public ViewHolder (View itemView)
        {
            super(itemView);
            // Fills the fields above from itemView; until this line they are all null.
            ButterKnife.bind(this, itemView);
        }
    }
}

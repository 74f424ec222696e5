/*
 * A multi-select RecyclerView adapter that lists message recipients on top of
 * BaseAutoLoadingAdapter. initialize switches on multiple, checkable choice. onBindItem fills each
 * row's name, status text and avatar from the Recipient's user. onLoadStateChanged mirrors a row's
 * checked state on its floating button. The button's tag is the shared state between
 * setFabColorChecked and resetFabColor: it records whether the checked colour is showing.
 */
package com.caldario.shaludeh.ui.sendNewMessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

import unnamed.AvatarType;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.ImageLoaderUtils;
import unnamed.Recipient;
import unnamed.UserType;

public class AdMessageReciepients extends BaseAutoLoadingAdapter<Recipient, AdMessageReciepients.ViewHolder> {


    /**
     * Adds nothing to the base class's recycling.
     */
    @Override
    public void onViewRecycled(ViewHolder holder)
    {
        super.onViewRecycled(holder);
    }

    @Override
    public void initialize()
    {
        // Multiple choice lets any number of recipients be checked together.
        this.setChoiceMode(CHOICE_MODE_MULTIPLE);
        this.setCheckable(true);
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean checked, boolean animated)
    {
        ViewHolder itemHolder = (ViewHolder) holder;
        // A checked row always gets the checked colour and tag, and only setLineMorphingState's second argument
        // follows animated. An unchecked row always passes 0 and true.
        if (checked)
            if (animated)
            {
                setFabColorChecked(itemHolder);
                itemHolder.fabAddItem.setLineMorphingState(1, true);
            } else
            {
                setFabColorChecked(itemHolder);
                itemHolder.fabAddItem.setLineMorphingState(1, false);
            }
        else
        {
            resetFabColor(itemHolder);
            itemHolder.fabAddItem.setLineMorphingState(0, true);
        }
        // The base class's handling runs only for animated changes; a non-animated change only
        // sets the button here.
        if (animated)
            super.onLoadStateChanged(itemHolder, position, checked, animated);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493025, viewgroup, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Recipient item)
    {
        // A null name or description becomes empty text, so a reused row keeps nothing old.
        holder.lblRecipientName.setText(item.user.getFullName() != null ? item.user.getFullName() : "");
        holder.lblRecipientDesc.setText(item.user.getStatusText() != null ? item.user.getStatusText() : "");
        // Every row's avatar loads as UserType.USER with AvatarType.NONE.
        holder.imgRecipientAvatar.loadAvatarUrl(item.user.getAvatarUrl(), UserType.USER, AvatarType.NONE);
    }


    /**
     * Holds one row's views, filled by ButterKnife.bind in the constructor; the fields stay null
     * until that bind succeeds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(2131297828)
        public AvatarImageView imgRecipientAvatar;
        @BindView(2131298071)
        public TextView lblRecipientName;
        @BindView(2131298070)
        public TextView lblRecipientDesc;
        @BindView(2131296665)
        public CheckableLayout checkableLayout;
        @BindView(2131297561)
        public FloatingActionButton fabAddItem;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Runs only when the tag is set, so unchecking a row that was never checked, or unchecking
     * twice, starts no colour animation. The two colours are passed in the reverse order of
     * setFabColorChecked, and the tag is then cleared.
     */
    public final void resetFabColor(ViewHolder holder)
    {
        if (holder.fabAddItem.getTag() != null)
        {
            ImageLoaderUtils.animateBackgroundColor(holder.fabAddItem, getContext().getResources().getColor(2131099702), getContext().getResources().getColor(2131099703));
            holder.fabAddItem.setTag(null);
        }
    }

    /**
     * Always animates, even when the tag is already set, then tags the button with true so the
     * next resetFabColor animates back.
     */
    public final void setFabColorChecked(ViewHolder holder)
    {
        ImageLoaderUtils.animateBackgroundColor(holder.fabAddItem, getContext().getResources().getColor(2131099703), getContext().getResources().getColor(2131099702));
        holder.fabAddItem.setTag(Boolean.valueOf(true));
    }


}

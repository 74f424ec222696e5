/*
 * Adapter that shows one list item per row, with avatar, badge, name, title and rate, and offers
 * delete and edit for each row through a dialog. Rows are created from one layout and filled in
 * onBindItem. Deleting goes straight to the shared presenter, while editing is handed to the
 * hosting activity. setPresenter must be called before any row's delete button is pressed, because
 * that action reads the presenter field.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import androidx.appcompat.app.AlertDialog;
import unnamed.BadgeType;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ItemCollection;
import unnamed.ListItem;
import unnamed.ListView2;

public class AdprojectContributedModify extends BaseAutoLoadingAdapter<ListItem, AdprojectContributedModify.ViewHolder> {
    /**
     * Set from outside through setPresenter and stays null until then.
     */
    public ItemCollection<ListView2> presenter;


    public void setPresenter(ItemCollection<ListView2> presenter) {
        this.presenter = presenter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.clParent)
        public ConstraintLayout clParent;
        @BindView(R.id.imgContributorAvatar)
        public AvatarImageView imgContributorAvatar;
        @BindView(R.id.lblContributorTitle)
        public TextView lblContributorTitle;
        @BindView(R.id.lblContributorName)
        public TextView lblContributorName;
        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;
        @BindView(R.id.rtbContributorRate)
        public RatingBar rtbContributorRate;
        @BindView(R.id.lblContributorRate)
        public TextView lblContributorRate;


        /**
         * Binding in the constructor means every field is ready as soon as onCreateViewHolder
         * returns it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent without being added to it here.
        View view = inflater.inflate(R.layout.item_contributor, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, int position, ListItem item) {
        // The listener captures the position and item passed to this bind call, so both dialog
        // buttons act on the row as it was when last bound.
        holder.clParent.setOnClickListener(v->{

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.contributed_project);
            builder.setNegativeButton(R.string.delete,(dialog, which) -> {
                presenter.removeItem(position);
            });
            builder.setPositiveButton(R.string.edit,(dialog, which) -> {
                // Edit works only when the adapter's context is that activity. With any other
                // context, pressing the button just closes the alert dialog.
                if(getContext() instanceof ProjectContributedModifyActivity){
                    ((ProjectContributedModifyActivity)getContext()).showContributorDialog(false,position,item);
                }
            });
            builder.create().show();
        });
        ImageCache.getInstance().displayImage(ImageLoaderUtils.imageUrl(item.getAvatar(), DefaultAvatar.AVATAR_MEDIUM),holder.imgContributorAvatar);
        holder.imgContributorAvatar.setBadgeType(BadgeType.fromAuthorBadge(item.getAuthorBadge()));
        holder.lblContributorName.setText(item.getName());
        holder.lblContributorTitle.setText(item.getTitle());
        // The same rate is shown twice: as text through String.valueOf and as stars on the rating
        // bar.
        holder.lblContributorRate.setText(String.valueOf(item.getRate()));
        holder.rtbContributorRate.setRating(item.getRate());
    }

}

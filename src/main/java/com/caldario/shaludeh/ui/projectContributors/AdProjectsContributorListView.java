/*
 * Adapter for the auto-loading contributor list. It inflates one contributor row per holder and
 * fills it from a `ListItem`: avatar with badge, name, title, and the rate shown both as text and
 * as stars. The nested `ViewHolder` binds its row views once when it is created, so binding an
 * item only sets their values.
 */
package com.caldario.shaludeh.ui.projectContributors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import unnamed.BadgeType;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ListItem;

public class AdProjectsContributorListView extends BaseAutoLoadingAdapter<ListItem, AdProjectsContributorListView.ViewHolder> {

    @Override
    public void onBindItem(ViewHolder holder, int position, ListItem item) {
        // A missing or empty avatar falls back to the default avatar image through `imageUrl`, and
        // the cache loads it into the row's avatar view.
        ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(item.getAvatar(), DefaultAvatar.AVATAR_DEFAULT),
                holder.imgContributorAvatar);
        holder.imgContributorAvatar.setBadgeType(BadgeType.fromAuthorBadge(item.getBadgeType()));
        holder.lblContributorName.setText(item.getName());
        holder.lblContributorTitle.setText(item.getTitle());
        // The same rate feeds both the label and the rating bar, so the two always agree for a
        // row.
        holder.lblContributorRate.setText(String.valueOf(item.getRate()));
        holder.rtbContributorRate.setRating(item.getRate());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with `attachToRoot` false, because the RecyclerView attaches row views itself;
        // `parent` is passed only for layout parameters.
        final View viewholder = LayoutInflater.from(getContext()).inflate(R.layout.adapter_contributor, parent, false);
        return new ViewHolder(viewholder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_contributor_avatar)
        public AvatarImageView imgContributorAvatar;
        @BindView(R.id.lbl_contributor_title)
        public TextView lblContributorTitle;
        @BindView(R.id.lbl_contributor_name)
        public TextView lblContributorName;
        @BindView(R.id.vw_v_splitter2)
        public View vwVSplitter2;
        @BindView(R.id.rtb_contributor_rate)
        public RatingBar rtbContributorRate;
        @BindView(R.id.lbl_contributor_rate)
        public TextView lblContributorRate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once here means `onBindItem` only updates view contents when rows are
            // recycled.
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Adapter that shows FeedContent posts as compact rows with a thumbnail, title, description and
 * likes count, and opens the post's detail screen on tap. onCreateViewHolder inflates a row, and
 * its ViewHolder binds its own fields. onBindItem then fills that row from one post and sets the
 * tap handler.
 */
package com.caldario.shaludeh.ui.recentActivity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DefaultAvatar;
import unnamed.FeedContent;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.NumberFormatter;

public class AdRecentActivityListView extends BaseAutoLoadingAdapter<FeedContent, AdRecentActivityListView.ViewHolder> {

    @Override
    public void onBindItem(ViewHolder holder, int position, FeedContent post) {
        // A null title or description becomes an empty string, so setText never receives null.
        String title = post.getTitle() != null ? post.getTitle(): "";
        String description = post.getDescription() != null ? post.getDescription() : "";
        String imageURL = "";
        // Only the first image is used, and only when the list is non-empty and its URL is not
        // empty. Otherwise imageURL stays empty, and ImageLoaderUtils.imageUrl gets POST_THUMBNAIL
        // as its fallback argument.
        if(post.getImages() !=null && post.getImages().size() > 0 && !TextUtils.isEmpty(post.getImages().get(0).getUrl())){
            imageURL = post.getImages().get(0).getUrl();
        }
        ImageCache.getInstance().display(ImageLoaderUtils.imageUrl(imageURL, DefaultAvatar.POST_THUMBNAIL), holder.imgPostImage);
        holder.lblPostTitle.setText(title);
        holder.lblPostText.setText(description);
        // A null likes count shows as 0. Otherwise the count is cut to int with intValue, and the
        // ternary widens it to long because the other branch is 0L.
        holder.lblLikesCount.setText(NumberFormatter.format(post.getLikesCount() != null ? post.getLikesCount().intValue() : 0L));

        // The listener is set again on every bind and captures this post, so a recycled row always
        // opens the post it currently shows.
        holder.itemView.setOnClickListener((v) -> {
            getContext().startActivity(PostDetailActivity.createIssueIdIntent(getContext(), post.getId()));
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        View root = LayoutInflater.from(getContext()).inflate(2131493029, parent, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131297816)
        public ImageView imgPostImage;

        @BindView(2131298053)
        public TextView lblPostTitle;

        @BindView(2131298052)
        public TextView lblPostText;

        @BindView(2131298023)
        public TextView lblLikesCount;

        public ViewHolder(View view) {
            super(view);
            // Binding happens in the constructor, so the fields are ready before the first
            // onBindItem.
            ButterKnife.bind(this, view);
        }
    }
}

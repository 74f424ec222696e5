/*
 * Adapts a list of FeedContent posts to selectable RecyclerView cards, each with a paged image
 * carousel, an editable title, a linkified description and a date. The auto-loading base adapter
 * drives binding: onBindItem hands each row to bindPost, and onLoadStateChanged copies the row's
 * selection into its checkbox. bindPost first tears down what a recycled holder still carries,
 * namely the pager adapter, page listeners and title subscription. It then rebuilds them for the
 * new post, and title edits are written back into that FeedContent.
 */
package com.caldario.shaludeh.ui.instagram;

import android.animation.ObjectAnimator;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.caldario.shaludeh.utils.span.LinkifyUtils;
import com.rey.material.widget.CheckBox;

import java.util.Collections;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DateFormatter;
import unnamed.FeedContent;
import unnamed.ImagePagerAdapter;
import unnamed.PostImagePageTransformer;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

public class AdInstaPost extends BaseAutoLoadingAdapter<FeedContent, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        return new ViewHolderPost(LayoutInflater
                .from(getContext())
                .inflate(R.layout.if_instagram_post, parent, false));
    }

    @Override
    public void initialize() {
        super.initialize();
        // several posts are picked for one import (the screen counts the selection)
        setChoiceMode(CHOICE_MODE_MULTIPLE);
        setPreloadCount(2);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, final FeedContent data) {
        bindPost((ViewHolderPost) holder, position, data);
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean selected, boolean loading) {
        super.onLoadStateChanged(holder, position, selected, loading);
        ((ViewHolderPost) holder).chbSelect.setChecked(selected);
    }

    public final void bindPost(ViewHolderPost holder, int position, FeedContent data) {
        // Image taps inside the pager are turned into a click on the card view.
        ImagePagerAdapter.OnImageClickListener listener = () -> holder.crdParentIssue.performClick();
        EditText txtPostTitle = holder.txtPostTitle;
        // Checkbox taps are also passed on as a click on the whole row; the checked state itself
        // is set from the adapter's selection in onLoadStateChanged.
        holder.chbSelect.setOnClickListener(v -> {
            holder.itemView.performClick();
        });
        // Reset for a recycled holder. Without it the previous post's images and page listener
        // would stay attached, and the old subscription would write this row's edits into the
        // previous post.
        holder.vpPostImages.setAdapter(null);
        holder.vpPostImages.clearOnPageChangeListeners();
        if (holder.titleDisposable != null) {
            holder.titleDisposable.dispose();
            holder.titleDisposable = null;
        }
        holder.vpIndicator.setVisibility(View.GONE);
        // The tag marks whether text changes come from the user (true) or from binding (false)
        txtPostTitle.setTag(R.id.txtPostTitle, false);
        txtPostTitle.setText(data.getTitle() != null ? data.getTitle() : "");
        // Re-enabled only after setText, so the tag filter in the subscription below drops the
        // bound text and only typing reaches setTitle.
        txtPostTitle.setTag(R.id.txtPostTitle, true);
        holder.lblDescription.setText(data.getDescription() != null ? data.getDescription() : "");
        LinkifyUtils.linkify(holder.lblDescription, Linkify.ALL);
        // A missing creation time is formatted as 0.
        holder.lblSendDate.setText(DateFormatter.formatDate(data.getCreatedAt() != null ? data.getCreatedAt() : 0, DateFormatter.DateFormatType.DATE_TEXT));
        // Posts without images skip everything below, including the title subscription, so title
        // edits on such rows are not written back.
        if (data.getImages() != null && data.getImages().size() > 0) {
            PostImagePageTransformer pageTransformer = new PostImagePageTransformer(2131297816);
            pageTransformer.setMargin(20);
            holder.vpPostImages.setPageTransformer(false, pageTransformer);
            // Sorts the post's own image list in place, so the image type must be Comparable; this
            // order is the order the pager shows.
            Collections.sort(data.getImages());
            holder.vpPostImages.setAdapter(new ImagePagerAdapter(data.getImages(), getContext(), listener));
            if (data.getImages().size() > 1) {
                holder.vpIndicator.setViewPager(holder.vpPostImages);
                holder.vpIndicator.setVisibility(View.VISIBLE);
            }
            // The badge tag holds the total image count and must be set before showItemBadge reads
            // it back as an Integer; with 3 images, page 0 shows "1/3" and page 2 shows "3/3".
            holder.lblItemBadge.setTag(data.getImages().size());
            showItemBadge(0, holder);
            holder.vpPostImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int page) {
                    showItemBadge(page, holder);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }
            });
            // skipInitialValue drops the event sent on subscribe, and the tag filter drops changes
            // made while binding. The Disposable is kept on the holder so the next bind can
            // dispose it.
            holder.titleDisposable = RxTextView.afterTextChangeEvents(holder.txtPostTitle)
                    .skipInitialValue().share()
                    .filter(l -> (boolean) l.view().getTag(R.id.txtPostTitle))
                    .map(v -> v.editable().toString())
                    .subscribe(data::setTitle);
        }
    }

    /**
     * Accepts any object but only acts on a ViewHolderPost; anything else is ignored.
     */
    public final <VIEW_HOLDER> void showItemBadge(int position, VIEW_HOLDER holder) {
        if (holder instanceof ViewHolderPost) {
            final ViewHolderPost viewHolder = (ViewHolderPost) holder;
            viewHolder.lblItemBadge.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, (Integer) viewHolder.lblItemBadge.getTag()));
            viewHolder.lblItemBadge.setVisibility(View.VISIBLE);
            viewHolder.lblItemBadge.setAlpha(1f);
            // Each call shows the badge fully opaque, then after 1000 ms fades alpha from 1 to 0
            // over 300 ms. Earlier delayed fades are not removed, so quick page changes each
            // schedule their own fade.
            viewHolder.lblItemBadge.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(viewHolder.lblItemBadge, "alpha", 1f, 0f);
                    animator.setDuration(300);
                    animator.start();
                }
            }, 1000);
        }
    }

    public static class ViewHolderPost extends RecyclerView.ViewHolder {
        @BindView(R.id.vpPostImages) public ViewPager vpPostImages;
        @BindView(R.id.lblSendDate) public TextView lblSendDate;
        @BindView(R.id.txtPostTitle) public EditText txtPostTitle;
        @BindView(R.id.lblItemBadge) public TextView lblItemBadge;
        @BindView(R.id.vpi_indicator) public CircleIndicator vpIndicator;
        @BindView(R.id.lblDescription) public ExpandableTextView lblDescription;
        @BindView(R.id.crdParentIssue) public CardView crdParentIssue;
        @BindView(R.id.chbSelect) public CheckBox chbSelect;
        /**
         * Not a bound view; bindPost sets it and disposes it on the next bind of this holder.
         */
        Disposable titleDisposable;

        public ViewHolderPost(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

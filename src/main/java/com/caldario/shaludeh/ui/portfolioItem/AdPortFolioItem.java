/*
 * Binds portfolio items into grid cells for an auto-loading list. Each cell shows the item's first
 * image and its title. Tapping the image opens a full-screen pager over all loaded images. A
 * yes/no dialog guards removal. Removal goes through the presenter with the bound user's id, and a
 * true result reloads that user's portfolio loader so the grid refreshes. Both presenter and user
 * must be set, through setPresenter and bindUser or setUser, before a removal is confirmed,
 * because the dialog callback dereferences both.
 */
package com.caldario.shaludeh.ui.portfolioItem;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;
import com.rey.material.widget.ImageView;

import java.util.ArrayList;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.FullScreenImage;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PortfolioItem;
import unnamed.PortfolioItemRemoveRequest;
import androidx.appcompat.app.AlertDialog;
import unnamed.BaseUser;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.DefaultAvatar;
import io.reactivex.functions.Consumer;
import unnamed.PortfolioItemMvpPresenter;
import unnamed.PortfolioItemView;

/**
 * The generic parameters tie the base adapter's items to PortfolioItem and its holders to
 * ViewHolder. getContext and dataSource are not declared here and come from that base class.
 */
public class AdPortFolioItem extends BaseAutoLoadingAdapter<PortfolioItem, AdPortFolioItem.ViewHolder> {

    public PortfolioItemMvpPresenter<PortfolioItemView> presenter;
    public BaseUser user;

    @SuppressLint("CheckResult")
    @Override
    public void onBindItem(ViewHolder holder, final int position, final PortfolioItem portfolioItem) {
        // The remove icon is made visible only when the adapter runs inside PortfolioItemActivity;
        // elsewhere it keeps whatever visibility the layout gives it.
        if (getContext() instanceof PortfolioItemActivity) {
            holder.imgRemove.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgEdit.setOnClickListener(view -> ((PortfolioItemActivity) getContext()).showPortfolioDialog(false, portfolioItem));
        }
        if (portfolioItem != null) {
            // When there is no usable first image URL (null list, empty list, null entry or empty
            // URL), an empty string is passed instead, so the view still receives a load call.
            ImageCache.getInstance()
                    .load(portfolioItem.getImages() != null && portfolioItem.getImages().size() > 0 && portfolioItem.getImages().get(0) != null && !TextUtils.isEmpty(portfolioItem.getImages().get(0).getUrl())
                                    ? ImageLoaderUtils.imageUrl(portfolioItem.getImages().get(0).getUrl(), DefaultAvatar.PRODUCT_SERVICE_MEDIUM)
                                    : "",
                            holder.imgPortfolioItem);

            holder.txtPortfolioItem.setText(!TextUtils.isEmpty(portfolioItem.getTitle()) ? portfolioItem.getTitle() : "");
        }
        holder.imgPortfolioItem.setOnClickListener(view -> {
            // Collects the first image of every loaded item that has at least one image, titled
            // with the item's title or an empty title, then opens the pager at this cell's image,
            // or at the first image when this cell has none.
            ArrayList<FullScreenImage> images = new ArrayList<>();
            int startIndex = 0;
            for (PortfolioItem data : dataSource.getItems()) {
                if (data.getImages() != null && data.getImages().size() > 0) {
                    if (data == portfolioItem) {
                        startIndex = images.size();
                    }
                    images.add(FullScreenImage.builder().url(data.getImages().get(0).getUrl()).title(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "").build());
                }
            }
            getContext().startActivity(
                    FullScreenViewPagerActivity.createIntent(getContext(), images, startIndex));
        });

        holder.imgRemove.setOnClickListener(view -> {
            AlertDialog materialDialog = new AlertDialog.Builder(getContext()).create();
            materialDialog.setMessage(getContext().getString(R.string.message));
            // -3 is the neutral button, -2 the negative one
            materialDialog.setButton(-3, getContext().getString(R.string.yes), (dialog, which) -> {
                PortfolioItemRemoveRequest removeRequest = PortfolioItemRemoveRequest.builder()
                        .userId(user.getUserId())
                        .itemId(portfolioItem.getId())
                        .build();
                presenter.
                        removePortfolioItem(removeRequest).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe((Consumer<Boolean>) s -> {
                            // Only a true result reloads the same loader the activity attached to
                            // the grid; false leaves the list unchanged, and errors are only
                            // printed.
                            if (s) {
                                presenter.getPortfolioLoader(user.getUserId()).reload();
                            }
                        }, (Consumer<Throwable>) Throwable::printStackTrace);
            });
            materialDialog.setButton(-2, getContext().getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
            });
            materialDialog.show();
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_view_profile_flat, parent, false);
        return new ViewHolder(view);
    }

    /**
     * setUser and bindUser assign the same field, so either may be used.
     */
    public void setUser(BaseUser user) {
        this.user = user;
    }

    public final void setPresenter(PortfolioItemMvpPresenter presenter) {
        this.presenter = presenter;
    }

    public final void bindUser(BaseUser user) {
        this.user = user;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPortfolioItem)
        public RoundedImageView imgPortfolioItem;
        @BindView(R.id.txtPortfolioItem)
        public TextView txtPortfolioItem;
        @BindView(R.id.imgRemove)
        public ImageView imgRemove;
        @BindView(R.id.imgEdit)
        public ImageView imgEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the four annotated fields from itemView. A missing id or a wrong
            // view type fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

    }
}

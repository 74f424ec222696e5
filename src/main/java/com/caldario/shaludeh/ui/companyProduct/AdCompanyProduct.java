/*
 * Recycler adapter for a company's products, built on BaseAutoLoadingAdapter, whose onBindItem
 * hook fills each row with the first image and title of a ProductAndService. Tapping the image
 * opens the details screen, the remove icon asks the presenter to delete the product and reloads
 * the list on success, and the edit icon hands the item to CompanyProductsActivity. The remove and
 * details handlers read user and presenter, so setUser and setPresenter must be called before rows
 * are tapped.
 */
package com.caldario.shaludeh.ui.companyProduct;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;
import com.rey.material.widget.ImageView;

import java.util.concurrent.TimeUnit;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.CompanyProductsMvpPresenter;
import unnamed.CompanyProductsMvpView;
import io.reactivex.functions.Consumer;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProductAndService;
import unnamed.ProductRemoveDto;
import com.jakewharton.rxbinding2.view.RxView;

public class AdCompanyProduct extends BaseAutoLoadingAdapter<ProductAndService, AdCompanyProduct.ViewHolder> {

    public BaseUser user;
    public CompanyProductsMvpPresenter<CompanyProductsMvpView> presenter;

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setPresenter(CompanyProductsMvpPresenter<CompanyProductsMvpView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public AdCompanyProduct.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the recycler view, not the inflater, adds the row to parent.
        View itemView = inflater.inflate(R.layout.adf_company_products, parent, false);
        return new AdCompanyProduct.ViewHolder(itemView);
    }

    public void setUser(BaseUser user) {
        this.user = user;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_company_product)
        public RoundedImageView imgCompanyProduct;
        @BindView(R.id.txt_company_product)
        public TextView txtCompanyProduct;
        @BindView(R.id.img_remove)
        public ImageView imgRemove;
        @BindView(R.id.img_edit)
        public ImageView imgEdit;
        @BindView(R.id.root_company)
        public ConstraintLayout rootCompany;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindItem(AdCompanyProduct.ViewHolder holder, int position, ProductAndService item) {
        // Only under CompanyProductsActivity are the remove and edit icons made visible; elsewhere
        // they are left as they are.
        if (getContext() instanceof CompanyProductsActivity) {
            holder.imgRemove.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.VISIBLE);
        }
        if (item != null) {
            // Only the first image is used, and only when the list is non-empty, its first entry
            // non-null and its path non-blank; otherwise an empty URL goes to the cache.
            String pictureUrl = "";
            if (item.getImages() != null && item.getImages().size() > 0 && item.getImages().get(0) != null && !TextUtils.isEmpty(item.getImages().get(0).getPath()))
                pictureUrl = ImageLoaderUtils.imageUrl(item.getImages().get(0).getPath(), DefaultAvatar.PRODUCT_SERVICE_MEDIUM);
            ImageCache.getInstance().load(pictureUrl, holder.imgCompanyProduct);
            holder.txtCompanyProduct.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
        }
        // throttleFirst keeps the first tap of each 200 ms window: taps at 0 ms and 150 ms open
        // one details screen, a tap at 250 ms opens another.
        RxView.clicks(holder.imgCompanyProduct).throttleFirst(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> getContext().startActivity(ProductAndServiceDetailsActivity.newIntent(getContext(), item, user)));
        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user's id serves as the company id in the removal request.
                ProductRemoveDto productRemoveDto = ProductRemoveDto.builder().setCompanyId(user.getId()).setProductId(item.getId()).build();
                presenter.removeProduct(productRemoveDto).subscribe((Consumer<? super Boolean>) success -> {
                    // On success the presenter's product source for this user is reloaded; errors
                    // are only printed.
                    if (success)
                        presenter.getProducts(user.getId()).reload();
                }, Throwable::printStackTrace);
            }
        });
        // Edit passes the row position and item to the activity, which opens its product dialog;
        // the cast requires the context to be CompanyProductsActivity.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CompanyProductsActivity) getContext()).editProduct(position, item);
            }
        });
    }
}

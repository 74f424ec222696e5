/*
 * Shows the details of one product or service passed in through the launching intent: its title,
 * description and image pager, plus the owner's avatar and name. When a user is passed too, it
 * also lists that user's other products, taken from the presenter's product source. `onCreate`
 * binds the views and then calls `populateData`, which reads the extras. The share button builds
 * both an app link and a web link from the stored product's id. `setupViews` injects the presenter
 * and attaches this activity to it as the view callback.
 */
package com.caldario.shaludeh.ui.productAndService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.companyProduct.AdCompanyProduct;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ProductsContract;
import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.DefaultAvatar;
import unnamed.ExtendedCallback;
import unnamed.ImagePagerAdapter;
import unnamed.ImageLoaderUtils;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PageTransformer2;
import unnamed.ProductAndService;

public class ProductAndServiceDetailsActivity extends BaseActivity implements ExtendedCallback {

    /**
     * Supplies the owner's product source for the "other products" strip and the base URL for web
     * share links; `setupViews` injects it and attaches this activity.
     */
    @Inject
    public ProductsContract<ExtendedCallback> presenter;

    @BindView(R.id.vp_product_and_service)
    public ViewPager vpProduceAndService;
    @BindView(R.id.lbl_product_and_service_title)
    public TextView lblProductAndServiceTitle;
    @BindView(R.id.frm_viewPager)
    public FrameLayout frmViewPager;
    @BindView(R.id.lbl_toolbar_title)
    public TextView lblToolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.vp_indicator)
    public CircleIndicator vpIndicator;
    @BindView(R.id.txt_description)
    public TextView txtDescription;
    @BindView(R.id.crd_product_and_service)
    public CardView crdProductAndService;
    @BindView(R.id.scrollbar)
    public NestedScrollView scrollbar;
    @BindView(R.id.fab_share)
    public FloatingActionButton fabShare;
    @BindView(R.id.img_avatar)
    public AvatarImageView imgAvatar;
    @BindView(R.id.lbl_full_name)
    public TextView lblFullName;
    @BindView(R.id.atv_other_products)
    public AutoLoadingView atvOtherProducts;


    /**
     * Set only from the intent extra, not from the product's owner, so the other-products list
     * appears only when a user was passed in.
     */
    public BaseUser baseUser;
    /**
     * Kept so the share click can read the product's id and image after `populateData` has run.
     */
    public ProductAndService product;


    /**
     * Extra keys must match the ones `populateData` reads back. For example, passing a null user
     * still adds the key, so `populateData` reads it as null and falls back to the product's
     * owner.
     */
    public static Intent newIntent(Context context, ProductAndService product, BaseUser user) {
        return new Intent(context, ProductAndServiceDetailsActivity.class)
                .putExtra("EXTRA_PRODUCT_AND_SERVICE", product)
                .putExtra("EXTRA_BASE_USER_DTO", user);
    }

    public void populateData() {
        // Without the product extra nothing is filled in, and even a passed user is ignored.
        if (getIntent().hasExtra("EXTRA_PRODUCT_AND_SERVICE")) {
            final ProductAndService productAndService = (ProductAndService) getIntent().getExtras().get("EXTRA_PRODUCT_AND_SERVICE");
            this.product = productAndService;
            if (getIntent().hasExtra("EXTRA_BASE_USER_DTO")) {
                baseUser = (BaseUser) getIntent().getExtras().get("EXTRA_BASE_USER_DTO");
                // `bindAvatar` is called before the null check, so it also receives a null user
                // when the extra was present but empty.
                imgAvatar.bindAvatar(baseUser);
                if (baseUser != null) {
                    lblFullName.setText(TextUtils.isEmpty(baseUser.getFullName()) ? "" : baseUser.getFullName());
                }
            }
            if (productAndService != null) {
                // `TextUtils.isEmpty` covers both null and "", so a missing title shows as blank
                // text.
                lblToolbarTitle.setText(TextUtils.isEmpty(productAndService.getTitle()) ? "" : productAndService.getTitle());
                lblProductAndServiceTitle.setText(TextUtils.isEmpty(productAndService.getTitle()) ? "" : productAndService.getTitle());
                txtDescription.setText(TextUtils.isEmpty(productAndService.getDescription()) ? "" : productAndService.getDescription());

                if (productAndService.getImages() != null && productAndService.getImages().size() > 0) {
                    // The page transformer is installed only when there is at least one image; an
                    // empty or null image list leaves the pager without an adapter.
                    PageTransformer2 pageTransformer = new PageTransformer2(2131297816);
                    pageTransformer.setDepth(20);
                    vpProduceAndService.setPageTransformer(false, pageTransformer);
                    final ImagePagerAdapter adapter = new ImagePagerAdapter(productAndService.getImages(),
                            this);
                    vpProduceAndService.setAdapter(adapter);
                    // The dot indicator is attached only for two or more images. With one image it
                    // keeps whatever visibility the layout gives it.
                    if (productAndService.getImages().size() > 1) {
                        vpIndicator.setViewPager(vpProduceAndService);
                        vpIndicator.setVisibility(View.VISIBLE);
                    }
                }
                // Falls back to the product's owner only when no user came with the intent. A user
                // is built from the owner's id, email, name and avatar URL, with "" in place of
                // empty values.
                if (baseUser == null && productAndService.getOwner() != null) {
                    imgAvatar.bindAvatar(BaseUser.builder().setId(productAndService.getOwner().getUserId())
                            .setEmail(!TextUtils.isEmpty(productAndService.getOwner().getEmail()) ? productAndService.getOwner().getEmail() : "")
                            .setFullName(!TextUtils.isEmpty(productAndService.getOwner().getFullName()) ? productAndService.getOwner().getFullName() : "")
                            .setAvatarUrl(!TextUtils.isEmpty(productAndService.getOwner().getAvatarUrl()) ? productAndService.getOwner().getAvatarUrl() : "")
                            .build());

                    lblFullName.setText(!TextUtils.isEmpty(productAndService.getOwner().getFullName()) ? productAndService.getOwner().getFullName() : "");

                }

            }
            if (baseUser != null) {
                // The item margin comes from a dimension resource, and the adapter class
                // `AdCompanyProduct` is what the cast on the next line relies on.
                atvOtherProducts.setup(presenter.getProductSource(baseUser.getId()), AdCompanyProduct.class,
                        getResources().getDimensionPixelSize(R.dimen.feature_item_margin), 1, LayoutType.GRID_HORIZONTAL, false);
                ((AdCompanyProduct) atvOtherProducts.getAdapter()).setUser(baseUser);
                // Once the owner's products are loaded, drop the one shown here from the list
                registerListener(presenter.getProductSource(baseUser.getId())
                        .observeItems().firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(objects -> {
                                    // Each `getProductSource` call here must return the same
                                    // source that feeds the list, or the removal would not touch
                                    // the shown items. `firstOrError` means the product is dropped
                                    // only after the first load, not on later pages.
                                    presenter.getProductSource(baseUser.getId()).getItems().remove(productAndService);
                                    ((AdCompanyProduct) atvOtherProducts.getAdapter()).refresh();
                                },
                                throwable -> {
                                    // A failed first load is only logged, so the list may still
                                    // include the product being shown.
                                    throwable.printStackTrace();
                                }));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before `ButterKnife.bind`, and binding must finish before
        // `populateData` writes to the views.
        setContentView(R.layout.activity_product_and_service_detail);
        ButterKnife.bind(this);
        populateData();
    }

    @OnClick(R.id.fab_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_share:
                AppUtils.shareLink(activity,
                        "exampleapp:///company/product/" + product.getId(),
                        presenter.getBaseUrl() + "/" + product.getId(),
                        ImageLoaderUtils.imageUrl(product.getImage() != null && !TextUtils.isEmpty(product.getImage().getUrl()) ? product.getImage().getUrl() : "", DefaultAvatar.PRODUCT_SERVICE_DEFAULT),
                        getString(R.string.share), getString(R.string.share_title));
                break;
        }
    }

    @Override
    public void setupViews() {
        // Injection has to come before `attachView`, because `presenter` is null until the
        // component fills it in.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }
}

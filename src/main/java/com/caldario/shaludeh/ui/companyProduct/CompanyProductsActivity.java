/*
 * Shows a company's products in a grid and lets products be added or edited in a dialog. onCreate
 * binds the views and calls loadProducts, which reads the BaseUser from the intent, sets up the
 * auto-loading view with the presenter's product source and gives the adapter the presenter and
 * user. setupViews injects and attaches the presenter. When a dialog reports a successful save,
 * the product source is reloaded.
 */
package com.caldario.shaludeh.ui.companyProduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.CompanyProductsMvpPresenter;
import unnamed.CompanyProductsMvpView;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationType2;
import unnamed.ProductAndService;

public class CompanyProductsActivity extends BaseActivity implements CompanyProductsMvpView {

    public static Intent createIntent(Context context, BaseUser baseUser) {
        return new Intent(context, CompanyProductsActivity.class).putExtra("BASE_USER_DTO", baseUser);
    }

    @BindView(R.id.atv_products)
    public AutoLoadingView atvProducts;
    @BindView(R.id.btn_add_product)
    public Button btnAddProduct;

    public BaseUser user;
    @Inject
    public CompanyProductsMvpPresenter<CompanyProductsMvpView> presenter;
    public CustomDialogCompanyProduct editDialog;

    @OnClick(R.id.btn_add_product)
    public void onViewClicked() {
        // A product built with no fields set is passed; the dialog treats a product whose id is
        // empty as new.
        showProductDialog(ProductAndService.builder().build());
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    public final void showProductDialog(ProductAndService product) {
        // Each call builds a fresh dialog and replaces editDialog, which the save callback
        // dismisses; a false result keeps the dialog open.
        editDialog = new CustomDialogCompanyProduct(CompanyProductsActivity.this, presenter, user.getId(), product,
                (saved) -> {
                    if (saved) {
                        editDialog.dismiss();
                        presenter.getProducts(user.getId()).reload();
                    }
                });
        editDialog.setAnchorView(btnAddProduct);
        editDialog.show();
    }

    public void editProduct(int pos, ProductAndService product) {
        showProductDialog(product);
    }

    @Override
    public void onBackPressed() {
        // Tells EventBus subscribers that the products screen is closing.
        EventBus.getDefault().post(new JobOfferEvent(-1, NotificationType2.PRODUCTS, ""));
        finish();
        super.onBackPressed();
    }

    public void loadProducts() {
        // The BaseUser extra put by createIntent supplies the user whose id every product query
        // below uses.
        if (getIntent().hasExtra("BASE_USER_DTO"))
            user = (BaseUser) getIntent().getExtras().get("BASE_USER_DTO");
        AppUtils.setEmptyText(atvProducts, getString(R.string.empty_offered));
        // The view receives the adapter class rather than an instance, and the casts below read it
        // back as AdCompanyProduct to hand it the presenter and user.
        atvProducts.setup(presenter.getProducts(user.getId()),
                AdCompanyProduct.class, 0, 3, LayoutType.GRID, false);
        ((AdCompanyProduct) atvProducts.getAdapter()).setPresenter(presenter);
        ((AdCompanyProduct) atvProducts.getAdapter()).setUser(user);
        // The owner with no products yet is asked to add the first one
        if (presenter.isCurrentUser(BaseUser.builder().id(user.getId()).build()))
            addDisposable(presenter.getProducts(user.getId())
                    .observeItems()
                    .take(1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(companyProducts -> {
                        // take(1) looks only at the first emitted list, so this prompt appears at
                        // most once per loadProducts call; a null or empty list opens a create
                        // dialog on the main thread.
                        if (companyProducts == null || companyProducts.isEmpty())
                            showProductDialog(ProductAndService.builder().build());
                    })
            );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_products);
        ButterKnife.bind(this);
        loadProducts();
    }
}

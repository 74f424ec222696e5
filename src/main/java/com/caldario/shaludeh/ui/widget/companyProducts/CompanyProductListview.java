/*
 * Shows a horizontal grid of one user's products with an edit icon that opens
 * CompanyProductsActivity for that user. Each constructor runs init, which inflates the layout
 * into this view, binds the fields through ButterKnife and hides the edit icon. A caller then
 * passes data to loadProducts, which keeps the user for the edit click and gives the same user to
 * the list's adapter. setEditable can show the icon afterwards.
 */
package com.caldario.shaludeh.ui.widget.companyProducts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.companyProduct.AdCompanyProduct;
import com.caldario.shaludeh.ui.companyProduct.CompanyProductsActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.PagedDataSource;
import unnamed.LayoutType;
import unnamed.ProductAndService;
import unnamed.BaseUser;

public class CompanyProductListview extends FrameLayout {
    @BindView(R.id.atvProducts)
    public AutoLoadingView atvProducts;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;
    public BaseUser user;

    public CompanyProductListview(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CompanyProductListview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CompanyProductListview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(2131493269);

        // This must come after setContent, because atvProducts stays null until the binding step
        // fills it.
        atvProducts.getRecyclerView().setHasFixedSize(true);
        setEditable(false);
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        // user is null until loadProducts runs, so a click before that passes null to
        // createIntent.
        getContext().startActivity(CompanyProductsActivity.createIntent(getContext(), user));
    }

    public void setContent(int layoutResId) {
        // Inflating with this as the parent attaches the layout and returns this view, so
        // ButterKnife binds the fields on this view through CompanyProductListview_ViewBinding.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    public void setEditable(boolean isEditable) {
        imgEdit.setVisibility(isEditable ? VISIBLE : GONE);
    }

    @SuppressLint("CheckResult")
    public void loadProducts(PagedDataSource<ProductAndService> products, BaseUser user, boolean isEditable) {
        this.user = user;
        setEditable(isEditable);
        atvProducts.setup(products, AdCompanyProduct.class, getResources().getDimensionPixelSize(2131165265),
                1, LayoutType.GRID_HORIZONTAL, false);
        // The cast expects the adapter in place after setup to be an AdCompanyProduct, the class
        // just passed to setup, which is why getAdapter is read only after setup.
        AdCompanyProduct companyProductAdapter = (AdCompanyProduct) atvProducts.getAdapter();
        companyProductAdapter.setUser(this.user);
    }
}

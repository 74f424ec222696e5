/*
 * Shows a horizontal grid of a company's services with an edit icon that opens
 * CompanyServicesActivity for that company. Construction inflates and binds the layout, then hides
 * the icon. loadServices then stores the company id and sets up the paged list.
 */
package com.caldario.shaludeh.ui.widget.companyServices;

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
import com.caldario.shaludeh.ui.companyServices.AdCompanyService;
import com.caldario.shaludeh.ui.companyServices.CompanyServicesActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.LayoutType;
import unnamed.PagedDataSource;
import unnamed.ServiceInfo;

public class CompanyServiceListview extends FrameLayout {
    @BindView(R.id.atvServices)
    public AutoLoadingView atvServices;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;
    public String companyId;

    public CompanyServiceListview(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CompanyServiceListview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CompanyServiceListview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(2131493270);

        // This runs after setContent, because atvServices is null until binding assigns it.
        atvServices.getRecyclerView().setHasFixedSize(true);
        setEditable(false);
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        // companyId is null until loadServices has run, and that null is what createIntent
        // receives.
        getContext().startActivity(CompanyServicesActivity.createIntent(getContext(), companyId));
    }

    public void setContent(int layoutResId) {
        // Attaching the inflated layout to this view makes ButterKnife bind through
        // CompanyServiceListview_ViewBinding.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId, this));
    }

    public void setEditable(boolean isEditable) {
        imgEdit.setVisibility(isEditable ? VISIBLE : GONE);
    }

    public void loadServices(PagedDataSource<ServiceInfo> services, String companyId) {
        this.companyId = companyId;
        // Unlike loadProducts, nothing is passed to the adapter after setup. The company id is
        // kept only for the edit click.
        atvServices.setup(services, AdCompanyService.class, getResources().getDimensionPixelSize(2131165265),
                1, LayoutType.GRID_HORIZONTAL, false);
    }
}

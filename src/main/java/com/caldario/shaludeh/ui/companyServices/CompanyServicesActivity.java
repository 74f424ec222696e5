/*
 * Hosts the list of a company's services and the dialog that adds a new one. The company id
 * arrives as the "companyId" intent extra, is read in loadServices, and is handed to both the list
 * adapter and the add dialog. The injected presenter is shared by all three. After a successful
 * save or removal, the presenter's service query for that company is reloaded, and pressing back
 * posts a JobOfferEvent on the default EventBus before the screen finishes.
 */
package com.caldario.shaludeh.ui.companyServices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;
import unnamed.LayoutType;
import unnamed.NotificationType2;
import unnamed.PrimaryHandler;
import unnamed.ServiceRegistry;

public class CompanyServicesActivity extends BaseActivity implements PrimaryHandler {

    @BindView(R.id.atv_services)
    public AutoLoadingView atvServices;
    @BindView(R.id.fab_add_service)
    public FloatingActionButton fabAddService;


    @Inject
    public ServiceRegistry<PrimaryHandler> presenter;

    public CustomDialogCompanyService serviceDialog;
    public String companyId;

    /**
     * The extra key must match the one loadServices reads.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, CompanyServicesActivity.class).putExtra("companyId", id);
    }

    @Override
    public void setupViews() {
       // Injection must come first, because presenter is null until inject fills it.
       getActivityComponent().inject(this);
       presenter.attachView(this);
       this.setChildPresenter(presenter);
    }

    /**
     * Reads presenter, so setupViews must have injected it before this runs. A missing extra
     * leaves companyId null, and the add dialog then refuses to submit.
     */
    public void loadServices(){
        companyId = getIntent().getStringExtra("companyId");
        AppUtils.setEmptyText(atvServices, getString(R.string.no_items));
        atvServices.setup(presenter.findServices(companyId), AdCompanyService.class, 0
                , 3, LayoutType.GRID, false);
        ((AdCompanyService)atvServices.getAdapter()).setPresenter(presenter);
        ((AdCompanyService)atvServices.getAdapter()).setCompanyId(companyId);
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new JobOfferEvent(-1, NotificationType2.SERVICES, ""));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_services);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind because it configures atvServices.
        loadServices();
    }

    @OnClick(R.id.fab_add_service)
    public void onViewClicked() {

        // The callback dismisses the dialog and reloads the list only when the save result is
        // true. A false result leaves the dialog open.
        serviceDialog = new CustomDialogCompanyService(this, presenter, companyId,new Consumer<Boolean>() {
            @Override
            public void accept(Boolean saved) {
                if (saved) {
                    serviceDialog.dismiss();
                    presenter.findServices(companyId).reload();
                }
            }
        });
        serviceDialog.setAnchorView(fabAddService);
        serviceDialog.show();

    }
}

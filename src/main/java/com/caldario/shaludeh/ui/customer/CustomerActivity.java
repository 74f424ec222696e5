/*
 * Screen listing the customers of one company, whose id arrives as the companyId extra that
 * createIntent sets. onCreate binds the layout and calls setupRecyclerView, which ties the
 * auto-loading list and its adapter to the presenter's customer list for that company. It also
 * opens the add dialog once when the user has access and the first list is empty, and it sets up
 * swipe-to-delete. Adding, whether from the button or that first check, and deleting both reload
 * the presenter's list on success. Pressing back posts a customer event that carries the company
 * id.
 */
package com.caldario.shaludeh.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import unnamed.CustomerMvpPresenter;
import unnamed.CustomerView;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationType2;
import io.reactivex.schedulers.Schedulers;
import unnamed.SwipeTouchListener;

public class CustomerActivity extends BaseActivity implements CustomerView {
    @BindView(R.id.atv_customer)
    public AutoLoadingView atvCustomer;
    @BindView(R.id.btn_addCustomer)
    public Button btnAddCustomer;

    @Inject
    public CustomerMvpPresenter<CustomerView> presenter;
    /**
     * Holds the dialog opened most recently; each opening replaces it.
     */
    public CustomDialogCustomer dialog;
    public String companyId;
    public SwipeTouchListener swipeHelper;
    public AdCustomer adapter;

    public static Intent createIntent(Context context, String companyId) {
        return (new Intent(context, CustomerActivity.class)).putExtra("companyId", companyId);
    }

    public final void showAddCustomerDialog() {
        // The one-slot array lets the callback reach the dialog it is passed to, which a lambda
        // cannot name while that dialog is still being constructed. On true the dialog closes and
        // the list reloads, and on false it stays open so the user can retry.
        final CustomDialogCustomer[] own = new CustomDialogCustomer[1];
        own[0] = dialog = new CustomDialogCustomer(CustomerActivity.this, presenter, companyId, success -> {
            if (success) {
                own[0].dismiss();
                presenter.getCustomers(companyId).reload();
            }
        });
        dialog.setAnchorView(btnAddCustomer);
        dialog.show();
    }

    public void setupRecyclerView() {
        // Null when the extra is absent, and this value is passed to every later presenter and
        // adapter call.
        companyId = getIntent().getStringExtra("companyId");

        AppUtils.setEmptyText(atvCustomer, getString(R.string.customer_is_empty));
        // setup receives only the adapter class, so the adapter instance is fetched back
        // afterwards to receive the presenter and company id.
        atvCustomer.setup(presenter.getCustomers(companyId), AdCustomer.class);
        ((AdCustomer) atvCustomer.getAdapter()).setPresenter(presenter);
        ((AdCustomer) atvCustomer.getAdapter()).setCompanyId(companyId);
        adapter = ((AdCustomer) atvCustomer.getAdapter());

        // Access is tested with a user that carries nothing but this company id.
        final BaseUser leaderIndustry =
                BaseUser.builder().companyId(companyId).build();

        if (presenter.hasAccess(leaderIndustry)) {
            // take(1) looks only at the first emission of the item stream, so the dialog opens at
            // most once per setup, and only when that first list is null or empty.
            addDisposable(presenter.getCustomers(companyId)
                    .observeItems()
                    .take(1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(c -> {
                        if (c == null || c.isEmpty()) {
                            showAddCustomerDialog();
                        }
                    }));
        }

        swipeHelper = new SwipeTouchListener(this, atvCustomer.getRecyclerView());
        swipeHelper.setOnItemClickListener(new SwipeTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onViewClick(int viewId, int position) {
            }
        });

        // Only the delete icon is registered as a swipe option, and the callback below acts on
        // that id alone.
        swipeHelper.setSwipeOptionViews(new Integer[]{R.id.delete_icon});

        // The two ids are the row's foreground card and background layout, as bound in
        // AdCustomer.ViewHolder.
        swipeHelper.setSwipeable(R.id.view_foreground, R.id.view_background, (viewId,
                                                                              position) -> {
            if (viewId == R.id.delete_icon) {
                // position indexes the presenter's item list. On success the whole list reloads,
                // as the row button's does, so that the pages after it are asked for afresh.
                addDisposable(presenter.removeCustomer(companyId,
                        presenter.getCustomers(companyId).getItems().get(position))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> {
                            if (success) {
                                presenter.getCustomers(companyId).reload();
                            }
                        }, error -> {
                            // A failure shows a short error toast with the exception's message,
                            // the same as the adapter's remove button.
                            DialogManager.ToastHelper.showMessageWithType(this, error.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                        }));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posted on every back press, whether or not anything was added or removed.
        EventBus.getDefault().post(new JobOfferEvent(RESULT_OK, NotificationType2.CUSTOMER, companyId));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        // Runs after the bind because it uses atvCustomer and btnAddCustomer.
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding keeps exactly one registration of the swipe listener, however
        // many times the activity resumes.
        atvCustomer.getRecyclerView().removeOnItemTouchListener(swipeHelper);
        atvCustomer.getRecyclerView().addOnItemTouchListener(swipeHelper);
    }

    @OnClick(R.id.btn_addCustomer)
    public void onViewClicked(View view) {
        // The single case matches the single id listed in @OnClick.
        switch (view.getId()) {
            case R.id.btn_addCustomer:
                showAddCustomerDialog();
                break;
        }
    }

    @Override
    public void setupViews() {
        // Injection fills presenter, which is then attached to this view and registered as the
        // child presenter. Every presenter call elsewhere relies on this having run.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }
}

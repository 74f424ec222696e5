/*
 * Screen listing one user's portfolio items in an auto-loading grid, with a button that opens
 * CustomDialogPortfolio to add an item. The user arrives as a serializable intent extra; without
 * it the activity finishes. The presenter, assigned in setupViews, supplies the loader that the
 * grid uses and that dialogs and removals reload after a change, and it is handed on to the
 * adapter. On the user's own profile, an empty first result opens the add dialog automatically.
 */
package com.caldario.shaludeh.ui.portfolioItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PortfolioItem;
import unnamed.LayoutType;
import unnamed.AppUtils;
import unnamed.BaseDialog;
import unnamed.BaseUser;
import unnamed.PortfolioItemMvpPresenter;
import unnamed.NotificationType2;
import unnamed.PortfolioItemView;
import org.greenrobot.eventbus.EventBus;
import unnamed.JobOfferEvent;

@DeepLink({
        "http://app.example/portfolioActivity",
        "exampleapp:///portfolioActivity"
})
public class PortfolioItemActivity extends BaseActivity implements PortfolioItemView {

    @BindView(R.id.atvPortFolio)
    public AutoLoadingView atvPortFolio;
    @BindView(R.id.btnPortFolio)
    public Button btnPortFolio;

    public BaseUser user;
    public CustomDialogPortfolio portfolioDialog;
    @Inject
    public PortfolioItemMvpPresenter<PortfolioItemView> presenter;

    // The user travels under "BASE_USER_DTO", the key loadPortfolios reads back, so BaseUser
    // must be serializable.
    public static Intent createIntent(Context context, BaseUser user) {
        return new Intent(context, PortfolioItemActivity.class).
                putExtra("BASE_USER_DTO", user);
    }


    public void loadPortfolios() {
        if (getIntent().hasExtra("BASE_USER_DTO")) {
            user = (BaseUser) getIntent().getSerializableExtra("BASE_USER_DTO");
        }
        if (user == null) {
            finish();
            return;
        }
        AppUtils.setEmptyText(atvPortFolio, getString(R.string.emptyPortFolio));
        // With an empty user id only the empty-state text is set, with no loader and no adapter
        // wiring.
        if (TextUtils.isEmpty(user.getUserId())) return;
        // The view builds the adapter from the given class, so presenter and user are pushed into
        // it straight afterwards, before any remove can be confirmed.
        atvPortFolio.setup(presenter.getPortfolioLoader(user.getUserId()), AdPortFolioItem.class, 0, 3, LayoutType.GRID, false);
        ((AdPortFolioItem) atvPortFolio.getAdapter()).setPresenter(presenter);
        ((AdPortFolioItem) atvPortFolio.getAdapter()).bindUser(user);

        // take(1L) checks only the first emitted list, so lists emptied later by removals do not
        // reopen the dialog.
        if (presenter.isOwnProfile(BaseUser.builder().id(user.getUserId()).build())) {
            registerListener(
                    presenter
                            .getPortfolioLoader(user.getUserId())
                            .observe()
                            .take(1L)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                if (items == null || items.isEmpty()) {
                                    showPortfolioDialog(true, PortfolioItem.builder().build());
                                }
                            }));
        }
    }

    @Override
    public void onBackPressed() {
        // Reads user's id, so it relies on user having been set by loadPortfolios.
        EventBus.getDefault().post(new JobOfferEvent(RESULT_OK, NotificationType2.PORT_FOLIO, user.getUserId()));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_item);
        ButterKnife.bind(this);
        // ButterKnife.bind must precede loadPortfolios, which uses atvPortFolio; loadPortfolios
        // also needs presenter, assigned only in setupViews.
        loadPortfolios();
    }

    @OnClick(R.id.btnPortFolio)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPortFolio:
                showPortfolioDialog(true, PortfolioItem.builder().build());
                break;
        }
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        this.setChildPresenter(presenter);
    }

    public final void showPortfolioDialog(boolean editMode, PortfolioItem portfolio) {
        // On true the dialog is dismissed and the grid's loader reloaded; on false it stays open
        // with the entered data.
        portfolioDialog = new CustomDialogPortfolio(activity, presenter, user.getUserId(), editMode, portfolio, success -> {
            if (success) {
                portfolioDialog.dismiss();
                presenter.getPortfolioLoader(user.getUserId()).reload();
            }
        });
        BaseDialog materialDialog = portfolioDialog;
        // Every dialog opened here is anchored to the add button, including the one opened
        // automatically for an empty portfolio.
        materialDialog.setAnchorView(btnPortFolio);
        materialDialog.show();
    }
}

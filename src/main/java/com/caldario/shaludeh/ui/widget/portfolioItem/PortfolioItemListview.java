/*
 * A card widget that shows a user's portfolio items in a horizontal grid and, for the profile
 * owner, a row of edit and import buttons. Every constructor inflates the card layout and binds
 * its views first; bindPortfolio then stores the user, configures the list and, once the item list
 * arrives on the main thread, decides which parts are visible. Clicks on the edit icon or the
 * portfolio button open the portfolio editor for the stored user, while the import button opens a
 * dialog anchored to the button row.
 */
package com.caldario.shaludeh.ui.widget.portfolioItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.instagram.CustomDialogInstaGetUsername;
import com.caldario.shaludeh.ui.portfolioItem.AdPortFolioItem;
import com.caldario.shaludeh.ui.portfolioItem.PortfolioItemActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.ImageView;

import java.util.List;

import unnamed.BaseDialog;
import unnamed.ImportType;
import unnamed.PagedDataSource;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PortfolioItem;
import io.reactivex.Single;
import unnamed.BaseUser;

public class PortfolioItemListview extends FrameLayout {

    @BindView(R.id.img_edit)
    public ImageView imgEdit;

    @BindView(R.id.atvPortFolio)
    public AutoLoadingView atvPortFolio;

    @BindView(R.id.crd_portfolio_item)
    public CardView crdPortfolioItem;

    @BindView(R.id.cnlInstaImport)
    public RippleConstraintLayout cnlInstaImport;

    @BindView(R.id.conlButtons)
    public ConstraintLayout conlButtons;

    @BindView(R.id.lblShowAll)
    public TextView lblShowAll;

    /**
     * User passed to the most recent bindPortfolio call; it is null until that call has run, and
     * it is what the edit and portfolio clicks hand to the editor screen.
     */
    public BaseUser portfolio;

    public void setEditable(boolean isEditable) {
        // Only toggles the button row; bindPortfolio sets the same row again when its list
        // arrives, so a result arriving later overrides this call.
        conlButtons.setVisibility(isEditable ? VISIBLE : GONE);
    }

    @OnClick({R.id.img_edit,R.id.portfolioButtonView, R.id.instaButtonView})
    public void onViewClicked(View view) {
        // Edit icon and portfolio button share one branch, and the import button has its own; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.portfolioButtonView:
            case R.id.img_edit:
                getContext().startActivity(PortfolioItemActivity.createIntent(getContext(), portfolio));
                break;
            case R.id.instaButtonView:
                // The dialog is told it imports into the portfolio and is anchored to the button
                // row.
                BaseDialog baseDialog = new CustomDialogInstaGetUsername(getContext(), ImportType.PORTFOLIO);
                baseDialog.setAnchorView(conlButtons);
                baseDialog.show();
                break;
        }
    }

    public void setContent(@LayoutRes Integer layoutId) {
        // Inflates with this view as parent so the layout's views become its children, then binds
        // the annotated fields against the returned root; every bound field stays null until this
        // has run.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId.intValue(), this));
    }

    public PortfolioItemListview(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public PortfolioItemListview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PortfolioItemListview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public PortfolioItemListview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Must come before anything touches a bound field, since the inflation here is what fills
        // atvPortFolio.
        setContent(R.layout.view_card_portfolioe_item_gallery);
        // Tells the RecyclerView its own size does not depend on the adapter's contents, so item
        // changes need not relayout the list itself.
        atvPortFolio.getRecyclerView().setHasFixedSize(true);
    }

    /**
     * The subscription's Disposable is not kept, hence the suppressed lint check; the pending
     * result cannot be cancelled from this view.
     */
    @SuppressLint("CheckResult")
    public <T> void bindPortfolio(Single<List<T>> itemsSingle, PagedDataSource<PortfolioItem> mapperToPortfolioItem, BaseUser portfolio, boolean isOwnUser) {
        this.portfolio = portfolio;
        // Setup must precede the cast below, because the adapter it creates is expected to be an
        // AdPortFolioItem.
        atvPortFolio.setup(mapperToPortfolioItem, AdPortFolioItem.class, getResources().getDimensionPixelSize(R.dimen.home_grid_cell_width), 1, LayoutType.GRID_HORIZONTAL, false);

        ((AdPortFolioItem) atvPortFolio.getAdapter()).setUser(this.portfolio);

        // Results are moved to the main thread because the callback changes view visibility;
        // errors are only printed.
        itemsSingle.observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Empty list for the owner shows buttons and hides the list; for anyone else
                    // the empty list stays visible and the buttons hide. A null or non-empty list
                    // takes the else branch and shows the list and the show-all label.
                    if (items != null && items.size() == 0) {
                        atvPortFolio.setVisibility(isOwnUser ? GONE : VISIBLE);
                        conlButtons.setVisibility(isOwnUser ? VISIBLE : GONE);
                        lblShowAll.setVisibility(GONE);
                    } else {
                        atvPortFolio.setVisibility(VISIBLE);
                        conlButtons.setVisibility(isOwnUser ? VISIBLE : GONE);
                        lblShowAll.setVisibility(VISIBLE);
                    }
                }, Throwable::printStackTrace);
    }
}

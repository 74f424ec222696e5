/*
 * A card that shows a paged list in atvJobOpportunities. For each list the data source emits, it
 * decides whether the header, title, list, "show all" label and card are visible. Constructors
 * inflate and bind the layout and read showAllThreshold in init; loadAndBind sets up the adapter
 * on first use, subscribes on the main thread and wires the show-all listener. hiddenWhenEmpty
 * links successive emissions: an empty list that hides a visible card lets a later non-empty list
 * show it again.
 */
package com.caldario.shaludeh.ui.widget.showMoreListContainer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.List;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DataSource;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CardviewShowMoreListJobOpportunities extends FrameLayout {
    @BindView(R.id.atv_job_opportunities) public AutoLoadingView atvJobOpportunities;
    @BindView(R.id.cardView_Job_opportunity) public CardView cardViewJobOpportunity;
    @BindView(R.id.txt_Title) public TextView txtTitle;
    @BindView(R.id.header_job_hunting) public View headerJobHunting;
    @BindView(R.id.txt_show_all) public TextView txtShowAll;
    // Item count from which the "show all" label is displayed; also used as the page size.
    public int showAllThreshold;
    // Whether the empty-list branch hid this card, so only this code shows it again.
    public boolean hiddenWhenEmpty;

    public CardviewShowMoreListJobOpportunities(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    /**
     * Called by all constructors. The layout is inflated and bound before the JobOpportunityAct
     * attributes are read, so every bound field is set.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.card_view_show_more_list_job_opportunities);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.JobOpportunityAct, defStyleAttr, 0);
        // Index 0, defaulting to 1, so without the attribute any non-empty list shows the label.
        showAllThreshold = typedArray.getInteger(0, 1);
        typedArray.recycle();

    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvJobOpportunities.getAdapter();
    }


    /**
     * inflate with a parent attaches the layout and returns this view, so ButterKnife binds this
     * card's own fields.
     */
    public void setContent(@LayoutRes int layoutId) {
        getContext();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }

    public CardviewShowMoreListJobOpportunities(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    /**
     * Starts at page 0 with pageSize 1, the default view state and no adapter customization; note
     * that showHeader comes last here but before the listener in CardviewJobHunting.bindData.
     */
    public <T> void bindData(DataSource<T> source, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterType , View.OnClickListener showAllClickListener
    , boolean showHeader) {
        loadAndBind(source, adapterType, 0, 1, AutoLoadingView.DEFAULT_VIEW_STATE, false, showAllClickListener, showHeader);
    }
    public CardviewShowMoreListJobOpportunities(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }



    /**
     * Main thread only. page, pageSize, viewState and customizeAdapter matter only on the first
     * call, before the list has an adapter; each call subscribes to the source's observable again.
     */
    @SuppressLint("CheckResult")
    public final <T> void loadAndBind(final DataSource<T> source, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterType, int page, int pageSize,  @NonNull  LayoutType viewState, boolean customizeAdapter , View.OnClickListener showAllClickListener, boolean showHeader) {
        source.setPageSize(showAllThreshold);
        // Cleared on each bind, so a card hidden before this call is not shown again by this code
        // when items arrive.
        hiddenWhenEmpty = false;

        if (!atvJobOpportunities.hasAdapter()) {
            atvJobOpportunities.setup(source, adapterType,page, pageSize, viewState, customizeAdapter);
        }

        // Items arrive on the main thread; errors are only printed and leave the views unchanged.
        source.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<T> items) -> {
                    // Without a header, the job_opportunities title is used and an empty list
                    // hides the whole card; a null list changes only the header and the title
                    // text.
                    if (!showHeader) {
                        headerJobHunting.setVisibility(GONE);
                        txtTitle.setText(getContext().getString(R.string.job_opportunities));

                        if (items != null) {
                            if (items.size() >0) {
                                // Example: the card is visible and an empty list arrives, which
                                // sets the flag and hides the card; the next list [a, b] clears
                                // the flag and shows it again.
                                if (hiddenWhenEmpty) {
                                    hiddenWhenEmpty = false;
                                    setVisibility(View.VISIBLE);
                                }
                                txtTitle.setVisibility(View.VISIBLE);
                                atvJobOpportunities.setVisibility(View.VISIBLE);
                                // With showAllThreshold 3, two items hide the label and three or
                                // more show it.
                                if (items.size() < showAllThreshold) {
                                    txtShowAll.setVisibility(View.GONE);
                                } else
                                    txtShowAll.setVisibility(View.VISIBLE);
                            } else {
                                // The flag is set only when this hide changes a visible card, so a
                                // card the caller had already hidden stays hidden.
                                if (getVisibility() == View.VISIBLE) hiddenWhenEmpty = true;
                                txtTitle.setVisibility(View.GONE);
                                atvJobOpportunities.setVisibility(View.GONE);
                                txtShowAll.setVisibility(View.GONE);
                                setVisibility(View.GONE);

                            }
                        }
                    }
                    // With a header, an empty list hides the title, list and label but leaves the
                    // card and header shown; a non-empty list shows the title and list again.
                    if (showHeader) {
                        txtTitle.setText(getContext().getString(R.string.job_opportunities_true));
                        headerJobHunting.setVisibility(VISIBLE);

                        if (items != null) {
                            if (items.size() >0) {
                                txtTitle.setVisibility(View.VISIBLE);
                                atvJobOpportunities.setVisibility(View.VISIBLE);

                                if (items.size() < showAllThreshold) {
                                    txtShowAll.setVisibility(View.GONE);
                                } else txtShowAll.setVisibility(View.VISIBLE);

                            } else {
                                txtTitle.setVisibility(View.GONE);
                                atvJobOpportunities.setVisibility(View.GONE);
                                txtShowAll.setVisibility(View.GONE);
                            }
                        }
                    }

                }, e-> e.printStackTrace());
        // With showHeader, the header and the txt_job_oppo_btn view also trigger the show-all
        // listener; without it, those views keep any listener set earlier.
        txtShowAll.setOnClickListener(showAllClickListener);
        if (showHeader) {
            headerJobHunting.setOnClickListener(showAllClickListener);
            findViewById(R.id.txt_job_oppo_btn).setOnClickListener(showAllClickListener);
        }


    }


}

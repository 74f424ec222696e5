/*
 * A card that shows a paged list in atvJobHunting. For each item list the data source emits, it
 * decides whether the header, title, list, "show all" label and the card itself are visible. Every
 * constructor calls init, which inflates the layout, binds the views through ButterKnife and reads
 * showAllThreshold, so the bound fields exist before bindData or loadAndBind runs. loadAndBind
 * sets up the list's adapter on first use and subscribes on the main thread to the source's
 * observable, keeping a single live subscription in itemsSubscription. It also sends the show-all
 * listener to the label and, when there is a header, to the header views.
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
import io.reactivex.disposables.Disposable;

public class CardviewJobHunting extends FrameLayout {
    @BindView(R.id.atv_job_hunting) public AutoLoadingView atvJobHunting;
    @BindView(R.id.cardView_Job_hunting) public CardView cardViewJobHunting;
    @BindView(R.id.txt_show_all) public TextView txtShowAll;
    @BindView(R.id.header_job_hunting) public View headerJobHunting;
    @BindView(R.id.txt_Title) public TextView txtTitle;

    // Item count from which the "show all" label is displayed; also used as the page size.
    public int showAllThreshold;

    /**
     * Current subscription to the data source; loadAndBind disposes it before subscribing again,
     * so repeated binds leave one callback updating this card.
     */
    private Disposable itemsSubscription;

    public CardviewJobHunting(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

       /**
        * Shared by all three constructors. The layout is inflated and bound first because the
        * bound fields are null until ButterKnife runs; then the threshold is read from the
        * JobHuntingAct styleable.
        */
       public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.cardview_job_hunting_header);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.JobHuntingAct, defStyleAttr, 0);

        // Index 0 of the styleable array, defaulting to 1: without the attribute, any non-empty
        // list shows the "show all" label.
        showAllThreshold = typedArray.getInteger(0, 1);
        // TypedArray instances are pooled by the framework, so it is released as soon as the value
        // has been read.
        typedArray.recycle();

    }

    /**
     * Delegates to the list view; the adapter is installed by atvJobHunting.setup during the first
     * loadAndBind call.
     */
    public BaseAutoLoadingAdapter getAdapter() {
        return atvJobHunting.getAdapter();
    }


    public void setContent(@LayoutRes int layoutId) {
        getContext();
        // inflate with a parent attaches the layout to this view and returns this view, so
        // ButterKnife binds this card's own fields.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }


    public CardviewJobHunting(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    /**
     * Starts at page 0 with pageSize 1, the default view state and no adapter customization; the
     * source's page size is still set from showAllThreshold inside loadAndBind.
     */
    public <T> void bindData(DataSource<T> source, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterType , boolean showHeader,View.OnClickListener showAllClickListener ) {
        loadAndBind(source, adapterType, 0, 1, AutoLoadingView.DEFAULT_VIEW_STATE, false, showHeader, showAllClickListener);
    }

    public CardviewJobHunting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Main thread only, since it touches bound views directly. page, pageSize, viewState and
     * customizeAdapter reach the list only on the first call, when no adapter exists yet.
     */
    @SuppressLint("CheckResult")
    public final <T> void loadAndBind(final DataSource<T> source, Class<? extends BaseAutoLoadingAdapter<T, ? extends RecyclerView.ViewHolder>> adapterType, int page, int pageSize,  @NonNull  LayoutType viewState, boolean customizeAdapter , boolean showHeader,View.OnClickListener showAllClickListener) {
        source.setPageSize(showAllThreshold);

        // The adapter is set up only once. Later calls reuse it, replace the previous subscription
        // and set the listeners again.
        if (!atvJobHunting.hasAdapter()) {
            atvJobHunting.setup(source, adapterType,page, pageSize, viewState, customizeAdapter);

        }

        // Drops the earlier subscription so its callback stops changing the views once this call
        // subscribes again.
        if (itemsSubscription != null) {
            itemsSubscription.dispose();
        }
        // Items are delivered on the main thread because the callback changes view visibility;
        // errors are only printed and leave the views as they were.
        itemsSubscription = source.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<T> items) -> {
                    // Without a header, the card uses the job_hunting title and an empty list
                    // hides the card itself; a null list changes nothing but the header and the
                    // title text.
                    if (!showHeader) {
                        headerJobHunting.setVisibility(View.GONE);
                        txtTitle.setText(getContext().getString(R.string.job_hunting));
                        if (items != null) {
                            if (items.size() >0) {
                                atvJobHunting.setVisibility(View.VISIBLE);
                            // Example with showAllThreshold 3: two items hide the label, while
                            // three or more show it.
                            if (items.size() < showAllThreshold) {
                                txtShowAll.setVisibility(View.GONE);
                            } else
                                txtShowAll.setVisibility(View.VISIBLE);
                        } else {

                            txtTitle.setVisibility(View.GONE);
                            atvJobHunting.setVisibility(View.GONE);
                            txtShowAll.setVisibility(View.GONE);
                            // Only this branch changes the card's own visibility.
                            setVisibility(View.GONE);

                        }
                    } }
                    // With a header, an empty list hides the title, list and label but leaves the
                    // card and header shown.
                    if (showHeader) {
                        headerJobHunting.setVisibility(VISIBLE);
                        txtTitle.setText(getContext().getString(R.string.job_hunting_true));

                        if (items != null) {
                            if (items.size()>0 ) {
                                atvJobHunting.setVisibility(View.VISIBLE);
                                if (items.size() < showAllThreshold) {
                                    txtShowAll.setVisibility(View.GONE);
                                } else txtShowAll.setVisibility(View.VISIBLE);

                            }
                            else {
                                txtTitle.setVisibility(View.GONE);
                                atvJobHunting.setVisibility(View.GONE);
                                txtShowAll.setVisibility(View.GONE);


                            }
                        }
                    }

                }, Throwable::printStackTrace);
        // Listeners are set again on every call; with showHeader, the whole header and the
        // txt_job_hunting_btn view also trigger the show-all listener.
        txtShowAll.setOnClickListener(showAllClickListener);
        if (showHeader)
        {headerJobHunting.setOnClickListener(showAllClickListener);
        findViewById(R.id.txt_job_hunting_btn).setOnClickListener(showAllClickListener);
        }


    }

}

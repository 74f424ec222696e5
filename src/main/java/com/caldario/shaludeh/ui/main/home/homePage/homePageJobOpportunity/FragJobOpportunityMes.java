/*
 * Shows a searchable, paged list of job opportunities with removable filter chips. onCreateView
 * binds the views and then calls setupViews. setupViews asks the presenter for a search data
 * source, wires the text-change and keyboard-action streams on txtSearch, and configures
 * atvAutoComplete with dataSource. dataSource delegates every call to searchManager and routes its
 * load callbacks through loadCallbackProxy, so the progress bar stops after each result,
 * completion or failure. The filter dialog replaces searchParams, rebuilds the filters list and
 * chips, and sends the request through updateSearch; removing a chip edits searchParams to match
 * and sends it again. searchParams, filters and searchManager are shared by these paths and are
 * only set once setupViews has run.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.main.home.FragBottomSheetJobRequesterType;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.ActivityTransitions;
import unnamed.AdapterBinder;
import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.Emitter;
import unnamed.FilterParam;
import unnamed.FilterType;
import unnamed.ImageLoaderUtils;
import unnamed.Industry;
import unnamed.JobOpportunityDto;
import unnamed.JobOpportunityMesMvpPresenter;
import unnamed.JobOpportunityMesView;
import unnamed.JobSearchRequest;
import unnamed.JobTypeDto;
import unnamed.LayoutType;
import unnamed.PagedDataSource;
import unnamed.ProfileViewContract;
import unnamed.SearchDataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Fragment implementing JobOpportunityMesView; presenter and typeface come from
 * injectDependencies, and the view fields come from the ButterKnife binding in onCreateView.
 */
public class FragJobOpportunityMes extends BaseFragment implements JobOpportunityMesView {
    @Inject
    public Typeface typeface;
    @BindView(R.id.atvAutoComplete)
    public AutoLoadingView atvAutoComplete;
    @BindView(R.id.btnEmpty)
    public ImageButton btnEmpty;
    @BindView(R.id.txtSearch)
    public EditText txtSearch;
    @BindView(R.id.btnSetting)
    public ImageButton btnSetting;
    @BindView(R.id.progress_bar_JobOpp_mes)
    public ProgressView progressBar;
    @BindView(R.id.flwFilter)
    public FlowLayout flwFilter;
    @BindView(R.id.imgCurrentUser)
    public AvatarImageView imgCurrentUser;
    @Inject
    public JobOpportunityMesMvpPresenter<JobOpportunityMesView> presenter;
    @BindView(R.id.txtShareYourJobOpportunity)
    public EditText txtShareYourJobOpportunity;
    /**
     * While true, the search-text filter rejects every change, so edits made in that time start no
     * search.
     */
    public AtomicBoolean suppressSearch = new AtomicBoolean(false);
    /**
     * Read inside the filter lambda on each change, so a new value applies from the next
     * keystroke; with 3, non-empty "ab" is dropped and "abc" passes.
     */
    public int minQueryLength = 3;
    /**
     * Read once when observeSearchText subscribes, so changing it after setupViews does not affect
     * the running stream.
     */
    public int debounceMillis = 500;
    public SearchDataSource<JobSearchRequest, JobOpportunityDto> searchManager;
    public List<FilterParam> filters;
    /**
     * The list widget's callback, stored by dataSource.addListener; the proxy below forwards to
     * it, so it must be set before searchManager delivers anything.
     */
    public Emitter loadCallback;
    // Forwards search results to the list and stops the progress bar once loading ends
    public Emitter loadCallbackProxy = new Emitter() {
        @Override
        public void onDataLoaded(List list) {
            loadCallback.onDataLoaded(list);
            // post queues stop on the view's UI thread, whatever thread delivered this callback.
            progressBar.post(progressBar::stop);
        }

        @Override
        public void onLoadCompleted() {
            loadCallback.onLoadCompleted();
            progressBar.post(progressBar::stop);
        }

        @Override
        public void onLoadStarted() {
            // Starting the bar is done in observeSearchText and updateSearch, so this callback
            // only forwards.
            loadCallback.onLoadStarted();
        }

        @Override
        public void onLoadFailed(String s) {
            loadCallback.onLoadFailed(s);
            progressBar.post(progressBar::stop);
        }

        @Override
        public void onReset() {
            loadCallback.onReset();
        }
    };

    public JobSearchRequest searchParams;

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    /**
     * Adapter-facing source handed to atvAutoComplete; every query is delegated to searchManager,
     * which setupViews creates before this object is bound.
     */
    public PagedDataSource dataSource = new PagedDataSource() {
        @Override
        public void addListener(Emitter callback) {
            loadCallback = callback;
            // The proxy is registered rather than the list's callback, so every event also passes
            // through the progress-bar handling above.
            searchManager.addListener(loadCallbackProxy);
        }

        @Override
        public boolean hasMore() {
            return searchManager.hasMore();
        }

        @Override
        public boolean isEmpty() {
            return searchManager.isEmpty();
        }

        @Override
        public List getItems() {
            return searchManager.getItems();
        }

        @Override
        public boolean isLoading() {
            return searchManager.isLoading();
        }

        @Override
        public void loadFreshData() {
            searchManager.loadFreshData();
        }
    };

    @Override
    public void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000: {
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (result != null && result.size() > 0) {
                        String text = result.get(0);
                        if (!TextUtils.isEmpty(text)) {
                            // the recognized text is currently not applied
                        }
                    }
                }
                break;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_job_opportunity_mes, container, false);
        // Binding must come before setupViews, which reads bound views such as txtSearch and
        // atvAutoComplete.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public void releasePresenter() {
        // Skips detaching when no presenter was injected.
        if (presenter != null) {
            presenter.detachView();
        }
    }
    @OnClick({R.id.btnEmpty, R.id.btnSetting})
    public void onViewClicked(View view) {
        // Only btnEmpty is handled here; setupViews later sets its own click listener on
        // btnSetting, replacing the binding's listener, so btnSetting clicks do not reach this
        // method.
        switch (view.getId()) {
            case R.id.btnEmpty:
                // Clearing the search box fires a text-change event; empty text passes the length
                // filter, so after the debounce the search runs with an empty query.
                HeapInternal.suppress_android_widget_TextView_setText(txtSearch, "");
                break;
        }
    }

    public final void observeEditorActions() {
        // Only IME_ACTION_SEARCH is acted on, and only to hide the keyboard; the search itself is
        // driven by observeSearchText.
        addDisposable(RxTextView.editorActionEvents(txtSearch).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.actionId()) {
                        case EditorInfo.IME_ACTION_SEARCH:
                            AppBarStateObservable.hideKeyboard((Context) activity);
                            break;
                    }
                }));
    }

    public final void observeSearchText() {
        // skipInitialValue drops the event emitted on subscribe, so the starting text triggers no
        // search; distinctUntilChanged then drops an event equal to the previous one.
        addDisposable(RxTextView.textChangeEvents(txtSearch).skipInitialValue().distinctUntilChanged().filter(event -> !suppressSearch.get() && (TextUtils.isEmpty(event
                .text()) || event.text().length() >= minQueryLength))
                .doOnNext(event -> {
                })
                .debounce(debounceMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(event -> {
                    // Runs on the main thread because of observeOn, once per debounced change that
                    // passed the filter.
                    progressBar.post(progressBar::start);
                    if (searchManager != null) {
                        // The empty-list message is set only when a previous result list exists
                        // and is empty, before the new query goes out.
                        if (searchManager.getItems() != null && searchManager.getItems().isEmpty()) {
                            AppUtils.setEmptyText(atvAutoComplete, getContext().getString(R.string.empty_function));
                        }
                        searchManager.onQueryChanged(event.text());
                    }
                    // Assumes the adapter built in setupViews implements Filterable; the cast
                    // throws otherwise.
                    Filterable adapter = (Filterable) atvAutoComplete.getAdapter();
                    Filter filter = adapter.getFilter();
                    if (filter != null) {
                        filter.filter(event.text());
                    }
                }).subscribe());
    }

    public void setupViews() {
        // Starts from a default request; the presenter's search manager is created for it and must
        // exist before the binder reaches dataSource.
        searchParams = JobSearchRequest.builder().build();
        searchManager = presenter.createSearchManager(searchParams);
        filters = new ArrayList<>();
        observeSearchText();
        observeEditorActions();
        AdapterBinder<JobOpportunityDto> binder = new AdapterBinder<JobOpportunityDto>().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false);
        binder.setDataSource(dataSource);
        binder.setAdapterClass(AdJobOpportunityMes.class);
        // setupFromConfig builds the adapter from AdJobOpportunityMes and attaches dataSource,
        // which calls into searchManager, so searchManager has to be created above first.
        atvAutoComplete.setupFromConfig(binder);
        atvAutoComplete.setVisibleThreshold(5);

        // The cast relies on the adapter class set on the binder above.
        AdJobOpportunityMes adapter = (AdJobOpportunityMes) atvAutoComplete.getAdapter();
        adapter.setPresenter(presenter);
        imgCurrentUser.bindAvatar(presenter.getDefaultProfile());
        btnSetting.setOnClickListener(v -> {
            // The callback below replaces the parameters with the dialog's request.
            CustomDialogJobOpportunityFilter dialogFilter = new CustomDialogJobOpportunityFilter(activity,
                    presenter,
                    request -> {
                        // searchParams and request become the same object, so the setters below
                        // also change the dialog's request.
                        searchParams = request;
                        if (!filters.isEmpty()) {
                            filters.clear();
                        }
                        if (request.getJobTypes() != null) {
                            for (JobTypeDto typeDto : request.getJobTypes()) {
                                // Each chip gets a random int id; for example, a request with two
                                // job types and an audience, plus the search text "nurse", yields
                                // four chips.
                                filters.add(new FilterParam(new Random().nextInt(), FilterType.JOBTYPE, typeDto));
                            }
                        }
                        if (request.getAudience() != null) {
                            filters.add(new FilterParam(new Random().nextInt(), FilterType.JOBAUDIANCE, request.getAudience()));
                        }
                        if (!TextUtils.isEmpty(request.getProvinceId())) {
                            filters.add(new FilterParam(new Random().nextInt(), FilterType.PROVINCEID, Industry
                                    .builder().name(request.getProvinceNames().get(0))
                                   .id(request.getProvinceId()).build()));
                            // Because searchParams is request, this clears the province id from
                            // the request sent by updateSearch below, while the chip still shows
                            // the first province name.
                            searchParams.setProvinceId("");
                        }
                        // The raw text becomes the query, but a chip is added only when the
                        // trimmed text is non-empty; "  " gives no QUERY chip yet is still set as
                        // the query.
                        String txt = txtSearch.getText().toString();
                        if (!TextUtils.isEmpty(txt.trim())) {
                            filters.add(new FilterParam(new Random().nextInt(), FilterType.QUERY, txt));
                        }
                        searchParams.setQuery(txt);

                        renderFilterChips(filters);
                        updateSearch(searchParams);
                    });
        });

        txtShareYourJobOpportunity.setOnClickListener(v -> {
            // Opens the requester-type bottom sheet on the host resolved from the fragment's
            // context.
            FragBottomSheetJobRequesterType.showRequesterTypeSheet(ActivityTransitions.fromContext(getContext()));
        });
    }

    /** Runs the current search again (after an opportunity was removed). */
    @Override
    public void refresh() {
        // Guards a call made before setupViews has created the search manager.
        if (searchManager != null) {
            searchManager.refresh();
        }
    }

    public final void updateSearch(JobSearchRequest request) {
        // Pushes the request into the presenter's request stream; the bar started here is stopped
        // by loadCallbackProxy on the next data, completion or failure callback.
        presenter.getSearchRequests().onNext(request);
        progressBar.post(progressBar::start);
    }

    public final void renderFilterChips(List<FilterParam> filters) {
        // Dimensions are read once per render and shared by every chip.
        final int verticalPadding = getContext().getResources().getDimensionPixelSize(R.dimen.layout_medium);
        final int horizontalPadding = getContext().getResources().getDimensionPixelSize(R.dimen.layout_small);
        final int verticalMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.layout_medium);
        final int horizontalMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.layout_medium);
        final int titleTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.font_small);

        // Rebuilds from scratch, so the chips mirror the given list; a filter whose string value
        // is empty gets no chip but stays in the list.
        flwFilter.removeAllViews();
        flwFilter.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        for (final FilterParam filter : filters) {
            String val = filter.getValueAsString();
            if (!TextUtils.isEmpty(val)) {
                FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                final LinearLayout containerView = new LinearLayout(getContext());
                containerView.setOrientation(LinearLayout.HORIZONTAL);
                containerView.setBackgroundResource(R.drawable.selected_item_background);
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                containerView.setLayoutParams(params);

                TextView txtTitle = new TextView(getContext());
                HeapInternal.suppress_android_widget_TextView_setText(txtTitle, val);
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                txtTitle.setTypeface(Typeface.create(typeface, Typeface.BOLD));
                txtTitle.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                txtTitle.setLayoutParams(layoutParams);
                containerView.addView(txtTitle);

                ImageView imgRemove = new ImageView(getContext());
                imgRemove.setImageResource(R.drawable.ic_close);
                imgRemove.setPadding(horizontalPadding, verticalPadding, 0, verticalPadding);
                containerView.addView(imgRemove);
                // In order, removal drops the chip view, removes the entry from the shared filters
                // list, clears the matching part of searchParams by filter type, and then resends
                // the search.
                imgRemove.setOnClickListener(v -> {
                    flwFilter.removeView(containerView);
                    filters.remove(filter);
                    switch (filter.getType()) {
                        case PROVINCEID:
                            // Both province fields are cleared so no province remains in the
                            // request.
                            searchParams.setProvinceId("");
                            searchParams.setProvinceNames(Collections.emptyList());
                            break;
                        case JOBTYPE:
                            // Only this chip's job type leaves the request; the others stay.
                            searchParams.getJobTypes().remove(filter.getValue());
                            break;
                        case QUERY:
                            searchParams.setQuery("");
                            break;
                        case JOBAUDIANCE:
                            searchParams.setAudience(null);
                            break;
                    }
                    // Sent even when the type matched no case, so the list reloads after every
                    // removal.
                    updateSearch(searchParams);
                });
                flwFilter.addView(containerView);
            }
        }
    }
}

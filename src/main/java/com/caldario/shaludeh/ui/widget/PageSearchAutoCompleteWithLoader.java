/*
 * Builds a search bar whose typed text passes through a debounced reactive chain to a paged loader
 * and to the suggestion list's Filter, and which reports the suggestion or province the user
 * picks. init inflates and binds the views, applies styled attributes and starts the
 * subscriptions. bind then supplies the loader, the adapter setup and the provinces, and rebuilds
 * the text chain. The adapter reads through loaderListener, which routes loader events via
 * adapterListener so that the progress bar started by a search or a province pick gets stopped.
 * The searching flag keeps text written by a pick from starting a new search.
 */
package com.caldario.shaludeh.ui.widget;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.speech.RecognizerIntent;
import android.widget.Toast;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.Spinner;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import unnamed.DialogManager;
import unnamed.ActivityTransitions;
import unnamed.AdapterBinder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.DataSource;
import unnamed.Emitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Mapper;
import unnamed.PagedDataSource;
import unnamed.Province;
import unnamed.ProvinceSpinnerAdapter;
import unnamed.SearchDataSource;
import unnamed.SearchQueryListener;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class PageSearchAutoCompleteWithLoader<MODEL> extends FrameLayout implements Filter.FilterListener
{

    @BindView(R.id.btnVoice)
    public ImageButton btnVoice;
    @BindView(R.id.btnSetting)
    public ImageButton btnSetting;
    @BindView(R.id.txtSearch)
    public EditText    txtSearch;
    @BindView(R.id.btnEmpty)
    public ImageButton btnEmpty;
    @BindView(R.id.atvAutoComplete)
    public AutoLoadingView atvAutoComplete;
    @BindView(R.id.spCurrentLocation)public Spinner spCurrentLocation;
    @BindView(R.id.progressBar)
    public ProgressView progressBar;
    @BindView(R.id.flwFilter)public FlowLayout   flwFilter;

    /**
     * The real data source, set by bind; the suggestion adapter reaches it only through
     * loaderListener.
     */
    public PagedDataSource<MODEL>                loader;
    /**
     * Emitter the adapter registered through loaderListener.addListener; adapterListener forwards
     * each loader event to it, so it has to be set before loader reports anything.
     */
    public Emitter                               listener;
    public AutoCompleteWithLoader.OnItemSelectedListener onItemSelectedListener;
    public OnLocationSelectedListener                    onLocationSelectedListener;
    public ProvinceSpinnerAdapter                  locationAdapter;
    /**
     * Last picked suggestion: set when an adapter item is checked, and cleared by any typed text
     * that passes the search filter.
     */
    public Object                                selectedItem;
    public Context  context;
    /**
     * True only while a picked suggestion's text is being written into txtSearch, so the search
     * filter drops that change instead of starting a new search.
     */
    public AtomicBoolean      searching  = new AtomicBoolean(false);
    /**
     * Active text-change subscription; setupSearchObservable disposes it before building a new
     * one, so only one chain runs at a time.
     */
    private Disposable searchSubscription;
    /**
     * Shortest non-empty text that starts a search, read on every change: with 3, "ab" is dropped
     * while "abc" and an empty text pass.
     */
    public int     minLength          = 3;
    /**
     * Quiet time in milliseconds before a search runs; it is read only when the chain is built, so
     * a later change takes effect after setupSearchObservable runs again.
     */
    public int     debounceMillis     = 500;
    public boolean showSettings       = true;
    /**
     * Forwards every loader event to listener, then stops the progress bar after data arrives,
     * loading completes or loading fails; posting to the bar runs stop on its UI thread whichever
     * thread the loader calls from.
     */
    public Emitter adapterListener = new Emitter() {
        @Override
        public void onDataLoaded(List items) {
            listener.onDataLoaded(items);
            progressBar.post(progressBar::stop);
        }

        @Override
        public void onLoadCompleted() {
            listener.onLoadCompleted();
            progressBar.post(progressBar::stop);
        }

        @Override
        public void onLoadStarted() {
            listener.onLoadStarted();
        }

        @Override
        public void onLoadFailed(String error) {
            listener.onLoadFailed(error);
            progressBar.post(progressBar::stop);
        }

        @Override
        public void onReset() {
            listener.onReset();
        }
    };
    /**
     * Data source given to the adapter binder in bind. Every query delegates to loader, while
     * addListener keeps the adapter's emitter and registers adapterListener on loader in its
     * place, so loader events reach the adapter only through adapterListener.
     */
    public PagedDataSource loaderListener = new PagedDataSource<MODEL>() {
        @Override
        public void addListener(Emitter emitter) {
            listener = emitter;
            loader.addListener(adapterListener);
        }

        @Override
        public boolean hasMore() {
            return loader.hasMore();
        }

        @Override
        public boolean isEmpty() {
            return loader.isEmpty();
        }

        @Override
        public List<MODEL> getItems() {
            return loader.getItems();
        }

        @Override
        public boolean isLoading() {
            return loader.isLoading();
        }

        @Override
        public void loadFreshData() {
            loader.loadFreshData();
        }
    };
    public List<Province>   locations;
    public Province                              selectedLocation;

    public PageSearchAutoCompleteWithLoader(Context context)
    {
        super(context);
        init(context, null, 0, 0);
    }

    public PageSearchAutoCompleteWithLoader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public PageSearchAutoCompleteWithLoader(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PageSearchAutoCompleteWithLoader(Context context,
                                            AttributeSet attrs,
                                            int defStyleAttr,
                                            int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * For btnEmpty, passes txtSearch and an empty string to
     * HeapInternal.suppress_android_widget_TextView_setText; an empty text is a change the search
     * filter lets through whatever minLength is.
     */
    @OnClick({R.id.btnVoice, R.id.btnEmpty})
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.btnVoice:
                startVoiceRecognition();
                break;
            case R.id.btnEmpty:
                HeapInternal.suppress_android_widget_TextView_setText(txtSearch, "");
                break;
        }
    }

    /**
     * Asks a speech recognizer for free-form speech in the default locale, started from the
     * activity resolved from context with request code 1000, so the result goes to that activity's
     * onActivityResult, not to this view.
     */
    public final void startVoiceRecognition()
    {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toString());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                            "\u0644\u0637\u0641\u0627 \u06a9\u0644\u0645\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u06af\u0648\u06cc\u06cc\u062f");
            ActivityTransitions.getActivity(context)
                       .startActivityForResult(intent, 1000);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer installed: say so.
            DialogManager.ToastHelper.showResourceWithType(context, R.string.speech_not_available,
                                                           Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
        }
    }

    @SuppressWarnings("unchecked, unused")
    public BaseAutoLoadingAdapter getAdapter()
    {
        return atvAutoComplete.getAdapter();
    }

    public AutoCompleteWithLoader.OnItemSelectedListener getOnItemSelectedListener()
    {
        return onItemSelectedListener;
    }

    public Object getSelectedItem()
    {
        return selectedItem;
    }

    @Override
    public void onFilterComplete(int count)
    {
        Log.d("%%%%%%%%%%%%%%%%", "===>" + count);
    }

    public void setCloseIcon(Drawable drawable)
    {
        btnEmpty.setImageDrawable(drawable);
    }

    /**
     * Shows flwFilter and adds a chip with the text; the callback given to AppUtils.addChip hides
     * flwFilter again whenever it runs and finds no children left.
     */
    public void setFilterTag(String text)
    {
        flwFilter.setVisibility(VISIBLE);
        AppUtils.addChip(getContext(), text, null, flwFilter, v -> {
            if (flwFilter.getChildCount() == 0) {
                flwFilter.setVisibility(GONE);
            }
        });
    }

    public void setHint(CharSequence hint)
    {
        txtSearch.setHint(hint);
    }

    public void setHintTextColor(int color)
    {
        txtSearch.setHintTextColor(color);
    }

    /**
     * Stores the listener the location spinner notifies after a province is picked; it is
     * unrelated to the suggestion Filter.
     */
    public void setOnFilterListener(OnLocationSelectedListener onLocationSelectedListener)
    {
        this.onLocationSelectedListener = onLocationSelectedListener;
    }

    public void setOnItemSelectedListener(AutoCompleteWithLoader.OnItemSelectedListener onItemSelectedListener)
    {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Null or empty text is ignored, so this cannot clear the field; it does not set searching, so
     * a text of at least minLength characters goes through the search chain like typed text.
     */
    public void setSearchText(String searchText)
    {
        if (!TextUtils.isEmpty(searchText))
            HeapInternal.suppress_android_widget_TextView_setText(txtSearch, searchText);
    }

    public void setSelectedItem(Object selectedItem)
    {
        this.selectedItem = selectedItem;
    }

    public void setSuggestionBackground(Drawable drawable)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            atvAutoComplete.setBackground(drawable);
        else
            atvAutoComplete.setBackgroundDrawable(drawable);
    }

    public void setTextColor(int color)
    {
        txtSearch.setTextColor(color);
    }

    public void setVoiceIcon(Drawable drawable)
    {
        btnVoice.setImageDrawable(drawable);
    }

    /**
     * Gives the spinner a province adapter only when locations has entries, but always attaches
     * the pick listener.
     */
    public final void setupLocationSpinner()
    {
        if (locations != null && !locations.isEmpty()) {
            locationAdapter = new ProvinceSpinnerAdapter(getContext(), locations);
            locationAdapter.setStyle(2131820997);
            locationAdapter.setShowIcon(false);
            spCurrentLocation.setAdapter(locationAdapter);
        }
        spCurrentLocation.setOnItemSelectedListener((parent, view, position, id) -> {
            Province selectedLocation = (Province) parent.getSelectedItem();
            if (selectedLocation != null) {
                progressBar.post(progressBar::start);
                this.selectedLocation = selectedLocation;
                if (onLocationSelectedListener != null) {
                    onLocationSelectedListener.onLocationSelected(this.selectedLocation);
                }
            }
        });
    }

    /**
     * Rebuilds the text-change chain; it runs from init while loader is still null, and again from
     * bind once loader is set.
     */
    public final void setupSearchObservable()
    {
        if (searchSubscription != null)
            searchSubscription.dispose();
        // skipInitialValue drops the text present at subscription and distinctUntilChanged drops
        // repeats. The filter runs synchronously on each change, which is what lets searching
        // block text set by a pick. selectedItem is cleared before the debounce, so even a
        // superseded change clears it. Debounce passes only the last event after a quiet gap, so
        // typing "abcd" quickly yields one search.
        searchSubscription = RxTextView.textChangeEvents(txtSearch)
                            .skipInitialValue()
                            .distinctUntilChanged()
                            .filter(event -> (!searching.get() && (TextUtils.isEmpty(event.text()) || event.text()
                                                                                       .length() >= minLength)))
                            .doOnNext(event -> selectedItem = null)
                            .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                            .observeOn(Schedulers.io())
                            .doOnNext(event -> {
                                // From here the chain runs on an io thread, so the bar is started
                                // by posting to it.
                                progressBar.post(progressBar::start);
                                // The casts rest on bind accepting only a loader that is both a
                                // paged data source and a SearchQueryListener, and on that loader
                                // also being a SearchDataSource.
                                SearchQueryListener<CharSequence>
                                        searchLoader =
                                        (SearchQueryListener<CharSequence>) this.loader;
                                if (searchLoader != null) {
                                    DataSource loader =
                                            (SearchDataSource) searchLoader;
                                    // Swaps in a different empty-state text when the loader
                                    // already holds a non-null, empty result list, before the new
                                    // query is sent.
                                    if (loader.getResults() != null && loader.getResults()
                                                                    .isEmpty()) {
                                        AppUtils.setEmptyText(atvAutoComplete,
                                                   getContext().getString(2131755371));
                                    }
                                    searchLoader.onQueryChanged(event.text());
                                }
                                Filter filter = ((Filterable) atvAutoComplete.getAdapter())
                                        .getFilter();
                                if (filter != null)
                                    filter.filter(event.text());
                            })
                            .subscribe();
    }

    /**
     * Views must be inflated into this layout and bound before the empty text, the attributes and
     * the text subscriptions touch them.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        this.context = context;
        inflate(context, 2131493293, this);
        ButterKnife.bind(this);
        AppUtils.setEmptyText(atvAutoComplete,
                   getContext().getString(2131755147));
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
        setupSearchObservable();
        setupEditorAction();
    }

    /**
     * Reads the PageSearchWithAutoComplete attributes by index and applies only those present, so
     * unset attributes keep the layout's values.
     */
    public final void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        TypedArray ta =
                context.obtainStyledAttributes(attrs, R.styleable.PageSearchWithAutoComplete, defStyleAttr, defStyleRes);
        if (ta.hasValue(4))
            setBackground(ta.getDrawable(4));
        if (ta.hasValue(0))
            setTextColor(ta.getColor(0, 0));
        if (ta.hasValue(1))
            setHintTextColor(ta.getColor(1, 0));
        if (ta.hasValue(2))
            setHint(ta.getString(2));
        if (ta.hasValue(11))
            setVoiceIcon(ta.getDrawable(11));
        if (ta.hasValue(5))
            setCloseIcon(ta.getDrawable(5));
        if (ta.hasValue(8))
            setSuggestionBackground(ta.getDrawable(8));
        // Index 6 also sets the hint and is applied after index 2, so it wins when both are given.
        if (ta.hasValue(6))
            txtSearch.setHint(ta.getString(6));
        // The voice button is hidden only when the attribute is present and false; a missing
        // attribute leaves it shown.
        if (ta.hasValue(7) && !ta.getBoolean(
                7,
                true))
            btnVoice.setVisibility(GONE);
        if (ta.hasValue(10)) {
            showSettings = ta.getBoolean(10, true);
            if (!showSettings) {
                btnSetting.setVisibility(GONE);
            }
        }
        ta.recycle();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void setupEditorAction()
    {
        RxTextView.editorActionEvents(txtSearch)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(event -> {
                                if (event.actionId() == EditorInfo.IME_ACTION_SEARCH) {
                                    AppBarStateObservable.hideKeyboard(this);
                                }
                            });
    }

    /**
     * The binder needs the wrapped data source and the adapter class before atvAutoComplete is
     * configured. loader and locations must be set before the search chain and the spinner are
     * rebuilt. The pick listener goes on the adapter atvAutoComplete holds after configuration.
     */
    public <LOADER extends PagedDataSource<MODEL> & SearchQueryListener<CharSequence>, ADAPTER extends BaseAutoLoadingAdapter<MODEL, ? extends RecyclerView.ViewHolder> & Filterable> void bind(
            LOADER loader,
            Class<ADAPTER> adapterClass,
            Mapper<MODEL, String> dataMapper,
            AdapterBinder<MODEL> adapterBinder,
            List<Province> locations)
    {
        adapterBinder.setDataSource(loaderListener);
        adapterBinder.setAdapterClass(adapterClass);
        this.loader = loader;
        this.locations = locations;
        atvAutoComplete.setupFromConfig(adapterBinder);
        setupSearchObservable();
        setupLocationSpinner();
        // On each checked change, position indexes loader's current items, whether selected is
        // true or false.
        atvAutoComplete.getAdapter()
                       .setOnCheckedChangeListener((position, selected) -> {
                           MODEL item = loader.getItems()
                                              .get(position);
                           // searching is raised around writing the mapped text so the search
                           // filter drops that change. A failure in the mapper or the write is
                           // printed and swallowed, and searching is lowered either way before the
                           // item is stored and reported.
                           try {
                               searching.set(true);
                               HeapInternal.suppress_android_widget_TextView_setText(txtSearch, dataMapper.apply(item));
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                           searching.set(false);
                           selectedItem = item;
                           if (onItemSelectedListener != null)
                               onItemSelectedListener.onItemSelected(item);
                       });
    }

    /**
     * Callback for spinner picks, called with the province after selectedLocation has been
     * updated.
     */
    public interface OnLocationSelectedListener
    {
        void onLocationSelected(Province location);
    }

}

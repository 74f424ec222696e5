/*
 * Shows a searchable list of connections and turns the search box text into data source queries.
 * Views are bound in onCreateView and the @Inject fields are filled in setupComponent; setUp then
 * runs setupSearch, which hands the presenter's data source to the AutoLoadingView and subscribes
 * to text changes of txtSearch. Each change passes a length check and a debounce before it is sent
 * as the query on a computation thread. The clear button empties the box, which takes the same
 * path as an empty query.
 */
package com.caldario.shaludeh.ui.messaging.myConnectionSearchable;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.MyConnectionSearchableMvpPresenter;
import unnamed.MyConnectionSearchableMvpView;
import unnamed.ProfileViewContract;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.schedulers.Schedulers;

public class FragMyConnectionSearchable extends BaseFragment implements MyConnectionSearchableMvpView {

    @BindView(R.id.txtSearch)
    public EditText txtSearch;
    @BindView(R.id.atvConnections)
    public AutoLoadingView atvConnections;
    /**
     * Non-empty text shorter than this is dropped, while empty text always passes so clearing
     * resets the search; with 1, every text passes.
     */
    public int minQueryLength = 1;
    /**
     * Text must stay unchanged this long before it is used: typing a, ab, abc with less than 200
     * ms between keys sends only abc.
     */
    public long debounceMillis = 200L;
    @Inject
    public Typeface typeface;
    @Inject
    public MyConnectionSearchableMvpPresenter<MyConnectionSearchableMvpView> presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_my_connection_searchable, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.clearButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearButton:
                txtSearch.setText("");
                break;
        }
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void setupComponent() {
        // Fills presenter and typeface; setupSearch reads presenter, so this must run before
        // setUp.
        getComponent().inject(this);
    }

    @Override
    public void setUp() {
        setupSearch();
    }

    public void setupSearch() {
        AppUtils.setEmptyText(atvConnections, getString(R.string.text_your_connections_are_empty));

        // The next line casts getAdapter() to AdMyConnectionSearchable, so it depends on setup
        // creating an adapter of the class passed here.
        atvConnections.setup(presenter.getDataSource(), AdMyConnectionSearchable.class);
        ((AdMyConnectionSearchable) atvConnections.getAdapter()).clearItems();
        // Pass the search text on to the data source and the adapter's filter
        addDisposable(RxTextView
                .textChangeEvents(txtSearch)
                .skipInitialValue()
                .distinctUntilChanged()
                .filter(textChangeEvent -> TextUtils.isEmpty(textChangeEvent.text())
                        || textChangeEvent.text().length() >= minQueryLength)
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.computation())
                .doOnNext(textChangeEvent -> {
                    // Runs on a computation thread because of observeOn, not on the main thread.
                    presenter.getDataSource().setQuery(textChangeEvent.text());
                    // AdMyConnectionSearchable returns a null filter, so the check skips this step
                    // and only setQuery takes effect.
                    Filter filter = ((Filterable) atvConnections.getAdapter()).getFilter();
                    if (filter != null) {
                        filter.filter(textChangeEvent.text());
                    }
                })
                .subscribe()
        );
    }
}

/*
 * Screen where a user chooses a domain name under a base domain and then opens a web page for
 * picking a site template. setupDomainValidation, run from onCreate, takes the user from the
 * Intent or the presenter and pre-fills the field. It also wires a debounced check of each edit,
 * first against a pattern and then, through the presenter, for availability. The start button adds
 * the domain through the presenter unless it equals the username. openTemplateSelection then saves
 * the domain, shows the page and closes this screen.
 */
package com.caldario.shaludeh.ui.setDomain;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.common.ShowFragmentActivity;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.ProgressView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import unnamed.AppConfigStore;
import unnamed.AppUtils;
import unnamed.Avatar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PrefStore;
import unnamed.SetDomainMvpPresenter;
import unnamed.SetDomainMvpView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.User;
import unnamed.UsernamePatterns;
import unnamed.WebPageFragment;

public class SetDomainActivity extends BaseActivity implements SetDomainMvpView
{
    @Inject
    public SetDomainMvpPresenter<SetDomainMvpView> presenter;

    @BindView(R.id.txtRegisterSubmit)
    public TextView txtRegisterSubmit;
    @BindView(R.id.txtDesc)
    public TextView txtDesc;
    @BindView(R.id.txtBaseDomain)
    public TextView txtBaseDomain;
    @BindView(R.id.txtMyDomain)
    public EditText txtMyDomain;
    @BindView(R.id.progressBar)
    public ProgressView progressBar;
    @BindView(R.id.btnStart)
    public ShButton btnStart;

    /**
     * Taken from the EXTRA_USER_DTO extra when present, otherwise from the presenter's current
     * user. Both the live check and the start button compare text against its username.
     */
    public User userDto;
    /**
     * Set to the lowercased field text on each start click, then read by openTemplateSelection.
     */
    public String enteredDomain;
    public Avatar checkedDomain;
    public Avatar pendingDomain;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492941);
        ButterKnife.bind(this);
        setupDomainValidation();

    }

    @Override
    public void setupViews()
    {
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        setChildPresenter(presenter);
    }

    public final void openTemplateSelection()
    {
        // The domain is saved before the page opens. The stored auth token goes into the au query
        // parameter of the template page under the configured site URL, and the presenter is
        // passed to the fragment as well.
        presenter.saveDomain(enteredDomain);
        String auth = PrefStore.getString(AppConfigStore.KEY_AUTH_TOKEN);
        WebPageFragment fragment = WebPageFragment.Companion.newInstance(presenter.getConfig()
                .get(AppConfigStore.KEY_SITE_URL)
                + "/plugins/personal-website-template-selection/index.html?au=" + auth,
                "", presenter);
        // Because finish follows, leaving the template page does not come back to this screen.
        startActivity(ShowFragmentActivity.createFragmentIntent(activity, fragment, 2131755990));

        // finish current activity
        finish();
    }

    public void setupDomainValidation()
    {
        userDto = getIntent().hasExtra("EXTRA_USER_DTO")
                ? (User) getIntent().getExtras().getSerializable("EXTRA_USER_DTO") : presenter.getCurrentUser();
        // A non-empty custom base domain from the presenter wins over the stored KEY_BASE_DOMAIN,
        // and "/" is appended either way, so "example.org" becomes "example.org/".
        HeapInternal.suppress_android_widget_TextView_setText(txtBaseDomain,
                (!TextUtils.isEmpty(presenter.getCustomBaseDomain()) ?
                presenter.getCustomBaseDomain() : PrefStore.getString(AppConfigStore
                        .KEY_BASE_DOMAIN))
                + "/");

        // set default username as domain
        if (!TextUtils.isEmpty(userDto.getUsername())
                && !userDto.getUsername().startsWith("user"))
            HeapInternal.suppress_android_widget_TextView_setText(txtMyDomain, userDto.getUsername());

        // store current drawable
        Drawable drawableStart = txtMyDomain.getCompoundDrawables()[0];
        // check domain name validation
        Observable<TextViewTextChangeEvent> observable = RxTextView.textChangeEvents(txtMyDomain).skipInitialValue();
        // Repeats of the same text are dropped; the length check below decides what is checked.
        Observable<TextViewTextChangeEvent> filteredApiObservable = observable.distinctUntilChanged();

        // The progress view starts on subscription. debounce waits for 1500 ms with no edits, so
        // quickly typing "shop" checks only "shop" and not "s", "sh" or "sho". The text is then
        // lowercased and paired with whether it matches DOMAIN_PATTERN.
        registerListener(filteredApiObservable
                .doOnSubscribe(v -> progressBar.start())
                .debounce(1500, TimeUnit.MILLISECONDS)
                .map(event -> event.text().toString())
                .map(String::toLowerCase)
                .map(value -> new Pair<>(value, UsernamePatterns.DOMAIN_PATTERN.matcher(value).matches()))
                .filter(item ->
                {
                    // Texts of four or more characters go on, except the user's own username,
                    // which gets the check icon at once with no request. Shorter texts stop the
                    // progress and clear the icons. UI changes are posted here because debounce
                    // delivers on a background scheduler.
                    if (item.first.length() >= 4)
                    {
                        if (item.first.equals(userDto.getUsername()))
                        {
                            progressBar.post(progressBar::stop);
                            txtMyDomain.post(() -> txtMyDomain.setCompoundDrawablesWithIntrinsicBounds
                                    (drawableStart, null, getResources().getDrawable(2131230987), null));
                            return false;
                        }
                        return true;
                    }
                    // Unlike the other branches, this one passes null for the start drawable as
                    // well.
                    txtMyDomain.post(() -> txtMyDomain.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null));
                    progressBar.post(progressBar::stop);
                    return false;
                })
                .switchMap(item -> item.second.booleanValue()
                        ? presenter.checkDomainAvailability(item.first).map(result -> new Pair<>(result, DomainCheckResult.REPETITIVE))
                        : Observable.just(new Pair<>(false, DomainCheckResult.INCORRECT)))
                .doOnError(throwable -> progressBar.post(progressBar::stop))
                .doOnComplete(() -> progressBar.post(progressBar::stop))
                .retryWhen(source -> filteredApiObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result ->
                {
                    // Called directly rather than posted, since observeOn has moved the result
                    // onto the main thread.
                    progressBar.stop();
                    if (!result.first
                            .booleanValue())
                    {
                        // A false result shows its enum's message as the field error. A true
                        // result clears the error and shows the check icon while keeping the start
                        // drawable.
                        txtMyDomain.setError(getString(result.second.errorMessageResId));
                    }
                    else
                    {
                        txtMyDomain.setError(null);
                        txtMyDomain.setCompoundDrawablesWithIntrinsicBounds
                                (drawableStart, null, getResources().getDrawable(2131230987), null);
                    }
                }));

        InputFilter[] fArray = new InputFilter[1];

        fArray[0] = AppUtils.createNoSpaceFilter();

        txtMyDomain.setFilters(fArray);

        fArray = new InputFilter[1];

        fArray[0] = AppUtils.createLettersFilter();

        txtMyDomain.setFilters(fArray);
    }

    @OnClick({R.id.btnStart})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btnStart:
                // Lowercased the same way as the live check; an empty field does nothing.
                enteredDomain = txtMyDomain.getText().toString().toLowerCase();
                if (TextUtils.isEmpty(enteredDomain))
                    return;

                // A set pendingDomain replaces checkedDomain before it is passed to addDomain.
                if (pendingDomain != null)
                    checkedDomain = pendingDomain;

                // A domain equal to the lowercased username skips addDomain and opens the template
                // page at once. Otherwise the page opens only if addDomain emits true, and errors
                // are printed.
                if (enteredDomain.equals(userDto.getUsername()
                        .toLowerCase()))
                {
                    // open template selection
                    openTemplateSelection();
                }
                else
                {
                    registerListener(presenter.addDomain(enteredDomain, checkedDomain)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(isAdded ->
                            {
                                if (isAdded)
                                    // open template selection
                                    openTemplateSelection();

                            }, ex -> ex.printStackTrace()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pairs each failed check with the string resource shown as the field error: REPETITIVE for an
     * availability answer and INCORRECT for a pattern mismatch.
     */
    public enum DomainCheckResult
    {
        REPETITIVE(2131755768),
        INCORRECT(2131755764);

        public final int errorMessageResId;

        DomainCheckResult(int messageResId)
        {
            errorMessageResId = messageResId;
        }
    }
}

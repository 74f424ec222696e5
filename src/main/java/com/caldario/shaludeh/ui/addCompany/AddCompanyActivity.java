/*
 * Screen for creating a company page. It collects a logo image, a lowercase id, a name, a
 * province, an industry and a founding year, then passes them to the injected presenter. initViews
 * wires the widgets and a reactive pipeline that checks the typed id against a pattern and, when
 * it matches, asks presenter.checkName whether it is free, then shows an error or a check mark.
 * Clicks on the logo button, the year field and the submit button all go through onViewClicked.
 * The picked image is held in logoRequest and the picked year in startDateMillis until submit
 * reads them.
 */
package com.caldario.shaludeh.ui.addCompany;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.nh.utils.permission.ActPermissionGetter;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AdapterBinder;
import io.reactivex.Observable;
import unnamed.Attachment;
import unnamed.AutoCompleteResult;
import unnamed.AppUtils;
import unnamed.CompanyDto;
import unnamed.SpinnerDatePickerDialogBuilder;
import unnamed.FormValidator;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.Industry;
import unnamed.ItemListView;
import unnamed.ItemModel;
import unnamed.LabelSpinnerAdapter;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import unnamed.Province;
import io.reactivex.schedulers.Schedulers;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.TextProvider;
import unnamed.UsernamePatterns;
import unnamed.AnimationUtils2;

/**
 * Registers two deep-link URIs that open this screen.
 */
@DeepLink({"http://app.example/createNewPage",
        "jobapp:///createNewPage"
})
public class AddCompanyActivity extends BaseActivity implements ItemModel {

    @BindView(R.id.imgCompanyLogo) public CircularImageView imgCompanyLogo;
    @BindView(R.id.fabImagePicker) public FloatingActionButton fabImagePicker;
    @BindView(R.id.txtCompanyId) public ClearableEditText txtCompanyId;
    @BindView(R.id.txtCompanyName) public ClearableEditText txtCompanyName;
    @BindView(R.id.spnProvince       ) public HintableSpinner spnProvince;
    @BindView(R.id.aclIndustryCategory       ) public AutoCompleteWithLoader<AutoCompleteResult> aclIndustryCategory;
    @BindView(R.id.txtComStartDate) public TextInputEditText txtComStartDate;
    @BindView(R.id.btnNewCompany) public Button btnNewCompany;
    @BindView(R.id.progressBar) public ProgressView progressBar;
    @BindView(R.id.iptCompanyId) public com.google.android.material.textfield.TextInputLayout iptCompanyId;
    @BindView(R.id.scrollbar) public ScrollView scrollbar;
    @BindView(R.id.cnlAdCompany)
    public ConstraintLayout cnlAdCompany;

    // Supplies the province list, the industry title stream, id checks, the maximum logo size and
    // the create call; it is null until setupViews injects it.
    @Inject
    public ItemListView<ItemModel> presenter;

    // Null until a picked image passes the validity check, so a null here means the create request
    // carries no logo.
    public Attachment logoRequest;
    // Epoch millis for the picked founding year, null until the year dialog is used; the dialog
    // also reads it for its default year.
    public Long startDateMillis;

    // Builds a bare intent for this screen, with no extras.
    public static Intent createIntent(Context context){
        return new Intent(context, AddCompanyActivity.class);
    }

    @Override
    public void setupViews() {
        // Injection has to come first, because presenter is an injected field and the next two
        // calls use it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        // When adding is not allowed, a confirm dialog closes the screen on confirm; the setup
        // below still runs while the dialog is shown.
        if (!presenter.canAddCompany()) {
            showConfirmDialog(() -> {
                finish();
            });
        }

        //noinspection unchecked
        aclIndustryCategory.bindLoader(presenter.getTitleStream(),
                AdSimpleAutoComp.class, AutoCompleteResult::getTitle, s -> AutoCompleteResult.builder().setTitle(s).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));


        // Labels each province row with its name; the row order follows presenter.getItems().
        LabelSpinnerAdapter<Province> adapter = new LabelSpinnerAdapter<Province>(this, presenter.getItems()) {
            @Override
            public String getLabel(int i, Province province) {
                return province.getName();
            }
        };
        spnProvince.setAdapter(adapter);

        // On the Next key, the keyboard is hidden and focus jumps to the province spinner, which
        // opens at once; returning true reports every editor action as handled, Next or not.
        txtCompanyName.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT){
                hideKeyboard();
                txtCompanyName.clearFocus();
                spnProvince.requestFocus();
                spnProvince.performClick();
            }
            return true;
       });

        // Emits only user edits, since the initial text is skipped. It drops events whose text
        // equals the previous one, then keeps only texts of four or more characters, so "abc" is
        // ignored and "abcd" passes.
        final Observable<TextViewAfterTextChangeEvent> idChanges = RxTextView.afterTextChangeEvents(txtCompanyId).skipInitialValue()
                .distinctUntilChanged(tc -> tc.editable().toString()).filter(tc -> tc.editable().length() > 3);

        // The id field's left compound drawable, reapplied on every state change so that only the
        // right end changes.
        Drawable drawable = txtCompanyId.getCompoundDrawables()[0];
        // doOnSubscribe clears the id error and starts the spinner each time the chain is
        // subscribed or resubscribed. debounce waits for a 1.5 s pause in typing. The text is
        // lowercased and matched against the username pattern: a match goes to checkName with
        // REPETITIVE as its error, and a mismatch becomes (false, INCORRECT) with no call. On
        // error, retryWhen resubscribes whenever the stream from firstOf emits, which is
        // idChanges, so the next qualifying edit restarts the check.
        addDisposable(idChanges.doOnSubscribe(d -> {
                        iptCompanyId.setError(null);
                        iptCompanyId.setErrorEnabled(false);
                        txtCompanyId.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        progressBar.start();
                    })
                    .debounce(1500, TimeUnit.MILLISECONDS)
                    .map(TextViewAfterTextChangeEvent::editable)
                    .map(Editable::toString).map(String::toLowerCase)
                    .map(s -> new Pair<>(s, UsernamePatterns.USERNAME.matcher(s).matches()))
                    .flatMap(p -> p.second ? presenter.checkName(p.first).map(isItUniq -> new Pair<>(isItUniq, IdCheckResult.REPETITIVE)) :
                        Observable.just(new Pair<>(false, IdCheckResult.INCORRECT)))
                    .doOnError(e -> progressBar.post(progressBar::stop))
                    .doOnComplete(() -> progressBar.post(progressBar::stop))
                    .retryWhen(signals -> firstOf(idChanges, signals))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // When result.first is false, the field shows the message held by
                        // result.second; when it is true, the error is cleared and
                        // R.drawable.uncheck is placed at the field's right end.
                        progressBar.stop();
                        if (!result.first) {
                            iptCompanyId.setErrorEnabled(true);
                            txtCompanyId.setError(getString(result.second.errorMessageResId));
                            txtCompanyId.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        } else{
                            iptCompanyId.setError(null);
                            iptCompanyId.setErrorEnabled(false);
                            txtCompanyId.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                                    getResources().getDrawable(R.drawable.uncheck ), null);
                        }
                    })

        );
    }

    // Returns source unchanged; signals is not used.
    public static ObservableSource firstOf(Observable source, Observable signals) throws Exception {
        return source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_company);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    // One handler serves three views, which are told apart by view.getId().
    @OnClick({R.id.fabImagePicker, R.id.btnNewCompany, R.id.txtComStartDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabImagePicker:
                fabImageClick();
                break;
            case R.id.txtComStartDate:
                // The dialog shows only a year spinner, in Persian. Its range runs from 100 years
                // before the current year up to the current year, and it starts at the year of
                // startDateMillis, or of today when none was picked.
                SpinnerDatePickerDialogBuilder dialogBuilder = new SpinnerDatePickerDialogBuilder();
                dialogBuilder.context(this)
                        .callback((view1, year, monthOfYear, dayOfMonth) -> {
                            // Only the year goes into the field; startDateMillis is taken from a
                            // TextProvider set with (year, 1, 1), so any picked year stores the
                            // time of that year's month 1, day 1.
                            txtComStartDate.setText(String.format(Locale.getDefault(), "%d", + year));
                            TextProvider jalaliDate = new TextProvider();
                            jalaliDate.setJalaliDate(year, 1,1);
                            startDateMillis = jalaliDate.toDate().getTime();
                        })
                        .defaultYear(new TextProvider((startDateMillis == null) ? new Date() : new Date(startDateMillis)).getYear())
                        .spinnerTheme(2131820819).minYear(new TextProvider().getYear() - 100)
                        .maxYear(new TextProvider().getYear())
                        .pickerType(DatePicker.PickerType.YEAR).textSize(getResources().getDimensionPixelSize(R.dimen.timesrow_textsize))
                        .language(DatePicker.Language.PERSIAN)
                        .build()
                        .show();
                break;
            case R.id.btnNewCompany:
                // Built from the autocomplete's current content before any check runs.
                final Industry searchTerm = AppUtils.buildSearchTerm(aclIndustryCategory);
                // Name, year and industry must all be filled; if any is not, the method stops
                // here.
                if ( !FormValidator.validateRequired(txtCompanyName, txtComStartDate, aclIndustryCategory)){
                    return;
                }
                //validate id!
                if(!FormValidator.validateRequired(txtCompanyId) ||
                        !UsernamePatterns.USERNAME.matcher(txtCompanyId.getEditableText().toString().toLowerCase()).matches()) {
                    // An empty id, or one that fails the pattern after lowercasing, moves focus to
                    // the id field and scrolls it into view; nothing is sent.
                    txtCompanyId.requestFocus();
                    scrollbar.scrollTo(0, txtCompanyId.getTop());
                } else if (spnProvince.getSelectedItem() == null){
                    // A province must be chosen before sending; otherwise only a snackbar is
                    // shown.
                    AnimationUtils2.showSnackbar(this, cnlAdCompany, getString(R.string.msg_selectProvince));
                } else {
                    // The username is lowercased as in the live check, so "MyShop" is sent as
                    // "myshop".
                    final CompanyDto addRequest = CompanyDto.builder()
                            .establishDate(startDateMillis).name(txtCompanyName.getText().toString()).industry(searchTerm)
                            .username(txtCompanyId.getText().toString().toLowerCase()).build();

                    // Sends the company together with logoRequest. A non-null response triggers
                    // presenter.refresh2, and errors are only printed as a stack trace.
                    addDisposable(presenter.loadItems(addRequest, logoRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(u -> {
                                if (u != null) presenter.refresh2();
                            }, t -> t.printStackTrace()));
                }
                    break;
        }
    }

    // Asks for storage read permission with a callback that opens the image picker on an io thread
    // and handles its result on the main thread.
    private void fabImageClick(){
        //noinspection unchecked
        ActPermissionGetter.start(this, grantResults -> addDisposable(
                ImagePickerRequest.with(this)
                    .setOptions(ImageLoaderUtils.buildAvatarOptions(this))
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.getResultCode() == Activity.RESULT_OK){
                            // An image rejected by isValidImage against presenter.getMaxFileSize
                            // leaves logoRequest unchanged and calls clearDownloadFolder instead.
                            if (AppUtils.isValidImage(result.getImage(), presenter.getMaxFileSize())){
                                // Stores the picked file's md5, path and mime type for the later
                                // create request.
                                logoRequest = Attachment.builder().setFileType(Attachment.FileType.IMAGE)
                                        .setMd5(ImageLoaderUtils.Md5Verifier.computeMd5(result.getImage().getFile()))
                                        .setPath(result.getImage().getFile().getPath())
                                        .setMimeType(result.getImage().getMimeType()).build();
                                ImageCache.getInstance().display("file://" + result.getImage().getFile().getPath(),
                                        ((AddCompanyActivity) result.getTarget()).imgCompanyLogo);
                            } else AppUtils.clearDownloadFolder();
                        }
                    })
            ), false, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    // Outcome of an id check, each value carrying the string resource shown under the id field.
    public enum IdCheckResult{
        REPETITIVE(R.string.msg_repetitiveName), INCORRECT(R.string.msg_nameIsNotCorrect);
        public final int errorMessageResId;

        IdCheckResult(int errorMessageResId) {
            this.errorMessageResId = errorMessageResId;
        }
    }
}

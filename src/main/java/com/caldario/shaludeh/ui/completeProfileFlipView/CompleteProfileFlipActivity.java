/*
 * Runs a profile completion form split across the pages of a ViewFlipper, with a Next button that
 * checks the name fields before flipping forward and a register button that submits. onCreate
 * inflates the layout, binds the views with ButterKnife and calls initViews, which prefills the
 * form from a User passed in the intent, connects three autocomplete fields to presenter streams
 * and starts a live username check that waits for typing to pause and asks the presenter about the
 * name. On register, buildProfile reads the form into a CompleteProfileRequest, and the presenter
 * submits it with the avatar data and the user; a non-null result marks the profile complete and
 * opens the main screen. The fields user, avatarImageData and lastBackPressTime carry state
 * between these handlers.
 */
package com.caldario.shaludeh.ui.completeProfileFlipView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.ProfileState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.LayoutType;
import unnamed.User;
import unnamed.AppUtils;
import unnamed.UsernamePatterns;
import unnamed.PostListView;
import unnamed.CompleteProfileFlipMvpView;
import unnamed.AutoCompleteResult;
import unnamed.Attachment;
import unnamed.StringArrayAdapter;
import unnamed.ImageCache;
import unnamed.ImagePickerRequest;
import unnamed.Industry;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.Province;
import unnamed.Gender;
import unnamed.ImageLoaderUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.CompleteProfileRequest;
import io.reactivex.functions.Consumer;
import unnamed.FormValidator;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import unnamed.ImagePickerResult;
import unnamed.DefaultAvatar;
import unnamed.BadgeType;
import unnamed.AdapterBinder;

public class CompleteProfileFlipActivity extends BaseActivity
                                              implements CompleteProfileFlipMvpView {

    @BindView(R.id.img_avatar_complete_profile)
    public AvatarImageView    imgAvatarCompleteProfile;
    @BindView(R.id.fab_image_picker)
    public FloatingActionButton fabImagePicker;
    @BindView(R.id.txt_user_name)
    public ClearableEditText  txtUserName;
    @BindView(R.id.inpt_user_name)
    public TextInputLayout    inpUserName;
    @BindView(R.id.progress_bar)
    public ProgressView       progressBar;
    @BindView(R.id.txt_first_name)
    public ClearableEditText  txtFirstName;
    @BindView(R.id.ipt_first_name)
    public TextInputLayout    iptFirstName;
    @BindView(R.id.txt_last_name)
    public ClearableEditText  txtLastName;
    @BindView(R.id.ipt_last_name)
    public TextInputLayout    iptLastName;
    @BindView(R.id.spn_gender)
    public HintableSpinner    spnGender;
    @BindView(R.id.acl_job)
    public AutoCompleteWithLoader<AutoCompleteResult>
                              aclJob;
    @BindView(R.id.acl_industry_category)
    public AutoCompleteWithLoader<AutoCompleteResult>
                              aclIndustryCategory;
    @BindView(R.id.acl_province)
    public AutoCompleteWithLoader<AutoCompleteResult>
                              aclProvince;
    @BindView(R.id.toolbar)
    public SimpleToolbar      toolbar;
    @BindView(R.id.conl_avatar)
    public ConstraintLayout   conlAvatar;
    @BindView(R.id.btn_complete_register)
    public Button             btnCompleteRegister;
    @BindView(R.id.btn_next)
    public Button             btnNext;
    @BindView(R.id.viewFlipper)
    public ViewFlipper        viewFlipper;

    /**
     * Supplies the autocomplete streams, the username status check and the submit call.
     */
    @Inject
    public PostListView<CompleteProfileFlipMvpView> presenter;

    /**
     * Starts as an empty Attachment, so submit receives an object even when no image was picked;
     * only a successful pick replaces it.
     */
    public Attachment         avatarImageData = new Attachment();

    public List<String>       genderList;
    public StringArrayAdapter<String> genderAdapter;
    /**
     * Time in milliseconds of the last back press; it starts at 0, so the first press never
     * leaves.
     */
    public long               lastBackPressTime;
    /**
     * Null when the intent carried no user; then nothing is prefilled and register submits
     * nothing.
     */
    public User               user;

    /**
     * The extra key must match the one initViews reads back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, User user) {
        return new Intent(context, CompleteProfileFlipActivity.class)
                .putExtra("mUser", user);
    }

    /**
     * Assembles the profile request from the form fields.
     */
    public final CompleteProfileRequest buildProfile() {
        // Starts from an empty built request and sets each field below from the current form
        // state.
        CompleteProfileRequest completeProfileRequest = CompleteProfileRequest.builder().build();
        Industry                         job            = AppUtils.buildSearchTerm(aclJob);
        Industry          industryCategory              = AppUtils.buildSearchTerm(aclIndustryCategory);
        Industry                         province       = AppUtils.buildSearchTerm(aclProvince);


        // Gender is set only when the selected item equals one of the two literal strings below;
        // any other item, or no selection, leaves it unset. These literals must equal entries of
        // R.array.gender for a choice to count.
        if (spnGender.getSelectedItem() != null) {
            if (spnGender.getSelectedItem().equals("مرد")) {
                completeProfileRequest.setGender(Gender.MALE);
            }
            if (spnGender.getSelectedItem().equals("زن")) {
                completeProfileRequest.setGender(Gender.FEMALE);
            }
        }

            // The username is lowercased, as in the live check and the Next validation; first and
            // last names are sent as typed.
            completeProfileRequest.setUsername(txtUserName.getText().toString().toLowerCase());
            completeProfileRequest.setFirstName(txtFirstName.getText().toString());
            completeProfileRequest.setLastName(txtLastName.getText().toString());
            // The job field is sent twice: its raw text as the title and the search term built
            // from the same field.
            completeProfileRequest.setJobTitle(aclJob.getText().toString());
            // The province is sent only as the id taken from its search term.
            completeProfileRequest.setProvinceId(province.getId());
            completeProfileRequest.setJob(job);
            completeProfileRequest.setIndustryCategory(industryCategory);



        return completeProfileRequest;
    }

    /**
     * Initializes the views and their listeners.
     */
    public void initViews() {
        // The user extra is optional; without it the prefill block below is skipped and user stays
        // null.
        if (getIntent().hasExtra("mUser") && getIntent().getSerializableExtra("mUser") != null) {

            user = (User) getIntent().getSerializableExtra("mUser");
        }

        // Spinner positions follow the order of R.array.gender, which the gender prefill further
        // down relies on.
        genderList = Arrays.asList(this.getResources().getStringArray(R.array.gender));
        genderAdapter = new StringArrayAdapter<>(this.activity, genderList);
        spnGender.setAdapter(genderAdapter);

        // The three autocompletes share one setup and differ only in the presenter stream they
        // load from; the lambdas map a result to its title and typed text back to a result with
        // that title.
        aclJob.bindLoader(presenter.observeItems(), AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                name -> AutoCompleteResult.builder().setTitle(name).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        aclIndustryCategory.bindLoader(presenter.observeTitle(), AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                name -> AutoCompleteResult.builder().setTitle(name).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        aclProvince.bindLoader(presenter.observeSubtitle(), AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                name -> AutoCompleteResult.builder().setTitle(name).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        // Only the province field gets a threshold of 1; job and category keep the widget's
        // default.
        aclProvince.setThreshold(1);
        // Returns true for every action, so the last-name field consumes all editor actions; only
        // Next moves on, hiding the keyboard and, when the province field is visible, focusing and
        // clicking it.
        txtLastName.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_NEXT:
                    hideKeyboard();
                    txtLastName.clearFocus();
                    if (aclProvince.getVisibility() == View.VISIBLE) {
                        aclProvince.requestFocus();
                        aclProvince.performClick();
                    }
                    break;
            }
            return true;
        });

        // setFilters replaces the whole filter array, so the no-space filter becomes the field's
        // only input filter.
        txtUserName.setFilters(new InputFilter[]{AppUtils.createNoSpaceFilter()});

        if (user != null){
            // Prefill happens before the username stream below subscribes, and that stream skips
            // its initial value, so setting the saved username here starts no check.
            imgAvatarCompleteProfile.bindAvatar(AppUtils.mapFromProfile(user));

            imgAvatarCompleteProfile.setBadgeType(BadgeType.NONE);

            // Null or empty values become empty strings, so setText never receives null.
            txtUserName.setText(TextUtils.isEmpty(user.getUsername()) ? "" : user.getUsername());

            txtFirstName.setText(TextUtils.isEmpty(user.getFirstName()) ? "" : user.getFirstName());

            txtLastName.setText(TextUtils.isEmpty(user.getLastName()) ? "" : user.getLastName());

            String name = (TextUtils.isEmpty(user.getFirstName()) ? "" : user.getFirstName()) + " " +
                    (TextUtils.isEmpty(user.getLastName()) ? "" : user.getLastName());

            if (user.getGender() != null){
                // MALE selects position 0 and any other non-null gender selects position 1.
                spnGender.setSelection(user.getGender().equals(Gender.MALE) ? 0 : 1);
            }
        }


        aclProvince.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object selected) {
                AutoCompleteResult province = aclProvince.getSelectedItem();
                Province.builder()
                        .setName(province.getTitle())
                        .setId(province.getId())
                        .build();
            }
        });


        // The field's left drawable is kept so each later update can redraw it while the
        // right-hand check icon is swapped in or out.
        final Drawable clearDrawable = txtUserName.getCompoundDrawables()[0];
        // Only text longer than 3 characters passes here; for example "ab1" with 3 characters is
        // dropped.
        Observable<TextViewTextChangeEvent> usernameTextObservable = RxTextView.textChangeEvents(txtUserName)
                .skipInitialValue()
                .distinctUntilChanged()
                .filter(t -> t.text().length() > 3);

        // Per qualifying change: reset the feedback, wait until typing pauses, lowercase, test the
        // pattern, skip the user's own saved name, ask the presenter, then show the result on the
        // main thread. Only text unchanged for 1500 ms reaches the later steps, so typing "abcd"
        // then "abcde" inside that window checks only "abcde".
        addDisposable(usernameTextObservable
                .doOnEach((Consumer<Notification<TextViewTextChangeEvent>>) notification -> {
                    inpUserName.setError(null);
                    inpUserName.setErrorEnabled(false);
                    txtUserName.setCompoundDrawablesWithIntrinsicBounds(clearDrawable, null, null, null);
                    progressBar.start();
                })

                .debounce(1500L, TimeUnit.MILLISECONDS)
                .map(t -> t.text().toString().toLowerCase())
                .map(userName -> new Pair<String, Boolean>(userName, UsernamePatterns.VALID_USERNAME.matcher(userName).matches()))
                .filter(userNameInfo -> {
                    // Compares the lowercased text with the saved username as stored; on a match
                    // no server check runs, and the spinner stop and check mark are posted because
                    // debounce delivers on a background scheduler.
                    if (user == null || !userNameInfo.first.equals(user.getUsername()))
                        return true;

                    progressBar.post(progressBar::stop);
                    txtUserName.post(() -> txtUserName.setCompoundDrawablesWithIntrinsicBounds(clearDrawable,
                            null, getResources().getDrawable(R.drawable.green_check), null));
                    return false;
                })
                .flatMap(userNameInfo -> {
                    // The second value of the pair is the pattern result: a valid name goes to the
                    // presenter, whose boolean becomes first and is paired with REPETITIVE; an
                    // invalid name yields false with INCORRECT and sends no request.
                    if (userNameInfo.second) {
                        return presenter.observeStatus(userNameInfo.first)
                                .map(isRepetitive -> new Pair<>(isRepetitive, UsernameError.REPETITIVE));
                    }
                    return Observable.just(new Pair<>(false, UsernameError.INCORRECT));
                })
                .doOnError(error -> {
                    // Error and termination both stop the spinner by posting, since they run off
                    // the main thread; after an error, retryWhen resubscribes the chain when the
                    // username stream next emits, so checking goes on.
                    progressBar.post(progressBar::stop);
                })
                .doFinally(() -> {
                    progressBar.post(progressBar::stop);
                })
                .retryWhen(source -> usernameTextObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userNameError -> {
                    // A false first value shows the message of the paired UsernameError, and true
                    // clears the error and shows the green check. For example, a name that fails
                    // the pattern arrives as (false, INCORRECT) and shows the incorrect-input
                    // message.
                    progressBar.stop();
                    if (!userNameError.first){
                        inpUserName.setErrorEnabled(true);
                        inpUserName.setError(getString(userNameError.second.errorMessageResId));
                    }

                    else {
                        inpUserName.setError(null);
                        inpUserName.setErrorEnabled(false);
                        txtUserName.setCompoundDrawablesWithIntrinsicBounds(clearDrawable,
                                null, getResources().getDrawable(R.drawable.green_check), null);
                    }
                }));

        txtUserName.setFilters(new InputFilter[]{AppUtils.createNoSpaceFilter()});
        // Next slides the new page in from the right and the old one out to the left; Previous
        // uses the same pair of animations.
        Animation in = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);

        // set the animation type to ViewFlipper
        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);

        // The form starts on the first page, so only Next is visible until btn_next passes its
        // checks.
        btnCompleteRegister.setVisibility(View.INVISIBLE);
        btnNext.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.fab_image_picker, R.id.btn_complete_register, R.id.btn_next, R.id.btn_previous})
    public void onViewClicked(View view) {
        // One handler serves four buttons and picks the branch by view id.
        switch (view.getId()) {
            case R.id.fab_image_picker:
                // The picker runs on io and delivers on the main thread; a cancelled pick, or one
                // without a file, leaves the previous avatar data untouched.
                addDisposable(ImagePickerRequest.single(this)
                        .setOptions(ImageLoaderUtils.buildAvatarOptions(activity))
                        .pick()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<ImagePickerResult>) result -> {
                            if (result.getResultCode() == Activity.RESULT_OK && result.getImage().getFile() != null) {
                                // Records the type, the MD5 of the picked file, its path and its
                                // file name, replacing avatarImageData for the next submit.
                                avatarImageData = Attachment.builder()
                                        .setType(Attachment.FileType.IMAGE)
                                        .setMd5(ImageLoaderUtils.Md5Verifier.computeMd5(result.getImage().getFile()))
                                        .setPath(result.getImage().getFile().getPath())
                                        .setFileName(result.getImage().getFileName())
                                        .build();

                                // The picked file is shown twice: at medium size on the form
                                // avatar and at default size on the toolbar avatar.
                                ImageCache.getInstance().display(ImageLoaderUtils.imageUrl(result.getImage().getFile().getPath(), DefaultAvatar.AVATAR_MEDIUM), ((CompleteProfileFlipActivity) result.getTarget()).imgAvatarCompleteProfile);
                                ImageCache.getInstance().display(ImageLoaderUtils.imageUrl(result.getImage().getFile().getPath(), DefaultAvatar.AVATAR_DEFAULT), toolbar.getImgAvatar());
                            }
                        }));
                break;
            case R.id.btn_complete_register:
                // Only job and industry category are validated here; the name fields were checked
                // by Next before this button became visible.
                if (!FormValidator.validate(aclJob, aclIndustryCategory)) return;
                CompleteProfileRequest completeProfileRequest = buildProfile();
                if (completeProfileRequest == null) return;

                // Without a user nothing is submitted. A non-null result marks the profile
                // complete, opens the main screen at position 3 and finishes this activity; errors
                // are only printed.
                if (user != null) {
                    addDisposable(
                            presenter.submitRequest(avatarImageData, completeProfileRequest, user)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> {
                                        if (result != null) {
                                            ProfileState.markCompleted();
                                            startActivity(MainActivity.createIntentAtPosition(this, 3));
                                            finish();
                                        }
                                    }, Throwable::printStackTrace));

                }
                break;
            case R.id.btn_next:
                // Three checks in order, each of which stops the flip: the username passes
                // FormValidator, then its lowercased text matches VALID_USERNAME, with focus
                // returned to it on either failure, then both name fields pass FormValidator.
                if (!FormValidator.validate(txtUserName)) {
                    txtUserName.requestFocus();
                    return;
                }

                if (!UsernamePatterns.VALID_USERNAME.matcher(txtUserName.getEditableText().toString().toLowerCase()).matches()) {
                    txtUserName.requestFocus();
                    return;
                }
                if (!FormValidator.validate(txtFirstName,txtLastName)) return;

                // Button visibility swaps together with the page, so only the current page's
                // action is shown.
                btnCompleteRegister.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.INVISIBLE);
                viewFlipper.showNext();
                break;
            case R.id.btn_previous:
                // Going back restores the first page's button state.
                viewFlipper.showPrevious();
                btnCompleteRegister.setVisibility(View.INVISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves only on a second back press within two seconds.
        if (lastBackPressTime + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        // Recorded after every press, so the first press only arms the exit. Presses at 10000 ms
        // and then 11500 ms leave on the second, since 10000 + 2000 > 11500, while a second press
        // at 12500 ms would only rearm.
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * Injects dependencies and attaches the presenter.
     */
    @Override
    public void setupViews() {
        // Injection must come first; presenter is null until inject runs.
        getActivityComponent().inject(this);
        // The view is attached before the presenter is registered as the child presenter.
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and binding must finish before
        // initViews, which reads the bound views.
        setContentView(R.layout.activity_complete_profile_flip);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Error kinds for the live username check, each carrying the string resource shown on
     * inpUserName.
     */
    public enum UsernameError {
        REPETITIVE(R.string.error_user_name_is_repetitive),
        INCORRECT(R.string.error_input_is_incorrect);

        public final int errorMessageResId;

        UsernameError(int errorMessageResId) {
            this.errorMessageResId = errorMessageResId;
        }
    }
}

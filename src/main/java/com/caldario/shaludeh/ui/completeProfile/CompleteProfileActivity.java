/*
 * Runs a form where the user fills in or edits name, username, gender, job, industry category and
 * province, and sets avatar and wallpaper images. onCreate binds the views, schedules the toolbar
 * reveal, then calls setupProfileForm, which reads the intent extras through initFromIntent,
 * pre-fills an existing profile and wires focus hops, a debounced username check and the picture
 * menu. The flags editingProfile and hasUserExtra, set from the extras, decide which fields are
 * validated, which username is sent and where the screen goes after saving. The save click
 * validates the form, builds a CompleteProfileRequest and submits it through the presenter, then
 * posts the result on EventBus and finishes.
 */
package com.caldario.shaludeh.ui.completeProfile;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Pair;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.Spinner;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AdapterBinder;
import unnamed.AnalyticsEventBuilder;
import unnamed.ApiException;
import org.greenrobot.eventbus.EventBus;
import unnamed.AppUtils;
import unnamed.Attachment;
import unnamed.AutoCompleteResult;
import unnamed.Avatar;
import unnamed.BadgeType;
import unnamed.CompleteProfileMvpPresenter;
import unnamed.CompleteProfileRequest;
import unnamed.CompleteProfileView;
import unnamed.DataCallback;
import unnamed.Gender;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.DefaultAvatar;
import unnamed.Industry;
import unnamed.IndustryCategory;
import unnamed.Job;
import unnamed.KeyboardVisibilityObservable;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MenuItem2;
import unnamed.FetchResult;
import unnamed.ProfileUpdatedEvent;
import unnamed.Province;
import unnamed.RetryFunction;
import io.reactivex.Observable;
import unnamed.SnackbarUtils;
import io.reactivex.Observable;
import unnamed.StringArrayAdapter;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.DialogManager;
import unnamed.User;
import unnamed.UserJobResultDto;
import unnamed.UsernamePatterns;
import unnamed.FormValidator;
import io.reactivex.schedulers.Schedulers;

public class CompleteProfileActivity extends BaseActivity implements CompleteProfileView {

    /**
     * Reasons a username is refused, each holding the string resource shown as the username
     * field's error: INCORRECT when the text fails UsernamePatterns, REPETITIVE when the presenter
     * reports the name as unavailable.
     */
    public enum UsernameStatus {
        REPETITIVE(2131755768),
        INCORRECT(2131755764);

        public final int errorMessageResId;

        UsernameStatus(int errorMessageResId) {
            this.errorMessageResId = errorMessageResId;
        }
    }

    // region Views
    @BindView(R.id.appBar)
    public AppBarLayout appBar;
    @BindView(R.id.coornatorlayout_complete_profile)
    public CoordinatorLayout coorParent;
    @BindView(R.id.img_wallpaper)
    public ImageView imgWallPaper;
    @BindView(R.id.img_avatar_complete_profile)
    public AvatarImageView imgAvatarCompleteProfile;
    @BindView(R.id.detailed_toolbar_complete_profile)
    public SimpleToolbar toolbar;
    @BindView(R.id.edit_first_name)
    public ClearableEditText txtFirstName;
    @BindView(R.id.edit_last_name)
    public ClearableEditText txtLastName;
    @BindView(R.id.edit_username)
    public ClearableEditText txtUserName;
    @BindView(R.id.material_progress_bar_complete_profile)
    public ProgressView progressBar;
    @BindView(R.id.auto_complete_view_complete_profile_gender)
    public HintableSpinner spnGender;
    @BindView(R.id.auto_complete_view_complete_profile)
    public AutoCompleteWithLoader<AutoCompleteResult> aclJob;
    @BindView(R.id.auto_complete_view_complete_profile_industryCategory)
    public AutoCompleteWithLoader<AutoCompleteResult> aclIndustryCategory;
    @BindView(R.id.auto_complete_view_complete_profile_province)
    public AutoCompleteWithLoader<AutoCompleteResult> aclProvince;
    @BindView(R.id.nestedscrollview)
    public NestedScrollView scrollbar;
    @BindView(R.id.input_layout_edit_username_complete_profile)
    public TextInputLayout inpUserName;
    @BindView(R.id.collapsing_toolbar_complete_profile)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.ddm_set_picture)
    public DropDownMenu ddmSetPicture;
    /**
     * Injected in setupViews and null until then; initFromIntent binds its loaders and the
     * listeners call it, so that injection has to happen before setupProfileForm runs.
     */
    @Inject
    public CompleteProfileMvpPresenter<CompleteProfileView> presenter;

    /**
     * Comes from a string-array resource; setupProfileForm selects index 0 for MALE and 1 for any
     * other gender, so the array has to keep that order.
     */
    public List<String> genders;
    // var
    public StringArrayAdapter genderAdapter;
    /**
     * Handed unchanged to submitProfile; nothing in this class fills it.
     */
    public Attachment requestParams = new Attachment();
    /**
     * True when a non-null EXTRA_USER_PROFILE was passed; it puts the typed username into the
     * request, adds first name and username checks to validation, and makes a save end with a
     * profile-updated event and finish.
     */
    public boolean editingProfile = false;
    /**
     * True when a non-null EXTRA_USER was passed; it hides the username field, takes the username
     * from userAccount instead, and makes a save open MainActivity.
     */
    public boolean hasUserExtra = false;
    public User userAccount;
    /**
     * The profile from EXTRA_USER_PROFILE, or null; image picking creates an empty one when it is
     * missing so the picked file path has somewhere to go.
     */
    public AnalyticsEventBuilder userProfile;
    // endregion

    // region Lifecycle Methods
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492903);
        ButterKnife.bind(this);
        // Only a layout listener is registered here, so the reveal itself runs after the first
        // layout pass, once the form below has been filled.
        animateToolbarReveal();
        setupProfileForm();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    // endregion

    @Override
    public void setupViews() {
        // Injection has to come before attachView, otherwise presenter would still be null; after
        // this the presenter holds this activity as its view.
        getActivityComponent().inject(this);
        presenter.attachView(CompleteProfileActivity.this);
        setChildPresenter(presenter);
    }

    /**
     * Reads the current form state into a new request. Gender comes from comparing the spinner's
     * selected item with two fixed strings: the first gives MALE, the second FEMALE, and anything
     * else leaves it unset. Job and industry category are sent as the Industry objects that
     * AppUtils.buildSearchTerm builds from their fields, while the province contributes only its
     * id.
     */
    public final CompleteProfileRequest buildProfileDto() {
        CompleteProfileRequest profileDto = CompleteProfileRequest.builder().build();
        Industry job = AppUtils.buildSearchTerm(aclJob);
        Industry industryCategory = AppUtils.buildSearchTerm(aclIndustryCategory);
        Industry province = AppUtils.buildSearchTerm(aclProvince);
        if (spnGender.getSelectedItem() != null) {
            if (spnGender.getSelectedItem().equals("\u0645\u0631\u062f")) {
                profileDto.setGender(Gender.MALE);
            }
            if (spnGender.getSelectedItem().equals("\u0632\u0646")) {
                profileDto.setGender(Gender.FEMALE);
            }
        }
        if (editingProfile) {
            profileDto.setUsername(txtUserName.getText().toString().trim().toLowerCase());
        }
        // Runs after the editing branch, so when both extras are present and the account has a
        // username, that trimmed, lowercased name replaces whatever was typed.
        if (hasUserExtra && userAccount != null && !TextUtils.isEmpty(userAccount.getUsername())) {
            profileDto.setUsername(userAccount.getUsername().trim().toLowerCase());
        }
        profileDto.setFirstName(txtFirstName.getText().toString().trim());
        profileDto.setLastName(txtLastName.getText().toString().trim());
        // The job title is read from the field's text itself, apart from the Industry built from
        // the job field above.
        profileDto.setJobTitle(aclJob.getText().toString().trim());
        profileDto.setProvinceId(province.getId());
        profileDto.setJob(job);
        profileDto.setIndustryCategory(industryCategory);
        return profileDto;
    }

    public final void initFromIntent() {
        // Checking both hasExtra and the value means an extra stored as null leaves editingProfile
        // false.
        if (getIntent().hasExtra("EXTRA_USER_PROFILE") && getIntent().getSerializableExtra("EXTRA_USER_PROFILE") != null) {
            userProfile = (AnalyticsEventBuilder) getIntent().getSerializableExtra("EXTRA_USER_PROFILE");
            editingProfile = true;
        }
        if (getIntent().hasExtra("EXTRA_USER") && getIntent().getSerializableExtra("EXTRA_USER") != null) {
            userAccount = (User) getIntent().getSerializableExtra("EXTRA_USER");
            hasUserExtra = true;
            // The field is hidden because buildProfileDto takes userAccount's username when it
            // isn't empty.
            txtUserName.setVisibility(View.GONE);
        }
        genders = Arrays.asList(getResources().getStringArray(2130903046));
        genderAdapter = new StringArrayAdapter<>(activity, genders);
        spnGender.setAdapter(genderAdapter);
        // All three auto-complete fields use the same AdSimpleAutoComp rows and list layout;
        // getTitle turns a result into display text, and the lambda wraps plain text into a result
        // that has only a title.
        aclJob.bindLoader(presenter.getJobLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().setTitle(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        aclIndustryCategory.bindLoader(presenter.getIndustryCategoryLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().setTitle(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        aclProvince.bindLoader(presenter.getProvinceLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().setTitle(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        // Province suggestions use a threshold of 1; the job and industry fields keep whatever the
        // widget sets by default.
        aclProvince.setThreshold(1);
        // Next on the last name hides the keyboard and jumps to the province field, the same hop
        // moveFocusTo makes; returning true marks every editor action as handled, not only Next.
        txtLastName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard();
                txtLastName.clearFocus();
                if (aclProvince.getVisibility() == View.VISIBLE) {
                    aclProvince.requestFocus();
                    aclProvince.performClick();
                }
            }
            return true;
        });
        txtUserName.setFilters(new InputFilter[]{AppUtils.createNoSpaceFilter()});
    }

    /**
     * Static forwarder to moveFocusTo, called from the anonymous listeners in setupProfileForm.
     */
    public static void focusNextField(CompleteProfileActivity activity, View editText, View nextEditText) {
        activity.moveFocusTo(editText, nextEditText);
    }

    /**
     * Hides the keyboard and drops focus from the current field, then focuses and clicks the next
     * one so it can open its own picker; if the next field is not visible, no field keeps focus.
     */
    public final void moveFocusTo(View view, View nextFieldView) {
        hideKeyboard();
        view.clearFocus();
        if (nextFieldView.getVisibility() == View.VISIBLE) {
            nextFieldView.requestFocus();
            nextFieldView.performClick();
        }
    }

    /**
     * Does nothing below Lollipop. Otherwise it waits for the toolbar's layout so its size and
     * position are known, then runs the transitions and animations a single time.
     */
    public final void animateToolbarReveal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // Removing the listener first keeps later layout passes from
                                // starting the reveal and the child animations again.
                                toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // Interpolator for the children's entrance animation
                                Interpolator linearOutSlowIn = AnimationUtils.loadInterpolator(
                                        CompleteProfileActivity.this,
                                        android.R.interpolator.linear_out_slow_in);
                                // shared element transition
                                Transition enterTransition = TransitionInflater.from(CompleteProfileActivity.this)
                                        .inflateTransition(2131951616);
                                getWindow().setSharedElementEnterTransition(enterTransition);
                                // Circular reveal
                                int cx = (toolbar.getLeft() + toolbar.getRight()) / 2;
                                int cy = (toolbar.getTop() + toolbar.getBottom()) / 2;
                                int width = toolbar.getWidth();
                                int height = toolbar.getHeight();
                                // The reveal grows from radius 0 to the larger side of the
                                // toolbar, so a 1080 by 168 toolbar ends at radius 1080.
                                int finalRadius = Math.max(width, height);
                                Animator anim = ViewAnimationUtils.createCircularReveal(
                                        toolbar, cx, cy, 0, finalRadius);
                                toolbar.setVisibility(View.VISIBLE);
                                if (anim != null) {
                                    // Duration comes from an integer resource; the accelerate
                                    // interpolator makes the circle grow faster as it goes.
                                    anim.setDuration(getResources().getInteger(2131361794));
                                    Interpolator customLinearInterpolator = new AccelerateInterpolator();
                                    anim.setInterpolator(customLinearInterpolator);
                                    anim.start();
                                }
                                // Fade and scale in the coordinator's children one after another
                                for (int i = 0; i < coorParent.getChildCount(); i++) {
                                    // Delays step by 100 ms from 200 ms, so the third child (i =
                                    // 2) starts after 400 ms; alpha and scale animate to 1, which
                                    // changes only children that start lower.
                                    View child = coorParent.getChildAt(i);
                                    child.animate()
                                            .setStartDelay(200 + i * 100)
                                            .setInterpolator(linearOutSlowIn)
                                            .alpha(1)
                                            .scaleX(1)
                                            .scaleY(1);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Requires setupViews to have run, since initFromIntent and the listeners below use the
     * presenter.
     */
    public void setupProfileForm() {
        initFromIntent();
        // Only an existing profile pre-fills the form; with none, the fields keep their empty
        // state.
        if (userProfile != null) {
            toolbar.setBaseUserDto(AppUtils.mapFromEventBuilder(userProfile));
            // setting Profile UI
            imgAvatarCompleteProfile.bindAvatar(AppUtils.mapFromEventBuilder(userProfile));
            imgAvatarCompleteProfile.setBadgeType(BadgeType.NONE);
            // With an avatar URL, the wallpaper view loads that URL in wallpaper size; without one
            // it gets a plain background colour.
            if (userProfile.getAvatar() != null && !TextUtils.isEmpty(userProfile.getAvatar().getUrl())) {
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(userProfile.getAvatar().getUrl(), DefaultAvatar.IMAGE_WALLPAPER),
                        imgWallPaper);
            } else {
                imgWallPaper.setBackgroundColor(getResources().getColor(2131099797));
            }
            txtUserName.setText(TextUtils.isEmpty(userProfile.getUsername()) ? "" : userProfile.getUsername());
            txtFirstName.setText(TextUtils.isEmpty(userProfile.getFirstName()) ? "" : userProfile.getFirstName());
            txtLastName.setText(TextUtils.isEmpty(userProfile.getLastName()) ? "" : userProfile.getLastName());
            // Missing names become empty strings, so a profile with only a first name gets a title
            // ending in a space.
            String fullName = (TextUtils.isEmpty(userProfile.getFirstName()) ? "" : userProfile.getFirstName()) +
                    " " + (TextUtils.isEmpty(userProfile.getLastName()) ? "" : userProfile.getLastName());
            collapsingToolbar.setTitle(fullName);
            if (userProfile.getGender() != null) {
                spnGender.setSelection(userProfile.getGender().equals(Gender.MALE) ? 0 : 1);
            }
            if (userProfile.getJobResult() != null && userProfile.getJobResult().getJob() != null) {
                // Restored selections swap a null title or id for an empty string before building
                // the result.
                aclJob.updateSelectedItem(AutoCompleteResult.builder()
                        .setTitle(userProfile.getJobResult().getJob().getTitle() != null ?
                                userProfile.getJobResult().getJob().getTitle() : "")
                        .setId(userProfile.getJobResult().getJob().getId() != null ?
                                userProfile.getJobResult().getJob().getId() : "")
                        .build()
                );
            }
            if (userProfile.getIndustryCategory() != null) {
                aclIndustryCategory.updateSelectedItem(AutoCompleteResult.builder()
                        .setTitle(userProfile.getIndustryCategory().getTitle() != null ?
                                userProfile.getIndustryCategory().getTitle() : "")
                        .setId(userProfile.getIndustryCategory().getId() != null ?
                                userProfile.getIndustryCategory().getId() : "")
                        .build()
                );
            }
            if (userProfile.getProvince() != null) {
                aclProvince.updateSelectedItem(AutoCompleteResult.builder()
                        .setTitle(userProfile.getProvince().getName() != null ?
                                userProfile.getProvince().getName() : "")
                        .setId(userProfile.getProvince().getId() != null ?
                                userProfile.getProvince().getId() : "")
                        .build()
                );
            }
        }
        // Picking a gender moves on to the job field, and picking a job moves on to industry
        // category.
        spnGender.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(com.rey.material.widget.Spinner spinner, View view, int i, long l) {
                focusNextField(CompleteProfileActivity.this, spnGender, aclJob);
            }
        });
        aclJob.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item) {
                focusNextField(CompleteProfileActivity.this, aclJob, aclIndustryCategory);
            }
        });
        aclProvince.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item) {
                // The picked province is rebuilt as a Province from the result's title and id and
                // passed to presenter.selectProvince, then focus moves to gender.
                AutoCompleteResult result = aclProvince.getSelectedItem();
                Province province = Province.builder()
                        .setName(result.getTitle())
                        .setId(result.getId())
                        .build();
                if (province != null) {
                    presenter.selectProvince(province);
                    focusNextField(CompleteProfileActivity.this, aclProvince, spnGender);
                }
            }
        });
        // The left drawable is kept so each status update can restore it while changing only the
        // right-side accept icon.
        final Drawable drawable = txtUserName.getCompoundDrawables()[0];
        // The first emission is skipped, and only changed text longer than 3 characters goes on.
        Observable<TextViewTextChangeEvent> usernameInput = RxTextView.textChangeEvents(txtUserName)
                .skipInitialValue()
                .distinctUntilChanged()
                .filter((input) -> input.text().length() > 3);
        // Every accepted change clears the old error and right icon and starts the spinner
        // straight away, then debounce waits for 1.5 s without typing before checking. Typing
        // "abcd" then "abcde" quickly resets the UI twice but checks only "abcde". Errors stop the
        // spinner and go to retryWhen with a RetryFunction built from usernameInput.
        registerListener(usernameInput
                .doOnNext((input) -> {
                    inpUserName.setError(null);
                    inpUserName.setErrorEnabled(false);
                    txtUserName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    progressBar.start();
                })
                .debounce(1500, TimeUnit.MILLISECONDS)
                .map((input) -> input.text().toString().toLowerCase())
                .map((username) -> new Pair<>(username, UsernamePatterns.pattern.matcher(username).matches()))
                .filter((input) -> {
                    // Names under 5 characters stop here and clear the spinner. A name
                    // equal to the current username shows the accept icon without a server call.
                    if (input.first.length() < 5) {
                        // post sends stop to the UI thread, because after debounce this filter
                        // runs on RxJava's computation scheduler.
                        progressBar.post(progressBar::stop);
                        return false;
                    }
                    if (!input.first.equals(userProfile.getUsername())) {
                        return true;
                    } else {
                        progressBar.post(() -> {
                            progressBar.stop();
                            txtUserName.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                                    getResources().getDrawable(2131230987), null);
                        });
                        return false;
                    }
                })
                .flatMap((input) -> {
                    // A name that fails UsernamePatterns is refused locally as INCORRECT; only
                    // matching names go to the server, whose boolean is paired with REPETITIVE, a
                    // status that is shown only when the boolean is false.
                    if (!input.second) {
                        return Observable.just(new Pair<>(false, UsernameStatus.INCORRECT));
                    }
                    return presenter.checkUsername(input.first)
                            .map(isAvailable -> new Pair<>(isAvailable, UsernameStatus.REPETITIVE));
                })
                .doOnError(
                        e -> progressBar.post(progressBar::stop)
                )
                .doOnComplete(
                        () -> progressBar.post(progressBar::stop)
                )
                .retryWhen(new RetryFunction(usernameInput))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // Runs on the main thread: false shows the status's message on the
                            // input layout, true clears the error and puts the accept icon on the
                            // right.
                            progressBar.stop();
                            if (!data.first) {
                                inpUserName.setErrorEnabled(true);
                                inpUserName.setError(getString(data.second.errorMessageResId));
                            } else {
                                inpUserName.setError(null);
                                inpUserName.setErrorEnabled(false);
                                txtUserName.setCompoundDrawablesWithIntrinsicBounds(drawable,
                                        null, getResources().getDrawable(2131230987), null);
                            }
                        }
                ));

        // Only events with the keyboard shown get through, and each one collapses the app bar with
        // animation.
        registerListener(KeyboardVisibilityObservable.observe(this).filter((item) -> {
            if (item) {
                return true;
            }
            return false;
        })
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(item -> appBar.setExpanded(false, true)));

        txtUserName.setFilters(new InputFilter[]{AppUtils.createNoSpaceFilter()});

        // The picture menu's item ids pick an avatar or a wallpaper; any other id does nothing.
        ddmSetPicture.setOnMenuItemSelectListener(new DataCallback() {
            @Override
            public void onItemSelected(MenuItem2 menuItem) {
                switch (menuItem.getId()) {
                    case R.id.item_set_avatar:
                        pickImage(CompleteProfileActivity.this, false, imgAvatarCompleteProfile);
                        break;
                    case R.id.item_set_wallpaper:
                        pickImage(CompleteProfileActivity.this, true, imgWallPaper);
                        break;
                }
            }
        });

    }

    /**
     * Validates, builds and submits the form. With EXTRA_USER, the last name and the three
     * auto-complete fields must pass FormValidator; when editing, the first name joins them and
     * the username must also pass FormValidator and UsernamePatterns. A gender is always required.
     */
    @OnClick(R.id.normal_view_complete_profile)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.normal_view_complete_profile:
                if (hasUserExtra) {
                    if (!FormValidator.validate(txtLastName, aclJob, aclIndustryCategory, aclProvince)) {
                        return;
                    }
                }

                if (editingProfile) {
                    if (!FormValidator.validate(txtFirstName, txtLastName, aclJob, aclIndustryCategory, aclProvince)) {
                        return;
                    }
                    // A username failure focuses the field and scrolls so that its top edge is at
                    // the top of the scroll view.
                    if (!FormValidator.validate(txtUserName)) {
                        txtUserName.requestFocus();
                        scrollbar.scrollTo(0, txtUserName.getTop());
                        return;
                    }
                    if (!UsernamePatterns.pattern.matcher(txtUserName.getEditableText().toString().toLowerCase()).matches()) {
                        txtUserName.requestFocus();
                        scrollbar.scrollTo(0, txtUserName.getTop());
                        return;
                    }
                }
                if (spnGender.getSelectedItem() == null) {
                    // Without a selected gender, a snackbar shows an error message and nothing is
                    // submitted.
                    SnackbarUtils.showSnackbar(this, coorParent, getString(2131755906));
                    return;
                }
                CompleteProfileRequest request = buildProfileDto();
                if (request == null) {
                    return;
                }
                // When userProfile is null an empty profile is built, so submitProfile always
                // receives one.
                registerListener(presenter.submitProfile(requestParams, request, userProfile == null ? AnalyticsEventBuilder.builder().build() : userProfile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                data -> {
                                    if (data != null) {
                                        // Job, industry category and province on the returned
                                        // profile are rebuilt from the request ids and the text
                                        // shown in each field, so listeners of the event see the
                                        // names the user sees.
                                        data.setJobResult(UserJobResultDto.builder()
                                                .setJob(Job.builder()
                                                        .setId(request.getJob().getId())
                                                        .setTitle(aclJob.getText().toString().trim())
                                                        .build())
                                                .build());
                                        data.setIndustryCategory(IndustryCategory.builder()
                                                .setId(request.getIndustryCategory().getId())
                                                .setTitle(aclIndustryCategory.getText().toString().trim())
                                                .build());
                                        data.setProvince(Province.builder()
                                                .setId(request.getProvinceId())
                                                .setName(aclProvince.getText().toString().trim())
                                                .build());
                                        // Editing posts the updated profile and returns to the
                                        // caller; with EXTRA_USER the main screen opens at
                                        // position 3 first. With neither flag set, a successful
                                        // save leaves the screen open.
                                        if (editingProfile) {
                                            EventBus.getDefault().post(new ProfileUpdatedEvent(Activity.RESULT_OK, data));
                                            finish();
                                        } else if (hasUserExtra) {
                                            // Open the main screen and post a profile-updated event
                                            startActivity(MainActivity.createIntentAtPosition(this, 3));
                                            // The event is posted from a later message on the UI
                                            // thread, after startActivity has been called.
                                            txtUserName.post(() -> {
                                                EventBus.getDefault().post(new ProfileUpdatedEvent(Activity.RESULT_OK, true, data));
                                            });
                                            finish();
                                        }
                                    }
                                },
                                error -> error.printStackTrace()
                        ));
                break;
        }
    }

    /**
     * Static forwarder to updateImageView, called from the picture menu listener.
     */
    public static void pickImage(CompleteProfileActivity activity, boolean isWallPaper, ImageView imageView) {
        activity.updateImageView(isWallPaper, imageView);
    }

    /**
     * Opens the image picker with wallpaper or avatar options, uploads the picked file through the
     * presenter, and loads the returned URL into the given view.
     */
    @SuppressLint("CheckResult")
    public final void updateImageView(boolean isWallPaper, ImageView imageView) {
        registerListener(ImagePickerRequest.from(activity)
                .setOptions(isWallPaper ? ImageLoaderUtils.buildImageOptions() : ImageLoaderUtils.buildAvatarOptions(activity))
                .build()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // A pick that does not return RESULT_OK stops here; a file whose type
                            // is not in presenter.getAllowedImageTypes is refused and the download
                            // folder is cleared.
                            if (data.getResultCode() != Activity.RESULT_OK) return;
                            if (!AppUtils.isValidImage((FetchResult) data.getData(), presenter.getAllowedImageTypes())) {
                                AppUtils.clearDownloadFolder();
                                return;
                            }
                            // upload data
                            if (userProfile == null) userProfile = AnalyticsEventBuilder.builder().build();
                            // The local file path is stored on userProfile as the wallpaper or
                            // avatar URL, and userProfile is what uploadImage receives.
                            if (isWallPaper) {
                                userProfile.setWallpaper(Avatar.builder().setUrl(((FetchResult) data.getData()).getUri().getPath()).build());
                            } else {
                                userProfile.setAvatar(Avatar.builder().setUrl(((FetchResult) data.getData()).getUri().getPath()).build());
                            }

                            registerListener(presenter.uploadImage(isWallPaper, userProfile).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        // An empty URL in the response leaves the images
                                        // unchanged; a new avatar is loaded both into the given
                                        // view and into the toolbar's avatar.
                                        if (!TextUtils.isEmpty(response.getUrl())) {
                                            if (isWallPaper) {
                                                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(response.getUrl(), DefaultAvatar.IMAGE_WALLPAPER),
                                                        imageView);
                                            } else {
                                                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(response.getUrl(), DefaultAvatar.AVATAR_MEDIUM),
                                                        imageView);
                                                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(response.getUrl(), DefaultAvatar.AVATAR_MEDIUM),
                                                        toolbar.getImgAvatar());
                                            }
                                        }
                                    }, error -> {
                                        // Only HTTP 413, entity too large, shows a toast; every
                                        // error's stack trace is printed.
                                        if (((ApiException) error).getCode() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                                            DialogManager.ToastHelper.Companion.showResourceWithType(activity, 2131755833, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                        }
                                        error.printStackTrace();
                                    }));
                        }
                ));
    }

    public static Observable firstOf(Observable first, Observable second) throws Exception {
        return first;
    }

    /**
     * Sets only EXTRA_USER_PROFILE, so a non-null profile starts the screen with editingProfile
     * true and hasUserExtra false.
     */
    public static Intent createIntent(Context context, AnalyticsEventBuilder profile) {
        return new Intent(context, CompleteProfileActivity.class).putExtra("EXTRA_USER_PROFILE", profile);
    }

}

/*
 * Shows and edits a company's profile. setupForm reads the CompanyProfile from the intent, fills
 * in the avatar, wallpaper, username, company name and industry fields, and wires up live username
 * checking, app bar collapsing and the picture menu. Username edits go through a debounced Rx
 * chain that asks presenter to check the name, then shows either an error or a mark drawable. A
 * picked picture goes to presenter.uploadPicture, and the returned URL is loaded into the views.
 * Submitting validates the form, calls presenter.updateProfile, posts a CompanyUpdatedEvent and
 * closes; companyProfile is read and written by the form, upload and submit code.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Pair;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.ProgressView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.Attachment;
import unnamed.AppBarStateObservable;
import io.reactivex.Observable;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.AdapterBinder;
import unnamed.AvatarType;
import unnamed.BadgeType;
import unnamed.BaseUser;
import unnamed.CompanyProfile;
import unnamed.CompanyProfileRequestBuilder;
import unnamed.CompanyProfileView;
import unnamed.CompanyUpdatedEvent;
import unnamed.DataCallback;
import unnamed.DefaultAvatar;
import unnamed.DialogManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.FormValidator;
import unnamed.FullScreenImage;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.Industry;
import unnamed.IndustryCategory;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MenuItem2;
import unnamed.FetchResult;
import unnamed.Avatar;
import unnamed.Presenter2;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.UsernamePatterns;
import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter results come back through CompanyProfileView, which this activity implements and
 * attaches in setupViews.
 */
public class CompanyCompleteProfileActivity extends BaseActivity implements CompanyProfileView {
    @BindView(R.id.imgAvatarCompleteProfile)
    public AvatarImageView imgAvatarCompleteProfile;
    @BindView(R.id.txtUserName)
    public ClearableEditText txtUserName;
    @BindView(R.id.progressBar)
    public ProgressView progressBar;
    @BindView(R.id.txtCompanyName)
    public ClearableEditText txtCompanyName;
    @BindView(R.id.aclIndustryCategory)
    public AutoCompleteWithLoader<AutoCompleteResult> aclIndustryCategory;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.inpUserName)
    public TextInputLayout inpUserName;
    @BindView(R.id.scrollbar)
    public NestedScrollView scrollbar;
    @BindView(R.id.imgWallPaper)
    public ImageView imgWallPaper;
    @BindView(R.id.appBar)
    public AppBarLayout appBar;
    @BindView(R.id.ddmSetPicture)
    public DropDownMenu ddmSetPicture;

    @Inject
    public Presenter2<CompanyProfileView> presenter;

    /**
     * Set only when the intent carries COMPANY_PROFILE. The username check, wallpaper click,
     * upload and submit code all read from it.
     */
    public CompanyProfile companyProfile;
    /**
     * The same instance is passed to presenter.updateProfile on every submit.
     */
    public Attachment profileUpdater = new Attachment();
    /**
     * Intent extra key written by createIntent and read by setupForm.
     */
    private static final String COMPANY_PROFILE = "Company_Profile";

    /**
     * Reason a username check failed. The subscriber in setupForm turns errorMessageResId into
     * text with getString.
     */
    public enum ValidationError {
        REPETITIVE(2131755768),
        INCORRECT(2131755764);

        public final int errorMessageResId;

        ValidationError(int errorMessageResId) {
            this.errorMessageResId = errorMessageResId;
        }
    }

    /**
     * The profile travels as an extra and is read back with getSerializableExtra in setupForm.
     * Without it the form is not prefilled.
     */
    public static Intent createIntent(Context context,CompanyProfile companyProfile) {
        return new Intent(context, CompanyCompleteProfileActivity.class).putExtra(COMPANY_PROFILE,companyProfile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(2131492900);
        // Binding has to come before setupToolbarReveal and setupForm, because both use the bound
        // views.
        ButterKnife.bind(this);

        setupToolbarReveal();
        setupForm();
    }

    @Override
    public void setupViews() {
        // presenter is null until this injection runs. The form listeners and uploadPicture call
        // it.
        this.getActivityComponent().inject(this);
        // The presenter is attached to this view before it is registered through
        // setChildPresenter.
        this.presenter.attachView(this);
        this.setChildPresenter(this.presenter);
    }

    public final void setupToolbarReveal() {
        // The circular reveal API exists only from Lollipop on. Older versions skip the animation
        // and leave the toolbar as the layout sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The reveal needs the toolbar's measured bounds, so it waits for a global layout
            // pass.
            this.toolbar
                    .getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        // Removing the listener first makes the reveal run once
                                        // instead of on every later layout pass.
                                        CompanyCompleteProfileActivity.this.toolbar
                                                .getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                        AnimationUtils.loadInterpolator(
                                                CompanyCompleteProfileActivity.this,
                                                android.R.interpolator.linear_out_slow_in);
                                        // The inflated transition becomes the window's
                                        // shared-element enter transition.
                                        Transition circularReveal = TransitionInflater.from(CompanyCompleteProfileActivity.this)
                                                .inflateTransition(2131951616);
                                        CompanyCompleteProfileActivity.this
                                                .getWindow()
                                                .setSharedElementEnterTransition(circularReveal);
                                        // The reveal starts at the toolbar's centre with radius 0
                                        // and grows to its larger side. For example, left 0, right
                                        // 1080, top 0 and bottom 168 give a centre of (540, 84)
                                        // and an end radius of 1080.
                                        int centerX = (CompanyCompleteProfileActivity.this.toolbar.getLeft()
                                                + CompanyCompleteProfileActivity.this.toolbar.getRight())
                                                / 2;
                                        int centerY = (CompanyCompleteProfileActivity.this.toolbar.getTop()
                                                + CompanyCompleteProfileActivity.this.toolbar.getBottom())
                                                / 2;
                                        int endRadius = Math.max(
                                                CompanyCompleteProfileActivity.this.toolbar.getWidth(),
                                                CompanyCompleteProfileActivity.this.toolbar.getHeight());
                                        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                                                CompanyCompleteProfileActivity.this.toolbar,
                                                centerX,
                                                centerY,
                                                0.0F,
                                                endRadius);
                                        // The toolbar is made visible before the animator starts,
                                        // so the reveal is what brings it into view.
                                        CompanyCompleteProfileActivity.this.toolbar.setVisibility(View.VISIBLE);
                                        if (revealAnimator != null) {
                                            // The duration comes from an integer resource, and the
                                            // interpolator speeds up toward the end.
                                            revealAnimator
                                                    .setDuration(
                                                            CompanyCompleteProfileActivity.this.getResources()
                                                                    .getInteger(2131361794));
                                            revealAnimator.setInterpolator(new AccelerateInterpolator());
                                            revealAnimator.start();
                                        }
                                    }
                                }
                            });
        }
    }

    public void setupForm() {
        // Without the extra, companyProfile keeps its earlier value, which is null on a fresh
        // activity, and the prefill block below is skipped.
        if (this.getIntent().hasExtra(COMPANY_PROFILE)){
            companyProfile = (CompanyProfile) this.getIntent().getSerializableExtra(COMPANY_PROFILE);
        }
        // The industry field gets its suggestions from presenter's loader. getTitle turns a result
        // into display text, and the lambda wraps typed text into an AutoCompleteResult that holds
        // only a title.
        this.aclIndustryCategory
                .bindLoader(
                        this.presenter.getIndustryCategoryLoader(),
                        AdSimpleAutoComp.class,
                        AutoCompleteResult::getTitle,
                        title -> (AutoCompleteResult.builder().title(title)).build(),
                        (new AdapterBinder()).setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));


        if (companyProfile!=null){
            // A null or empty name or avatar URL becomes an empty string, and a null avatar type
            // becomes NONE. This way the toolbar and avatar view never get null for these three
            // values.
            BaseUser baseUserDto = BaseUser.builder()
                    .id(companyProfile.getUserId())
                    .name(!android.text.TextUtils.isEmpty(companyProfile.getName())
                            ? companyProfile.getName()
                            : "")
                    .avatar(!android.text.TextUtils.isEmpty(companyProfile.getAvatarUrl())
                            ? companyProfile.getAvatarUrl()
                            : "")
                    .avatarType(companyProfile.getAvatarType() != null
                            ? companyProfile.getAvatarType()
                            : AvatarType.NONE)
                    .build();
            toolbar.setBaseUserDto(baseUserDto);
            imgAvatarCompleteProfile.bindAvatar(baseUserDto);
            // The badge is hidden on this screen.
            imgAvatarCompleteProfile.setBadgeType(BadgeType.NONE);
            HeapInternal.suppress_android_widget_TextView_setText(this.txtUserName,companyProfile.getUserName()!=null ? companyProfile.getUserName():"");

            // A wallpaper with a non-empty URL is loaded into imgWallPaper. Otherwise its
            // background is filled with a colour resource.
            if (companyProfile.getWallpaper()!=null&&!android.text.TextUtils.isEmpty(companyProfile.getWallpaper().getUrl()))
                ImageCache.getInstance()
                        .load(ImageLoaderUtils
                                .imageUrl(
                                        companyProfile.getWallpaper().getUrl(),
                                        DefaultAvatar.IMAGE_WALLPAPER), this.imgWallPaper);
            else
                this.imgWallPaper.setBackgroundColor(this.getResources().getColor(2131099797));

            HeapInternal.suppress_android_widget_TextView_setText(this.txtCompanyName,companyProfile.getName()!=null ? companyProfile.getName():"");

            // A null industry id or title is replaced by an empty string before the item is shown
            // as selected.
            if (companyProfile.getIndustryCategory()!=null){
                this.aclIndustryCategory.updateSelectedItem(AutoCompleteResult.builder()
                        .id(companyProfile.getIndustryCategory().getId()!=null ? companyProfile.getIndustryCategory().getId():"")
                        .title(companyProfile.getIndustryCategory().getTitle()!=null ? companyProfile.getIndustryCategory().getTitle():"")
                        .build());
            }
        }

        // skipInitialValue drops the text emitted on subscribe, which is the prefilled username
        // set above. share lets the chain below and the retry trigger use one text stream. Only
        // text longer than three characters passes, so "abcd" is checked and "abc" is not.
        Observable<TextViewTextChangeEvent> usernameObservable = RxTextView
                .textChangeEvents(this.txtUserName)
                .skipInitialValue()
                .share()
                .filter(event -> event.text().length() > 3);
        // Index 0 of getCompoundDrawables is the left drawable. Every later call keeps it, so only
        // the right-hand mark changes.
        Drawable drawableComplete = txtUserName.getCompoundDrawables()[0];
        // After the length filter, the chain waits for a 1.5 second pause in typing and keeps only
        // the last text. It then lowercases that text and pairs it with whether it matches
        // USERNAME, so "Acme" and "acme" get the same check. Results are handled on the main
        // thread, where the views can be changed.
        this.registerListener(usernameObservable
                .doOnSubscribe(ignored -> {
                    // These steps run once per subscription, at setup and again after each retry,
                    // not on every keystroke. They clear the error, remove the right-hand mark and
                    // start the progress view.
                    inpUserName.setError(null);
                    inpUserName.setErrorEnabled(false);
                    this.txtUserName.setCompoundDrawablesWithIntrinsicBounds(drawableComplete, null, null, null);
                    this.progressBar.start();
                })
                .debounce(1500L, TimeUnit.MILLISECONDS)
                .map(TextViewTextChangeEvent::text)
                .map(text -> text.toString().toLowerCase())
                .map(text -> new Pair<>(text, UsernamePatterns.USERNAME.matcher(text).matches()))
                .filter(pair -> {
                    // If the lowercased text equals the stored username, the server check is
                    // skipped and the mark is shown at once. post is used because debounce
                    // delivers off the main thread.
                    if (pair.first.equals(companyProfile.getUserName())) {
                        progressBar.post(() -> {
                            progressBar.stop();
                            txtUserName.setCompoundDrawablesWithIntrinsicBounds(drawableComplete, null, getResources().getDrawable(2131230987), null);
                        });
                        return false;
                    }
                    return true;
                })
                .flatMap(pair -> {
                    // A name matching USERNAME is checked by presenter, and a false result means
                    // REPETITIVE. A non-matching name becomes false with INCORRECT, without a
                    // server call.
                    if (pair.second)
                        return presenter
                                .checkUserName(pair.first)
                                .map(id -> new Pair<>(id, ValidationError.REPETITIVE));
                    else
                        return Observable.just(new Pair<>(false, ValidationError.INCORRECT));
                })
                .doOnError(throwable -> this.progressBar.post(this.progressBar::stop))
                .doOnTerminate(() -> this.progressBar.post(this.progressBar::stop))
                // after an error, start over with the next username typed
                .retryWhen(errors -> usernameObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // pair.first is the check result and pair.second is the reason used when it is
                    // false. An upstream error stops the progress view through post before
                    // retryWhen resubscribes.
                    this.progressBar.stop();
                    if (!pair.first) {
                        this.inpUserName.setErrorEnabled(true);
                        this.txtUserName.setError(this.getString(pair.second.errorMessageResId));
                    } else {
                        this.inpUserName.setError(null);
                        this.inpUserName.setErrorEnabled(false);
                        this.txtUserName.setCompoundDrawablesWithIntrinsicBounds(drawableComplete, null, this.getResources().getDrawable(2131230987), null);
                    }
                }));

        // Each true value from AppBarStateObservable collapses the app bar with animation. False
        // values are dropped.
        registerListener(AppBarStateObservable.observe(this).filter(visible -> visible).observeOn(AndroidSchedulers.mainThread()).subscribe(visible -> appBar.setExpanded(false, true)));

        // Only a wallpaper with a non-empty URL opens the full-screen pager, as a one-item list
        // starting at index 0. Otherwise the click does nothing.
        imgWallPaper.setOnClickListener(view -> {
            if (companyProfile.getWallpaper()!=null&&!android.text.TextUtils.isEmpty(companyProfile.getWallpaper().getUrl())) {
                FullScreenImage fullScreenImage = FullScreenImage.builder().url(companyProfile.getWallpaper().getUrl()).build();

                ArrayList<FullScreenImage> fullScreenImages = new ArrayList<>();
                fullScreenImages.add(fullScreenImage);

                this.startActivity(FullScreenViewPagerActivity.createIntent(
                        activity, fullScreenImages, 0));
            }
        });

        // The profile item uploads an avatar into imgAvatarCompleteProfile, and the cover item
        // uploads a wallpaper into imgWallPaper. Any other item id is ignored.
        ddmSetPicture.setOnMenuItemSelectListener(new DataCallback() {
            @Override
            public void onItemSelected(MenuItem2 item) {
                switch (item.getId()){
                    case R.id.itmSetProfile:
                        uploadPicture(false,imgAvatarCompleteProfile);
                        break;
                    case R.id.itmSetCover:
                        uploadPicture(true,imgWallPaper);
                        break;
                }
            }
        });
    }

    /**
     * isCover chooses the picker options, the profile field that gets the local path, and the
     * default image used when loading. The picker result goes to presenter.uploadPicture, and the
     * URL it returns is loaded into imageView.
     */
    @SuppressLint("CheckResult")
    public final void uploadPicture(boolean isCover,ImageView imageView){
        ImagePickerRequest.Request pickCompanyImage = (ImagePickerRequest.Request)
                ImagePickerRequest.with(this.activity)
                .setOptions(isCover ? ImageLoaderUtils.buildImageOptions()
                        : ImageLoaderUtils.buildAvatarOptions(this.activity));
        // The pick is subscribed on the io scheduler, and its result is handled on the main
        // thread.
        this.registerListener(pickCompanyImage.pick().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A cancelled or failed pick ends here and changes nothing.
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    // An image rejected against presenter's size limit is not uploaded, and the
                    // download folder is cleared.
                    if (!AppUtils.isValidImage((FetchResult) result.getData(), presenter.getMaxImageSize())) {
                        AppUtils.clearDownloadFolder();
                        return;
                    }
                    if (isCover) {
                        // The picked file's local path is written into companyProfile, which is
                        // then passed to presenter.uploadPicture.
                        companyProfile.setWallpaper(Avatar.builder().url(((FetchResult) result.getData()).getUri().getPath()).build());
                    } else {
                        companyProfile.setAvatar(Avatar.builder().url(((FetchResult) result.getData()).getUri().getPath()).build());
                    }
                    // The upload subscription is started inside the picker's result handler and
                    // registered separately.
                    registerListener(presenter.uploadPicture(isCover, companyProfile)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // An empty returned URL leaves the views unchanged. For an avatar,
                                // the same URL is also loaded into the toolbar's avatar.
                                if (!TextUtils.isEmpty(response.getUrl())){
                                    if (isCover)
                                        ImageCache.getInstance()
                                                .load(ImageLoaderUtils
                                                        .imageUrl(
                                                                response.getUrl(),
                                                                DefaultAvatar.IMAGE_WALLPAPER), imageView);
                                    else {
                                        ImageCache.getInstance()
                                                .load(ImageLoaderUtils
                                                        .imageUrl(response.getUrl(),
                                                                DefaultAvatar.AVATAR_MEDIUM), imageView);
                                        ImageCache.getInstance()
                                                .load(ImageLoaderUtils
                                                        .imageUrl(response.getUrl(),
                                                                DefaultAvatar.AVATAR_MEDIUM), toolbar.getImgAvatar());
                                    }
                                }
                            }, throwable -> {
                                // Only an HttpException with code 413 shows the error toast. Every other
                                // upload failure is dropped without a message.
                                if (throwable instanceof HttpException && ((HttpException) throwable).code() == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) {
                                    DialogManager.ToastHelper.showResourceWithType(activity, 2131755833, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                    throwable.printStackTrace();
                                }
                            }));
                }));
    }

    /**
     * Acts only on btnSubmit. FormValidator checks the three fields first, then the lowercased
     * username must match USERNAME. If it does not, the username field gets focus and is scrolled
     * into view. The request trims every text, lowercases the username, and keeps the profile's id
     * and details.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.btnSubmit) {
            // The industry is read from the field before validation, so it is built even when the
            // form is rejected.
            Industry industry = AppUtils.buildSearchTerm(this.aclIndustryCategory);
            if (!FormValidator.validate(this.txtUserName, this.txtCompanyName, this.aclIndustryCategory))
                return;

            String username = this.txtUserName.getEditableText().toString().toLowerCase();
            if (!(FormValidator.validate(this.txtUserName) && UsernamePatterns.USERNAME.matcher(username).matches())) {
                this.txtUserName.requestFocus();
                // Scrolls so the field's top edge sits at the top of the scroll view.
                this.scrollbar.scrollTo(0, this.txtUserName.getTop());
                return;
            }

            CompanyProfileRequestBuilder builder = CompanyProfileRequestBuilder.builder()
                    .id(companyProfile.getId())
                    .industryTitle(this.aclIndustryCategory.getText() != null ? this.aclIndustryCategory.getText().toString().trim() : "")
                    .industry(industry)
                    .name(this.txtCompanyName.getText().toString().trim())
                    .userName(this.txtUserName.getText().toString().trim().toLowerCase())
                    .details(companyProfile.getDetails())
                    .build();
            // Update errors are only printed, and the screen stays open with the entered values.
            this.registerListener(presenter
                    .updateProfile(profileUpdater,builder,companyProfile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(completeProfile -> {
                                // A null result does nothing and leaves the screen open. Otherwise
                                // the returned profile's industry title is replaced by the field's
                                // trimmed text, its id is kept, the event is posted and the
                                // activity finishes.
                                if (completeProfile != null){
                                    completeProfile.setIndustryCategory(IndustryCategory.builder().title(this.aclIndustryCategory.getText().toString().trim()).id(completeProfile.getIndustryCategory().getId()).build());
                                    EventBus.getDefault().post(new CompanyUpdatedEvent(-1,completeProfile));
                                    finish();
                                }
                            }
                            , Throwable::printStackTrace));
        }
    }
}

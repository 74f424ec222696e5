/*
 * Screen where a user picks a personal domain and an avatar before going on to the main screen.
 * setupForm wires up the form: a collapsing-header animation, a debounced check of the typed
 * domain against a pattern and the presenter, a random male and female avatar pair that acts as a
 * two-way choice, and input filters. uploadAvatar unchecks that pair and shows a picked and
 * uploaded image in imgAvatar. onViewClicked handles the next and change-avatar buttons. The user
 * whose username needs no server check comes from the intent extra, or from the presenter if there
 * is none.
 */
package com.caldario.shaludeh.ui.startMyCV;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;
import com.rey.material.widget.ProgressView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import unnamed.Avatar;
import unnamed.AvatarRole;
import unnamed.AvatarType;
import unnamed.BaseUser;
import unnamed.DialogManager;
import unnamed.ImageLoaderUtils;
import unnamed.PairSelector;
import unnamed.StartMyCvMvpPresenter;
import unnamed.StartMyCVView;
import unnamed.UploadResponse;
import unnamed.User;
import unnamed.UserType;
import unnamed.UsernamePatterns;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import unnamed.ImagePickerRequest;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import unnamed.ImagePickerResult;
import android.animation.ObjectAnimator;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class StartMyCVActivity extends BaseActivity implements StartMyCVView {

    @Inject
    public StartMyCvMvpPresenter<StartMyCVView> presenter;
    @BindView(R.id.txtMyDomain)
    public EditText txtMyDomain;
    @BindView(R.id.txtBaseDomain)
    public TextView txtBaseDomain;
    @BindView(R.id.progressBar)
    public ProgressView progressBar;
    @BindView(R.id.txtHelp)
    public TextView txtHelp;
    @BindView(R.id.imgAvatar)
    public AvatarImageView imgAvatar;
    @BindView(R.id.rltHeader)
    public RelativeLayout rltHeader;
    @BindView(R.id.rltMain)
    public ConstraintLayout rltMain;
    @BindView(R.id.imgAvatarMale)
    public AvatarImageView imgAvatarMale;
    @BindView(R.id.checkableLayoutMale)
    public CheckableLayout checkableLayoutMale;
    @BindView(R.id.imgAvatarFemale)
    public AvatarImageView imgAvatarFemale;
    @BindView(R.id.checkableLayoutFemale)
    public CheckableLayout checkableLayoutFemale;

    /**
     * Set from getRandomAvatars by role; each stays null until an avatar with its role arrives.
     */
    public Avatar maleAvatar;
    public Avatar femaleAvatar;
    public User user;

    /**
     * Header height, cached the first time the app bar reports true with a measured header. The
     * value 0 means not yet known, and no animation runs until then.
     */
    public int headerHeight;

    /**
     * The User is stored as a Serializable extra, and setupForm reads it back under the same key.
     */
    public static Intent newIntent(Context context, User userDto) {
        return new Intent(context, StartMyCVActivity.class).putExtra("EXTRA_USER_DTO", userDto);
    }

    /**
     * Reads view fields and presenter straight away, so it must run after binding and injection.
     */
    public void setupForm() {

        addDisposable(AppBarStateObservable.observe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Boolean>) aBoolean -> {
                    // Example: with a 200px header, true slides rltMain from 0 to -200 over 300
                    // ms, and false slides it back from -200 to 0.
                    if (aBoolean && headerHeight == 0)
                        headerHeight = rltHeader.getHeight();

                    if (headerHeight != 0) {
                        int fromY = aBoolean ? 0 : -headerHeight;
                        int toY = aBoolean ? -headerHeight : 0;
                        ObjectAnimator.ofFloat(rltMain, "translationY", new float[]{fromY, toY})
                                .setDuration(300)
                                .start();
                    }

                }));

        // The extra takes precedence over the presenter's user. Its username is the one value the
        // validation below accepts without a server check.
        this.user = getIntent().hasExtra("EXTRA_USER_DTO") ? (User) getIntent().getExtras().getSerializable("EXTRA_USER_DTO") : presenter.getUser();


        // Saved before validation changes any drawables, so the check icon can be shown alongside
        // the original left icon.
        Drawable leftDrawable = txtMyDomain.getCompoundDrawables()[0];

        // Every text is passed on; the length check below decides what gets checked, and 4
        // characters is the shortest input that gets checked.
        Observable<TextViewTextChangeEvent> inputChanges = RxTextView.textChangeEvents(txtMyDomain)
                .skipInitialValue()
                .distinctUntilChanged();

        // Every text event starts the spinner at once, but only the value present 1.5 s after
        // typing stops is lowercased and checked.
        Observable<Pair<Boolean, ValidationResult>> validation = inputChanges
                .doOnEach((Consumer<Notification<TextViewTextChangeEvent>>) s -> progressBar.start())
                .debounce(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence.text().toString().toLowerCase())
                .map(domain -> new Pair<>(domain, UsernamePatterns.DOMAIN_PATTERN.matcher(domain).matches()))
                .filter((Predicate<Pair<String, Boolean>>) pairDomain -> {
                    if (pairDomain.first.length() >= 4) {
                        // A value equal to the user's own username is dropped but still marked
                        // with the check icon. Shorter values clear all icons instead.
                        if (!pairDomain.first.equals(user.getUsername())) {
                            return true;
                        } else {
                            progressBar.stop();
                            txtMyDomain.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, getResources().getDrawable(R.drawable.ic_correct), null);
                            return false;
                        }

                    } else {
                        txtMyDomain.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        progressBar.stop();
                        return false;
                    }

                })
                .flatMap((Function<Pair<String, Boolean>, ObservableSource<Pair<Boolean, ValidationResult>>>) pairDomain -> pairDomain.second ? presenter.checkDomain(pairDomain.first)
                        .map(aBoolean -> new Pair<>(aBoolean, ValidationResult.REPETITIVE)) : Observable.just(new Pair<>(false, ValidationResult.INCORRECT)))
                .doOnError((Consumer<Throwable>) throwable -> progressBar.post(progressBar::stop))
                .doFinally(() -> progressBar.post(progressBar::stop));

        // Errors are passed to retryWhen with a PairSelector built from inputChanges, which
        // decides whether and when validation resubscribes.
        Observable<Pair<Boolean, ValidationResult>> observable = validation.retryWhen(new PairSelector(inputChanges));
        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Pair<Boolean, ValidationResult>>) booleanPair -> {
                    progressBar.stop();
                    // False shows the paired ValidationResult's message as the field error. True
                    // clears the error and shows the check icon next to the saved left drawable.
                    if (!booleanPair.first)
                        txtMyDomain.setError(getString(booleanPair.second.errorMessageResId));
                    else {
                        txtMyDomain.setError(null);
                        txtMyDomain.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, getResources().getDrawable(R.drawable.ic_correct), null);
                    }
                }));

        addDisposable(presenter.getRandomAvatars()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<Avatar>>) avatars -> {
                    // With fewer than 2 avatars, both images stay empty. Otherwise a later avatar
                    // of the same role overwrites an earlier one, and both role fields must end up
                    // set because both are dereferenced.
                    if (avatars.size() >= 2) {
                        for (Avatar avatar : avatars) {
                            if (avatar.getRole() == AvatarRole.RANDOM_AVATAR_MAN)
                                maleAvatar = avatar;
                            else if (avatar.getRole() == AvatarRole.RANDOM_AVATAR_WOMAN)
                                femaleAvatar = avatar;
                        }
                        imgAvatarMale.loadAvatarUrl(maleAvatar.getUrl(), UserType.USER, AvatarType.NONE);
                        imgAvatarFemale.loadAvatarUrl(femaleAvatar.getUrl(), UserType.USER, AvatarType.NONE);
                    }
                }));

        txtMyDomain.setFilters(new InputFilter[]{AppUtils.createNoSpaceFilter()});
        txtMyDomain.setFilters(new InputFilter[]{AppUtils.createLettersFilter()});

        // Makes the two layouts behave as a pair. Clicking the one that is already checked does
        // nothing; otherwise the clicked one toggles on and the other is set to its opposite.
        // Example: with male off and female on, tapping male leaves male on and female off.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                if (((Checkable) v).isChecked())
                    return;
                if (v == checkableLayoutMale) {
                    checkableLayoutMale.toggle();
                    checkableLayoutFemale.setChecked(!checkableLayoutMale.isChecked());
                } else {
                    checkableLayoutFemale.toggle();
                    checkableLayoutMale.setChecked(!checkableLayoutFemale.isChecked());
                }


            }
        };
        checkableLayoutMale.setOnClickListener(listener);
        checkableLayoutFemale.setOnClickListener(listener);

        // The avatar images are made non-clickable, which leaves selection to the checkable
        // layouts' listener.
        imgAvatarMale.setClickable(false);
        imgAvatarFemale.setClickable(false);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_my_cv);
        ButterKnife.bind(this);
        setupForm();
    }

    /**
     * Failure kinds of the domain check, each carrying the string resource shown as the field
     * error.
     */
    public enum ValidationResult {
        REPETITIVE(R.string.error_domain_repetitive),
        INCORRECT(R.string.error_domain_correct);

        public final int errorMessageResId;

        ValidationResult(int errorMessageResId) {
            this.errorMessageResId = errorMessageResId;
        }
    }

    public static ObservableSource pickFirst(Observable first, Observable second) throws Exception {
        return first;
    }

    /**
     * Injects the presenter and attaches this view; setupForm uses presenter right after binding,
     * so injection must already have happened.
     */
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    /**
     * Picks one image with avatar options and ignores picks that don't return RESULT_OK. An image
     * that fails the size check clears the download folder and stops there. Otherwise both random
     * avatars are unchecked, so the uploaded image replaces that choice, and the file is uploaded
     * by its path.
     */
    public final void uploadAvatar(AvatarImageView view) {

        addDisposable(ImagePickerRequest.single(activity)
                .setOptions(ImageLoaderUtils.buildAvatarOptions(activity))
                .pick()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<ImagePickerResult>) result -> {
                    if (result.getResultCode() != RESULT_OK)
                        return;
                    if (!AppUtils.isValidImage(result.getImage(), presenter.getMaxImageSize())) {
                        AppUtils.clearDownloadFolder();
                        return;
                    }

                    checkableLayoutFemale.setChecked(false);
                    checkableLayoutMale.setChecked(false);

                    addDisposable(presenter.uploadAvatarImage(result.getImage().getFile().getPath())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Consumer<UploadResponse>) uploadResponse -> {
                                // Only a non-empty URL is shown: the avatar gets the upload's id
                                // and is bound to the target view with the SILVER avatar type.
                                if (!TextUtils.isEmpty(uploadResponse.getUrl())) {
                                    Avatar avatar = Avatar.builder()
                                            .setUrl(uploadResponse.getUrl())
                                            .build();
                                    avatar.setId(uploadResponse.getId());

                                    view.bindAvatar(BaseUser.builder()
                                            .setAvatar(avatar)
                                            .setAvatarType(AvatarType.SILVER)
                                            .build());

                                }
                            }, (Consumer<Throwable>) throwable -> {
                                // HTTP 413 means the server rejected the body as too large and
                                // gets its own toast; other errors are only printed.
                                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 413)
                                    DialogManager.ToastHelper.showResourceWithType(activity, R.string.msg_too_large_content, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                                throwable.printStackTrace();
                            }));
                }));

    }

    @OnClick({R.id.nextButton, R.id.changeAvatarButton})
    public void onViewClicked(View view) {
        // Next opens MainActivity at position 0 without finishing this activity, so it stays on
        // the back stack.
        if (view.getId() == R.id.nextButton) {
            String domain = txtMyDomain.getText().toString().toLowerCase();

            startActivity(MainActivity.createIntentAtPosition(this, 0));

        } else if (view.getId() == R.id.changeAvatarButton) {
            // The change-avatar button uploads into the header avatar, imgAvatar.
            uploadAvatar(imgAvatar);

        }
    }
}

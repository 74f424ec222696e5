/*
 * Lets a user view, add and remove interests on a profile passed in through the launching intent,
 * showing each interest as a removable chip in a flow layout. loadFavorites reads the profile and
 * draws its interests, or opens the add dialog at once when there are none. An addition goes
 * through the presenter's addInterest and, once a non-empty id is emitted, becomes a chip and a
 * new profile entry. A removal goes through removeInterest and deletes the chip and its entry. The
 * profile object is edited in place and posted on the EventBus on back press, so subscribers get
 * the edited list.
 */
package com.caldario.shaludeh.ui.userFavarities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.userprofile.CustomDialogUserFavorite;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AnalyticsEventBuilder;
import unnamed.AutoCompleteResult;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoaderUtils;
import unnamed.Interest;
import unnamed.Interest2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SuggestionSource;
import unnamed.UserFavoritesMvpPresenter;
import unnamed.UserFavoritesView;
import unnamed.UserProfileEvent;

/**
 * Also reachable through these two deep links; when launched without the profile extra, the screen
 * starts with userProfile null and opens the add dialog.
 */
@DeepLink({"http://app.example/userFavoritesActivity", "app:///userFavoritesActivity"})
public class UserFavoritesActivity extends BaseActivity implements UserFavoritesView {

    @Inject
    public UserFavoritesMvpPresenter<UserFavoritesView> presenter;

    @Inject
    public Typeface typeface;

    @BindView(R.id.flwFavorite)
    public FlowLayout flwFavorite;
    @BindView(R.id.btnAddFavorite)
    public Button btnAddFavorite;
    // Profile whose interest list this screen edits. It is null until loadFavorites reads the
    // extra and stays null if the extra is missing; in that case added chips are not recorded and
    // back press posts no event.
    public AnalyticsEventBuilder userProfile;
    // Last interest built from a successful add; each later success overwrites it.
    public Interest newFavorite;
    // Most recent add dialog, kept so the success callback can dismiss it.
    public CustomDialogUserFavorite favoriteDialog;


    // Used by the remove callback so it reads the profile held when the icon is tapped, not when
    // the chip was made.
    public static AnalyticsEventBuilder getUserProfile(UserFavoritesActivity activity) {
        return activity.userProfile;
    }

    // Stored under the key that loadFavorites reads back with getSerializable.
    public static Intent createIntent(Context context, AnalyticsEventBuilder userProfile) {
        return new Intent(context, UserFavoritesActivity.class)
                .putExtra("EXTRA_USER_PROFILE_DTO", userProfile);
    }

    public void loadFavorites() {
        if (getIntent().hasExtra("EXTRA_USER_PROFILE_DTO"))
            userProfile = (AnalyticsEventBuilder) getIntent().getExtras().getSerializable("EXTRA_USER_PROFILE_DTO");

        // Existing interests are drawn with canAddToFavorites true so they are not appended to the
        // list again; an absent, null or empty list opens the add dialog instead.
        if (userProfile != null && userProfile.getInterests() != null && userProfile.getInterests().size() > 0) {
            for (Interest interest : userProfile.getInterests()) {
                addFavoriteView(interest, true);
            }
        }
        else {
            // With no interests yet, the add dialog opens straight away with an empty filter.
            showAddFavoriteDialog(false,Interest2.builder().build());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event carries the edited profile; with no profile, nothing is posted.
        if (userProfile != null) {
            EventBus.getDefault().post(new UserProfileEvent(userProfile)   );
            finish();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorites);
        ButterKnife.bind(this);
        // Runs after binding because addFavoriteView adds to flwFavorite and the dialog anchors on
        // btnAddFavorite.
        loadFavorites();
    }

    @OnClick(R.id.btnAddFavorite)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddFavorite:
                showAddFavoriteDialog(true, Interest2.builder().build());
                break;
        }
    }

    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    // Adds one chip, a title plus a remove icon, to the flow layout; a null interest adds nothing. When
    // canAddToFavorites is false, the interest is also appended to the profile's list, which is
    // created if null.
    public final void addFavoriteView(final Interest interest, boolean canAddToFavorites) {
        // Sizes are read as pixels from dimension resources. The text size is applied with
        // COMPLEX_UNIT_PX so the resource value is not scaled a second time.
        int space = getResources().getDimensionPixelSize(R.dimen.baseline);
        int innerSpace = getResources().getDimensionPixelSize(R.dimen.baseline_plus);
        int layoutMargin = getResources().getDimensionPixelOffset(R.dimen.baseline);
        int tvMargin = getResources().getDimensionPixelOffset(R.dimen.baseline);
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_normal);
        // Set on every call, so the chip order follows whatever direction ImageLoaderUtils reports
        // at that moment.
        flwFavorite.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (interest != null) {
            ViewGroup.MarginLayoutParams layoutParams = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(tvMargin, layoutMargin, tvMargin, layoutMargin);

            final LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setBackgroundResource(R.drawable.textview_circle_border);
            layoutParams.setMargins(tvMargin, layoutMargin, tvMargin, layoutMargin);
            layout.setLayoutParams(layoutParams);

            final TextView textView = new TextView(activity);
            // A null title is shown as empty text instead of failing.
            HeapInternal.suppress_android_widget_TextView_setText(textView, interest.getTitle() != null ? interest.getTitle() : "");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(getResources().getColor(R.color.white_eighty));
            textView.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            textView.setPadding(innerSpace, space, innerSpace, space);
            // Weight 1 gives the title any spare width in the chip, ahead of the remove icon.
            LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            textView.setLayoutParams(textViewParams);
            layout.addView(textView);
            // The icon gets no end padding, so it sits against the chip's end edge.
            final ImageView removeIcon = new ImageView(this);
            removeIcon.setImageResource(R.drawable.close_button);
            removeIcon.setPadding(innerSpace, space, 0, space);
            layout.addView(removeIcon);
            removeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                    // The chip is removed only after the presenter confirms; a false result or an
                    // error leaves both the chip and the profile unchanged.
                    addDisposable(presenter.removeInterest(interest)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        flwFavorite.removeView(layout);
                                        List<Interest> interestList = getUserProfile(UserFavoritesActivity.this).getInterests();
                                        if (interestList != null) {
                                            for (Interest item : interestList) {
                                                if (item.getId().equals(interest.getId())) {
                                                    interestList.remove(interest);
                                                    break;
                                                }
                                            }
                                        }
                                        // When the last chip is gone, the list is set to null
                                        // rather than left empty, which is the same state
                                        // loadFavorites treats as having no interests.
                                        if (flwFavorite.getChildCount() == 0) {
                                            getUserProfile(UserFavoritesActivity.this).setInterests(null);
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            }));
                }
            });

            flwFavorite.addView(layout);
            if (!canAddToFavorites && userProfile != null) {
                List<Interest> interestList = userProfile.getInterests();
                if (interestList == null) {
                    interestList = new ArrayList<>();
                }
                interestList.add(interest);
                userProfile.setInterests(interestList);
            }
        }
    }

    // Builds a new dialog on every call, backed by the presenter's suggestion source, and anchors
    // it to the add button.
    public final void showAddFavoriteDialog(boolean isUserAction, Interest2 filter) {

        SuggestionSource<AutoCompleteResult> suggestionSource = presenter.getSuggestionSource();
        favoriteDialog = new CustomDialogUserFavorite(activity, suggestionSource, new CustomDialogUserFavorite.CustomDialogUserFavoriteListener() {
            @Override
            public void onAddFavoriteSuccess(final AutoCompleteResult selected) {

                // A null selection does nothing and leaves the dialog open.
                if (selected != null) {
                    // This subscription goes to the presenter's disposables, whereas the remove
                    // path adds its subscription to the activity's.
                    presenter.addDisposable(presenter.addInterest(selected)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    // An empty id adds nothing and keeps the dialog open. For
                                    // example, picking a suggestion named Music with emitted id
                                    // "17" builds an Interest with title Music and id 17, closes
                                    // the dialog, and draws a chip for it.
                                    if (!TextUtils.isEmpty(s)) {
                                        newFavorite = Interest.builder()
                                                .title(!TextUtils.isEmpty(selected.getInterest().getName()) ? selected.getInterest().getName() : "")
                                                .id(TextUtils.isEmpty(s) ? "" : s).build();
                                        favoriteDialog.dismiss();
                                        // canAddToFavorites false appends the new interest to the
                                        // profile so that it is included in the back-press event.
                                        addFavoriteView(newFavorite, false);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            }));
                }
            }
        });
        favoriteDialog.setAnchorView(btnAddFavorite);
        favoriteDialog.show();

    }
}

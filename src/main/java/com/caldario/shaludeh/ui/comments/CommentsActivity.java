/*
 * Shows the comments on one user's or company's profile and lets the viewer reply to a comment or
 * edit it. onCreate resolves that profile from the intent or the presenter and closes the screen
 * when there is none. It then schedules a scale-in reveal after the first layout and calls
 * setupComments, which picks the comment source by profile type and registers this activity as the
 * list's action listener. Actions from the list arrive in onCommentAction: replies and untitled
 * edits open the inline composer, whose send button posts through onViewClicked, while titled
 * edits go through a rating dialog. Successful sends and updates reload the list.
 */
package com.caldario.shaludeh.ui.comments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.customDialogAppCompat.CustomRateDialog;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import javax.inject.Inject;

import unnamed.AppBarStateObservable;
import unnamed.AppConfigStore;
import unnamed.BaseUser;
import unnamed.DialogManager;
import unnamed.DispatcherProvider;
import org.greenrobot.eventbus.EventBus;
import unnamed.FormValidator;
import unnamed.JobOfferEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.NotificationType2;
import unnamed.PostDetailDispatcher;
import unnamed.ReadyComment;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserType;
import androidx.core.view.ViewCompat;

/**
 * Reachable by deep link on both URLs. Without a Base_User_Dto extra, as from these links, it
 * shows the signed-in user's own comments.
 */
@DeepLink({
        "http://jobs.example/commentsActivity",
        "jobsapp:///commentsActivity"
})
public class CommentsActivity extends BaseActivity implements PostDetailDispatcher, AdCommentsListView.CommentActionListener {

    // Injected in setupViews; supplies the comment sources and runs the reply and update requests.
    @Inject
    public DispatcherProvider<PostDetailDispatcher> presenter;
    @BindView(R.id.toolbar)
    public SimpleToolbar toolbar;
    @BindView(R.id.atv_comments)
    public AutoLoadingView atvComments;
    @BindView(R.id.txt_message)
    public EditText txtMessage;
    @BindView(R.id.img_sender_avatar)
    public AvatarImageView imgSenderAvatar;
    @BindView(R.id.const_send_comment)
    public ConstraintLayout constSendComment;
    @BindView(R.id.content_root)
    public LinearLayout contentRoot;
    // Intent extra key for the y coordinate the reveal animation grows from.
    public static String startLocationKey = "Draw_Start_Location";
    // Pivot y for the reveal; it is 0, the top of contentRoot, when the extra is absent.
    public int startLocation;
    public BaseUser user;
    // Kept in a field so the update callback can dismiss the dialog that started it.
    public CustomRateDialog rateDialog;
    // The comment the composer works on, taken from the reply extra or set by onCommentAction; its
    // id becomes the parent id of a sent reply.
    public ReadyComment replyComment;

    public static void revealContent(CommentsActivity commentsActivity) {

        commentsActivity.animateContentIn();
    }


    @Override
    public void onBackPressed() {

        // While the composer is open, back only closes it and clears the list selection; a second
        // back leaves the screen.
        if (constSendComment.getVisibility()==View.VISIBLE){
            constSendComment.setVisibility(View.GONE);
            atvComments.getAdapter().clearChoices();
        }else {

            // Posted as sticky so a subscriber that registers after this screen closes still
            // receives it.
            EventBus.getDefault().postSticky(new JobOfferEvent(-1, NotificationType2.COMMENT,""));
            finish();

            super.onBackPressed();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        ButterKnife.bind(this);


        // Without the user extra the comments are the signed-in user's own; signed out, the
        // screen closes.
        user = getIntent().hasExtra("Base_User_Dto") ? ((BaseUser) getIntent().getExtras().getSerializable("Base_User_Dto")) : presenter.getDefaultProfile();
        // The return keeps setupComments and the rest of onCreate from reading a null user.
        if (user == null) {
            finish();
            return;
        }
        startLocation = getIntent().getIntExtra(startLocationKey, 0);

        // Start the reveal animation once the layout has been measured
        contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Global layout fires on every layout pass; removing the listener in its first
                // call runs the reveal once.
                contentRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                revealContent(CommentsActivity.this);
            }
        });

        // Present only when the intent carries this extra, as createReplyIntent's does.
        replyComment = getIntent().hasExtra("EXTRA_COMMENT_DTO") ? ((ReadyComment) getIntent().getExtras().getSerializable("EXTRA_COMMENT_DTO")) : null;

        setupComments();
    }

    @OnClick(R.id.img_send_comment)
    public void onViewClicked(View view ) {
        if (view.getId() == R.id.img_send_comment) {

            // When FormValidator rejects the message field, nothing is sent.
            if (!FormValidator.validate(new View[]{txtMessage})){
                return;

            }

            // The reply takes its parent id from replyComment, its text from the trimmed message
            // and its user id from the displayed profile user.
            ReadyComment readyCom = ReadyComment.builder()
                    .setParentId(replyComment.getId())
                    .setText(txtMessage.getText().toString().trim())
                    .setUserId(user.getId())
                    .build();


            // The request runs on the io scheduler and its result is handled on the main thread;
            // addDisposable keeps the subscription.
            addDisposable(presenter.replyProfileComment(readyCom)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sent -> {
                        if (sent) {
                            // Reloads the source that matches the profile type: a COMPANY profile
                            // reloads its company comments, while USER and PROJECT profiles both
                            // reload user comments.
                            if (user.getType() == UserType.USER) {

                                presenter.getUserComments(user.getId()).reload();
                            }
                            if (user.getType() == UserType.COMPANY) {
                                presenter.getCompanyComments(user.getId()).reload();
                            }if (user.getType() == UserType.PROJECT) {
                                presenter.getUserComments(user.getId()).reload();
                            }



                            // Success clears and hides the composer and its keyboard; a false
                            // result changes nothing and shows no message.
                            txtMessage.setText("");
                            constSendComment.setVisibility(View.GONE);
                            AppBarStateObservable.hideKeyboard(txtMessage);
                            DialogManager.ToastHelper.showMessageWithType(CommentsActivity.this, getString(R.string.success_message_comment_send), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                        }
                    }, throwable -> {
                        // The error toast shows the throwable's own message.
                        DialogManager.ToastHelper.showMessageWithType(CommentsActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                        throwable.printStackTrace();
                    }));
        }

}



    @Override
    public void setupViews() {
        // Injection must come first, because presenter is attached right after it.
        getActivityComponent().inject(this);

        // The presenter is attached to this view before it is handed to the base activity as its
        // child presenter.
        presenter.attachView(this);
        setChildPresenter(presenter);


    }

    // Grows contentRoot from a tenth of its height to full height around startLocation over 500 ms
    // with an accelerating curve. The toolbar stays flat while the animation runs and gets an 8 dp
    // elevation at the end.
    public final void animateContentIn() {
        ViewCompat.setElevation(toolbar, 0f);

        contentRoot.setScaleY(0.1f);
        contentRoot.setPivotY(startLocation);
        contentRoot.animate()
                .scaleY(1)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ViewCompat.setElevation(toolbar, dpToPx(8));
                    }

                })
                .start();

    }

    // Uses the system display density and truncates the result: 8 dp gives 16 px at density 2.0
    // and 14 px at density 1.75.
    public int dpToPx(final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void setupComments() {
        // Pull-to-refresh is turned off and loading more is turned on.
        atvComments.getSwipeRefreshLayout().setRefreshEnable(false);
        atvComments.setCanLoadMore(true);
        presenter.getCurrentUser();
        // The composer's avatar is the default profile's, not the displayed user's.
        imgSenderAvatar.bindAvatar(presenter.getDefaultProfile());
        constSendComment.setVisibility(View.GONE);

        // USER and COMPANY profiles get a comment source here; a PROJECT profile gets none.
        switch (user.getType()) {

            case USER:
                atvComments.setup(presenter.getUserComments(user.getId()), AdCommentsListView.class);
                break;

            case COMPANY:
                atvComments.setup(presenter.getCompanyComments(user.getId()), AdCommentsListView.class);
                break;

            case PROJECT:

                break;

        }
        ((AdCommentsListView) atvComments.getAdapter()).setSources(presenter, user);
        ((AdCommentsListView) atvComments.getAdapter()).setListener(this);


        // When opened for a reply, the composer opens in reply mode and the first row is marked as
        // chosen.
        if (replyComment != null) {
            onCommentAction(replyComment,true);
            atvComments.getAdapter().clearChoices();
            atvComments.getAdapter().setItemChecked(0);
        }
    }

    // Only startingLocation[1], the y value, is used, so the array needs at least two elements.
    public static Intent createIntent(Context context, BaseUser baseUser, int[] startingLocation) {

        return new Intent(context, CommentsActivity.class)
                .putExtra("Base_User_Dto",baseUser)
                .putExtra(startLocationKey, startingLocation[1]);
    }


    // No start location is put, so the reveal pivots at the top.
    public static Intent createReplyIntent(Context context, BaseUser baseUser, ReadyComment replyComment) {

        return new Intent(context, CommentsActivity.class)
                .putExtra("Base_User_Dto", baseUser)
                .putExtra("EXTRA_COMMENT_DTO", replyComment);
    }

    @Override
    public void onCommentAction(ReadyComment comment, boolean replyType) {

        // Replies, and edits of comments without a title, are written inline; the edit of a titled
        // comment opens the rating dialog
        if (replyType || TextUtils.isEmpty(comment.getTitle())) {
            // A null comment, or one without a user, leaves the composer closed.
            if (comment != null) {
                if (comment.getUser() != null) {

                    replyComment = comment;
                    constSendComment.setVisibility(View.VISIBLE);

                    // A reply shows '@' plus the author's username as the hint over an empty
                    // field; an edit has no hint and prefills the text of the comment's first
                    // reply.
                    txtMessage.setHint(replyType ? "@" + comment.getUser().getUsername() : "");
                    txtMessage.setText(replyType ? "" : comment.getReplies().get(0).getText());
                    txtMessage.requestFocus();
                    AppBarStateObservable.showKeyboard(CommentsActivity.this);
                }
            }

        } else {

            // The dialog gets the rating options from the app config; its callback sends an update
            // that keeps the comment's id and author id and carries the new text and title.
            rateDialog = new CustomRateDialog(activity, user, comment, presenter.getConfig()
                    .getValue(AppConfigStore.ratingOptionList), rating -> {

                ReadyComment readyCom = ReadyComment.builder().setText(rating.getComment())
                        .setTitle(rating.getTitle())
                        .setId(comment.getId())
                        .setUserId(comment.getUser().getId())
                        .build();

                presenter.addSubscription(presenter.updateComment(readyCom)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updated -> {
                            {
                                // On success the dialog closes, the selection clears and the list
                                // reloads for USER or COMPANY profiles; a false result leaves the
                                // dialog open with no message.
                                if (updated) {
                                    rateDialog.dismiss();
                                    atvComments.getAdapter().clearChoices();
                                    switch (user.getType()) {

                                        case USER:

                                            presenter.getUserComments(user.getId()).reload();
                                            break;

                                        case COMPANY:

                                            presenter.getCompanyComments(user.getId()).reload();

                                            break;

                                        case PROJECT:

                                            break;
                                    }

                                    DialogManager.ToastHelper.showMessageResWithType(activity, R.string.success_message_update, Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);

                                }}
                        }, throwable -> {
                            // Any error shows the generic failure toast, not the throwable's
                            // message.
                            DialogManager.ToastHelper.showMessageResWithType(activity, R.string.operation_failed, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                            throwable.printStackTrace();
                        }));
            });
            rateDialog.show();
        }
    }
}

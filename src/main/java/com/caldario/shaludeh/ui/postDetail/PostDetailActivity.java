/*
 * Shows one feed item (a post, news item or survey) with its text, images, attachments, like and
 * bookmark controls, survey voting and a paged comment list, and lets the user comment, edit a
 * comment, share, report, delete or disable the author. onCreate binds the views and calls
 * loadIssue. loadIssue either takes the full item from the "Issue" extra or fetches it by the
 * "Issue_Id" extra, then calls bindIssue, bindSurvey or bindNews by the item's type; bindSurvey
 * and bindNews both end in bindIssue. The issue field is the item that the click handlers, menu
 * actions and back navigation read at event time, and it is reassigned by the bind methods and by
 * reloadWithIssue. Results from the presenter come back on the main thread before they touch
 * views.
 */
package com.caldario.shaludeh.ui.postDetail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.comments.AdPostDetailComment;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.HorizontalProgress;
import com.caldario.shaludeh.ui.widget.RadioGroup;
import com.caldario.shaludeh.ui.widget.progessView.DonutProgress;
import com.caldario.shaludeh.utils.span.LinkifyUtils;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.RadioButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.IssueTracker;
import unnamed.SurveyAnswer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiService;
import unnamed.AppUtils;
import unnamed.DispatcherProvider;
import unnamed.ApiServiceView;
import unnamed.DialogManager.DialogBuilder;
import unnamed.DialogManager.DialogButtons;
import unnamed.DialogManager.DialogIcon;
import unnamed.DialogManager.ToastHelper;
import unnamed.DialogManager.ToastType;
import unnamed.PostDetailDispatcher;
import unnamed.LikeAnimationListener;
import unnamed.Attachment;
import unnamed.DateFormatter;
import unnamed.DateFormatter.DateFormatType;
import unnamed.Pair2;
import unnamed.IssueUpdateEvent;
import androidx.core.view.ViewCompat;
import unnamed.AppBarStateObservable;
import unnamed.ReadyComment;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.NumberFormatter;
import unnamed.ImagePagerAdapter;
import io.reactivex.schedulers.Schedulers;
import unnamed.ImageLoaderUtils;
import unnamed.Avatar;
import unnamed.PostType;
import unnamed.FeedContent;
import unnamed.DefaultAvatar;
import unnamed.PageTransformer2;
import unnamed.Logger;
import unnamed.RxPermissions;
import unnamed.SurveyAnswerRequest;
import org.greenrobot.eventbus.EventBus;
import unnamed.Survey;
import unnamed.BasePresenter;

/**
 * An activity representing a single Issue detail screen.
 */
@DeepLink({ "http://app.example/issue/{Issue_Id}", "http://app.example/issue/{Issue_Id}/comment/{comment_id}",
        "exampleapp:///issue/{Issue_Id}", "exampleapp:///issue/{Issue_Id}/comment/{comment_id}" })
public class PostDetailActivity extends BaseActivity implements ApiServiceView, AdPostDetailComment.CommentUpdateListener {
    //region views
    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    @BindView(R.id.lbl_description)
    public TextView lblDescription;

    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.issue_detail)
    public NestedScrollView scrollbar;

    @BindView(R.id.lnr_attachments)
    public FlowLayout flwAttachment;

    @BindView(R.id.issue_avatar)
    public AvatarImageView avatar;

    @BindView(R.id.lbl_post_title)
    public TextView lblPostTitle;

    @BindView(R.id.lbl_send_date)
    public TextView lblSendDate;

    @BindView(R.id.lbl_likes_count)
    public TextView lblLikesCount;

    @BindView(R.id.atv_comments)
    public AutoLoadingView atvComments;

    @BindView(R.id.img_bookmark)
    public ImageView imgBookmark;

    @BindView(R.id.coor_root)
    public CoordinatorLayout coorRoot;

    @BindView(R.id.img_like)
    public ImageView imgLike;

    @BindView(R.id.img_share)
    public ImageView imgShare;

    @BindView(R.id.vp_post_images)
    public ViewPager vpPostImages;

    @BindView(R.id.vp_indicator)
    public CircleIndicator vpIndicator;

    @BindView(R.id.ddm_post_detail)
    public DropDownMenu ddmPostDetail;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.lbl_toolbar_title)
    public TextView lblToolbarTitle;

    @BindView(R.id.txt_message)
    public EditText txtMessage;

    @BindView(R.id.img_send)
    public com.rey.material.widget.ImageView imgSend;

    @BindView(R.id.constSendComment)
    public ConstraintLayout constSendComment;

    @BindView(R.id.lbl_comment)
    public TextView lblComment;

    @BindView(R.id.img_sender_avatar)
    public AvatarImageView imgSenderAvatar;

    @BindView(R.id.lnr_survey_question_items)
    public LinearLayout lnrSurveyQuestionItems;

    @BindView(R.id.fab_submit_survey)
    public Button btnSubmitSurvey;

    @BindView(R.id.lnr_survey_answer_items)
    public LinearLayout lnrSurveyAnswerItems;

    @BindView(R.id.rgQuestion)
    public RadioGroup rgQuestion;
    @BindView(R.id.lbl_all_vote_count)
    public TextView lblAllVoteCount;

    // Injected in setupViews, which also attaches this activity to it as the view. Comment
    // loading, voting, reporting, downloads and user checks all go through it.
    @Inject
    public ApiService<ApiServiceView> presenter;

    // Handed to the comment adapter as its data source in setupCommentList.
    @Inject
    public DispatcherProvider<PostDetailDispatcher> commentPresenter;
    // Re-read from the "Issue_Id" extra on every loadIssue call, so it is null when the screen was
    // started with only a full item.
    public String issueId;
    // The item currently on screen. It comes from the intent, from the fetched content, or from
    // the end of bindIssue and bindSurvey, and every handler reads it when it fires rather than
    // when it was set up.
    public FeedContent issue;

    //endregion

    //region members
    public HashMap<Attachment, DonutProgress> attachmentProgresses = new HashMap<>();
    // True after updateComment has put an existing comment into the text box; while it is true the
    // send button updates that comment instead of posting a new one. Only a successful update sets
    // it back to false.
    public boolean editingComment = false;
    // The comment being edited, kept for its id and sender id; nothing in this class clears it
    // after the update.
    public ReadyComment pendingComment = null;
    //endregion

    public static void reloadIssue(PostDetailActivity activity, FeedContent issue) {
        // Static way to rebind a given activity to another item; it does the same as calling
        // reloadWithIssue on that activity.
        activity.reloadWithIssue(issue);
    }

    // Wires the comment list to the current issue, so issue must be non-null here. It hides the
    // overflow menu when the viewer wrote the item, gives the list a loader for the item's id, and
    // then sets the adapter's data source and edit listener. The adapter is cast to
    // AdPostDetailComment because that is the class given to setup. Called directly on the intent
    // path and as the completion step of the fetch by id.
    public final void setupCommentList() {
        if (presenter.isCurrentUser(issue.getUser())) {
            ddmPostDetail.setVisibility(View.GONE);
        }

        atvComments.setup(presenter
                .getCommentLoader(issue.getId()), AdPostDetailComment.class);

        ((AdPostDetailComment) atvComments.getAdapter())
                .setDataSource(commentPresenter);

        ((AdPostDetailComment) atvComments.getAdapter())
                .setListener(this);

        atvComments.setNestedScrollingEnabled(false);

        // Show the title in the toolbar once the post title scrolls under it.
        atvComments.setScrollListener((NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            int[] loc1 = new int[2];
            int[] loc2 = new int[2];

            lblPostTitle.getLocationOnScreen(loc1);
            toolbar.getLocationOnScreen(loc2);

            // True once the top of the post title reaches the bottom edge of the toolbar. Example:
            // toolbar top at 50 px and height 100, title top at 140; 140 <= 150, so the toolbar
            // title is shown.
            if (loc1[1] <= loc2[1] + toolbar.getHeight()) {
                // Visibility is changed only when it differs, since this runs on every scroll
                // event.
                if (lblToolbarTitle.getVisibility() != View.VISIBLE) {
                    lblToolbarTitle.setVisibility(View.VISIBLE);
                }

                // Distance from the title's top to the spot where the toolbar label would sit
                // centred in the toolbar. With toolbar top 50, height 100 and label height 40,
                // that spot is 50 + 50 - 20 = 80. A title at 140 gives 60, so the label sits 60 px
                // low and rises as the title scrolls. Once the title passes 80, max clamps the
                // offset to 0.
                int scrollDelta = loc1[1] - ((loc2[1] + toolbar.getHeight()/2) - (lblToolbarTitle.getHeight()/2));
                lblToolbarTitle.setTranslationY(Math.max(0, scrollDelta));
            }else {
                if (lblToolbarTitle.getVisibility() != View.GONE) {
                    lblToolbarTitle.setVisibility(View.GONE);
                }
            }
        });

        // Attachments are bound only when the item has a list; bindAttachments also does nothing
        // while issue is null.
        if (issue.getAttachments() != null) {
            bindAttachments(issue.getAttachments());
        }
    }

    // Reads the item, records a visit, binds the item by type and wires the app bar and overflow
    // menu. With a full item everything is bound at once; with only an id the item is fetched
    // first. reloadWithIssue calls this again after setting issue, so every listener here is
    // registered again on each reload.
    public void loadIssue() {
            if (issue == null) {
                // The serialized extra is read only while issue is null, so a reload keeps the
                // item passed to reloadWithIssue.
                issue = (FeedContent) getIntent().getSerializableExtra("Issue");
            }
            // If both extras are present, both visit calls below run.
            issueId = getIntent().getStringExtra("Issue_Id");


        // The comment box shows the current user's default profile avatar whatever item is loaded.
        imgSenderAvatar.bindAvatar(presenter.getDefaultProfile());

            if (issue != null) {
                // An item with an empty id stops the load here: no visit, no binding, no app bar
                // subscription and no menu listener.
                if (TextUtils.isEmpty(issue.getId())) {
                    return;
                }
                registerListener(presenter.visitIssue(issue.getId()).subscribe());
            }
            if (issueId != null) {
                registerListener(presenter.visitIssue(issueId).subscribe());
            }

            if (issue != null) {

                // Tracking runs before any binding, on the item exactly as it came from the
                // intent.
                IssueTracker.track(issue);

                setupCommentList();

                // A type other than POST, SURVEY or NEWS binds nothing on this path, while the
                // fetch path below falls back to bindIssue.
                switch (issue.getType()) {
                    case POST:
                        bindIssue(issue);
                        break;
                    case SURVEY:
                        // The cast requires that an item typed SURVEY really is a Survey instance.
                        bindSurvey((Survey) issue);
                        break;
                    case NEWS:
                        bindNews(issue);
                        break;
                }
            } else if (issueId != null) {
                // The fetched result's content becomes issue, and the result's own type picks the
                // bind method. setupCommentList is the completion step, so it runs after binding;
                // if the fetch fails, completion never runs and only the retry toast appears.
                registerListener(presenter
                        .fetchAd(issueId)
                        .observeOn(AndroidSchedulers
                                .mainThread())
                        .subscribe((ad) -> {
                            // A null result, or one without a type, leaves issue unchanged and
                            // binds nothing.
                            if (ad != null && ad.getType() != null) {
                                this.issue = ad.getContent();

                                IssueTracker.track(issue);

                                switch (ad.getType()) {
                                    case POST:
                                        bindIssue(this.issue);
                                        break;
                                    case SURVEY:
                                        bindSurvey((Survey) this.issue);
                                        break;
                                    case NEWS:
                                        bindNews(this.issue);
                                        break;
                                    // On this path any other type is shown as a plain post.
                                    default:
                                        bindIssue(this.issue);
                                }
                            }
                        }, (e) -> {
                            e.printStackTrace();
                            showTryAgain();
                        }, this::setupCommentList));
            }

            // Each true value from the app bar state stream collapses the app bar with animation;
            // false values are dropped by the filter.
            registerListener(AppBarStateObservable
                    .observe(this)
                    .filter((state) -> state)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((__) -> appbar.setExpanded(false, true)));

        // Each action reads issue only when its dialog is confirmed, so it works on whatever item
        // is bound at that moment.
        ddmPostDetail.setOnMenuItemSelectListener(item -> {
            switch (item.getId()) {
                case R.id.menuItemDelete:
                    new DialogBuilder()
                            .setContext(this)
                            .setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question)
                            .setTitleResource(R.string.txt_delete_comment_warning)
                            .setPositiveListener((DialogInterface dialog, int which) -> {
                                // Called with the item's id. A false result or an error shows the
                                // retry toast, and success has no visible reaction here.
                                presenter
                                        .deleteComment(issue.getId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((Boolean b) -> {
                                            if (!b) {
                                                showTryAgain();
                                            }
                                        }, (ex) -> {
                                            ex.printStackTrace();
                                            showTryAgain();
                                        }, () -> {
                                        });
                            })
                            .setNegativeListener((DialogInterface dialog, int which) -> {
                                dialog.dismiss();
                            })
                            .build()
                            .showDialog();
                    break;
                case R.id.menuReport:
                    new DialogBuilder()
                            .setContext(this)
                            .setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question)
                            .setTitleResource(R.string.txt_report_issue_dialog)
                            .setPositiveListener((DialogInterface dialog, int which) -> {
                                // Reports the item with a fixed reason string. Only a true result
                                // shows the success toast; false is silent and errors are only
                                // printed.
                                presenter
                                        .voteWithReason(issue, "دلایل امنیتی")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((Boolean reported) -> {
                                            if (reported)
                                                ToastHelper
                                                        .showMessageWithType(this,
                                                                "گزارش تخلف با موفقیت انجام شد",
                                                                Toast.LENGTH_SHORT,
                                                                ToastType.SUCCESS);
                                        }, (ex) -> {
                                            ex.printStackTrace();
                                        });
                            })
                            .setNegativeListener((DialogInterface dialog, int which) -> {
                                dialog.dismiss();
                            })
                            .build()
                            .showDialog();
                    break;
                case R.id.menuItemDisable:
                    new DialogBuilder()
                            .setContext(this)
                            .setButtons(DialogButtons.YesNo)
                            .setIcon(DialogIcon.Question)
                            .setTitleResource(R.string.txt_disable_issue_direct_warning)
                            .setPositiveListener((DialogInterface dialog, int which) -> {
                                // Targets the item's author rather than the item. A true result
                                // shows a success toast, while false and errors show nothing.
                                presenter
                                        .disableUser(issue.getUser())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((Boolean b) -> {
                                            if (b) {
                                                ToastHelper.showMessage(this,
                                                        getString(R.string.txt_user_disable_success),
                                                        Toast.LENGTH_SHORT);
                                            }
                                        }, (ex) -> {
                                            ex.printStackTrace();
                                        });
                            })
                            .setNegativeListener((DialogInterface dialog, int which) -> {
                                dialog.dismiss();
                            })
                            .build()
                            .showDialog();
                    break;
                default:
                    //ignore
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Publishes the current issue, with any like, bookmark or comment count changes made here,
        // to EventBus subscribers before the screen closes; issue can still be null if nothing was
        // loaded.
        EventBus.getDefault().post(new IssueUpdateEvent(issue));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);

        // The layout must exist before ButterKnife.bind looks up the @BindView fields, and
        // loadIssue uses those fields, so it comes last.
        setContentView(R.layout.activity_post_detail);

        ButterKnife.bind(this);

        // The Slide enter transition and shared element names need API 21 or later. The names
        // "avatar" and "Title" pair these views with the same-named views of the screen that
        // starts this one during the shared transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Slide());
            ViewCompat.setTransitionName(avatar, "avatar");
            ViewCompat.setTransitionName(lblPostTitle, "Title");
        }

        loadIssue();
    }

    // Send ignores empty or whitespace-only text. In normal mode it posts a new comment on the
    // current issue; in edit mode, entered through updateComment, it sends the trimmed text as a
    // change to pendingComment. Share passes the current issue to AppUtils.openIssue.
    @OnClick({R.id.img_send, R.id.img_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_send:
                if (txtMessage.getText() != null && !txtMessage.getText().toString().trim().equals("")) {
                    if (!editingComment) {
                        ReadyComment readyComment = ReadyComment
                                .builder()
                                .text(txtMessage.getText().toString().trim())
                                .issueId(issue.getId())
                                .build();

                        // On success the comment list is reloaded, the box is cleared and the
                        // local comment count goes up by one. A false result or an error shows the
                        // failure toast, and the typed text stays in the box.
                        registerListener(presenter.leaveComment(readyComment)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((result) -> {
                                    if (result) {
                                        presenter.getCommentLoader(issue.getId()).reload();

                                        ToastHelper.showMessageWithType(this,
                                                getString(R.string.txt_comment_sent_success),
                                                Toast.LENGTH_SHORT,
                                                ToastType.SUCCESS);

                                        txtMessage.setText("");
                                        // Negative counts are reset to 0 instead of being
                                        // incremented: 3 becomes 4, and -1 becomes 0.
                                        issue.setCommentCount(issue.getCommentCount() >= 0 ? issue.getCommentCount() + 1 : 0);
                                    } else {
                                        ToastHelper.showMessageWithType(this,
                                                getString(R.string.txt_comment_sent_fail),
                                                Toast.LENGTH_SHORT,
                                                ToastType.ERROR);
                                    }

                                }, (ex) ->
                                        ToastHelper.showMessageWithType(this,
                                                getString(R.string.txt_comment_sent_fail),
                                                Toast.LENGTH_SHORT,
                                                ToastType.ERROR)));
                    } else {
                        // The edit is sent only when the pending comment has an id; otherwise the
                        // click does nothing and edit mode stays on.
                        if (pendingComment != null && !TextUtils.isEmpty(pendingComment.getId())) {
                            ReadyComment updatedComment = ReadyComment
                                    .builder()
                                    .text(txtMessage.getText().toString().trim())
                                    .id(pendingComment.getId())
                                    .senderId(pendingComment.getSender().getId())
                                    .build();

                            // This subscription is kept by the presenter instead of
                            // registerListener. Only a true result clears the box, leaves edit
                            // mode and reloads the list; false changes nothing, and errors are
                            // only printed.
                            presenter.addSubscription(presenter
                                    .updateComment(updatedComment)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((Boolean result) -> {
                                        if (result) {
                                            txtMessage.setText("");
                                            editingComment = false;

                                            presenter.getCommentLoader(issue.getId()).reload();
                                            ToastHelper.showResourceWithType(activity, R.string.txt_comment_update_message, Toast.LENGTH_SHORT, ToastType.SUCCESS);
                                        }
                                    }, (ex) -> ex.printStackTrace()));
                        }
                    }
                }
                break;
            case R.id.img_share:
                AppUtils.openIssue(activity, presenter, issue);
                break;
        }
    }

    @Override
    public void setupViews() {
        // presenter is null until injection, so inject must come before attachView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    // Puts the text box into edit mode for an existing comment: its text goes into the box and the
    // comment is kept, so the next send updates it by id instead of posting.
    @Override
    public void updateComment(ReadyComment request) {
        editingComment = true;
        txtMessage.setText(request.getText());
        pendingComment = request;
    }

    // Starts this screen with the full item under "Issue", so loadIssue binds it without fetching.
    public static Intent createIssueIntent(Context context, FeedContent issue) {
        return new Intent(context, PostDetailActivity.class)
                .putExtra("Issue", issue);
    }

    // Starts this screen with only the id under "Issue_Id", so loadIssue fetches the item before
    // binding.
    public static Intent createIssueIdIntent(Context context, String issueId) {
        return new Intent(context, PostDetailActivity.class)
                .putExtra("Issue_Id", issueId);
    }

    // Replaces the shown item and runs the whole load again. Because issue is set first, loadIssue
    // skips the serialized extra. It still re-reads the id extra, records another visit and
    // registers the app bar and menu listeners again.
    public final void reloadWithIssue(FeedContent content) {
        issue = content;

        loadIssue();
    }



    // News items hide the author avatar and drop its CoordinatorLayout behavior, then bind like a
    // post.
    public final void bindNews(FeedContent content) {
        avatar.setVisibility(View.GONE);
        ((CoordinatorLayout.LayoutParams) avatar.getLayoutParams())
                .setBehavior((CoordinatorLayout.Behavior) null);
        bindIssue(content);
    }

    // Fills the title, description, date, like count, image pager, like and bookmark controls and
    // author avatar from content. It first hides both survey panels and clears any earlier pager
    // adapter, so a rebind starts from a plain post layout. Survey and news binding both reuse it,
    // and each call subscribes new like and bookmark click streams.
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    public final void bindIssue(FeedContent content) {
        lnrSurveyAnswerItems.setVisibility(View.GONE);
        lnrSurveyQuestionItems.setVisibility(View.GONE);
        vpPostImages.setAdapter(null);
        vpIndicator.setVisibility(View.GONE);

        if (content.getType() == PostType.NEWS) {
            ddmPostDetail.setVisibility(View.GONE);
        }

        // Reads issue rather than content; on the load paths issue already holds content when this
        // runs. The author can't like their own item.
        if (presenter.isCurrentUser(issue.getUser())) {
            imgLike.setClickable(false);
            imgLike.setEnabled(false);
        }

        imgLike.setImageResource(content.isLiked() ? R.drawable.ic_thumb_up_liked : R.drawable.ic_thumb_up_unliked);

        imgBookmark.setImageResource(content.isBookmarked() ? R.drawable.ic_bookmark_liked : R.drawable.ic_bookmark);

        String title = content.getTitle() != null ? content.getTitle() : "";
        lblPostTitle.setText(title);
        lblToolbarTitle.setText(title);

        // Setting the text and linkifying it are queued on the view's message loop instead of
        // being done inline.
        lblDescription.post(() -> {
            lblDescription.setText( content.getDescription() != null ? content.getDescription() : "");
            LinkifyUtils.linkify(lblDescription, 15);
        });

        lblLikesCount.setText(NumberFormatter.format(content.getLikeCount()));

        // A missing send date is formatted as 0.
        lblSendDate.setText(DateFormatter.formatDate(content.getSendDate() != null ? content.getSendDate() : 0, DateFormatType.DATE_TEXT));

        // The pager is filled only when there are images.
        if (content.getImages() != null && content.getImages().size() > 0) {
            PageTransformer2 transformer = new PageTransformer2(2131297816);
            transformer.setOffset(20);

            vpPostImages.setPageTransformer(false, transformer);
            ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(content.getImages(), this);
            imagePagerAdapter.setDisplayMode(DefaultAvatar.POST_DETAIL);

            vpPostImages.setAdapter(imagePagerAdapter);

            // The dot indicator appears only for two or more images, so a single image shows no
            // dots.
            if (content.getImages().size() > 1) {
                vpIndicator.setViewPager(vpPostImages);
                vpIndicator.setVisibility(View.VISIBLE);
            }

            vpPostImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }
            });
        }

        // The new liked state is computed as the inverse of content.isLiked() at click time. content is not
        // changed here; the pair goes to LikeAnimationListener.
        RxView.clicks(imgLike)
                .observeOn(AndroidSchedulers.mainThread())
                .map((Object o) -> !content.isLiked())
                .map((Boolean liked) -> new Pair2<>(liked, liked ? R.drawable.ic_thumb_up_liked : R.drawable.ic_thumb_up_unliked))
                .subscribe((Pair2<Boolean, Integer> result) -> {
                    // Both axes grow from 20% to full size over 500 ms with overshoot. Only the Y
                    // animator carries the listener; the two start together with equal durations,
                    // so its end marks the end of the set.
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgLike, "scaleX", 0.2f, 1.0f);
                    animatorX.setDuration(500);
                    animatorX.setInterpolator(new OvershootInterpolator());

                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(imgLike, "scaleY", 0.2f, 1.0f);
                    animatorY.setDuration(500);
                    animatorY.setInterpolator(new OvershootInterpolator());

                    animatorY.addListener(new LikeAnimationListener(this, result, content));

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animatorX).with(animatorY);
                    animatorSet.start();
                });

        // The bookmark change shows at once: the icon and the item's flag flip before the server
        // call. A false result or an error flips the flag back and rebinds the whole screen
        // through reloadWithIssue, which redraws the icon from the restored flag. A null or true
        // result keeps the new state.
        RxView.clicks(imgBookmark)
                .observeOn(AndroidSchedulers.mainThread())
                .map((o) -> !content.isBookmarked())
                .map((bookmarked) -> new Pair2<>(bookmarked, bookmarked ? R.drawable.ic_bookmark_liked :  R.drawable.ic_bookmark))
                .subscribe((result) -> {
                    imgBookmark.setImageResource(result.second);
                    content.setBookmarked(result.first);

                    presenter
                            .unvote(content)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((Boolean mark) -> {
                                if (mark != null && !mark){
                                    content.setBookmarked(!content.isBookmarked());
                                    // The message is picked after the flag is reverted. If the
                                    // item is now not bookmarked, the failed action was adding a
                                    // bookmark and the first message is used; otherwise the second
                                    // one is used.
                                    String message = !content.isBookmarked()
                                            ? " بوکمارک انجام نشد"
                                            : "حذف بوکمارک انجام نشد";
                                    reloadWithIssue(content);
                                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                                }
                            }, (ex) -> {
                                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                content.setBookmarked(!content.isBookmarked());
                                reloadWithIssue(content);
                            }, () -> {});
                });

        avatar.bindAvatar(content.getUser());

        // The field is assigned last, after every view has been bound from content.
        issue = content;
    }

    // Binds a survey as a post, then shows one of two panels. Selectable options appear while the
    // viewer hasn't voted and isn't the author; otherwise the panel shows result bars and the
    // total vote count. Submitting a vote updates the local counts and calls this method again to
    // redraw.
    @SuppressLint("CheckResult")
    public final void bindSurvey(Survey survey) {
        lnrSurveyAnswerItems.setVisibility(View.GONE);
        lnrSurveyQuestionItems.setVisibility(View.GONE);
        vpPostImages.setAdapter(null);
        vpIndicator.setVisibility(View.GONE);
        // bindIssue hides both survey panels again, so both start hidden before the branch below
        // reveals one.
        bindIssue(survey);

        // Percentages are computed locally only when the survey doesn't already have them.
        if (!survey.hasPercents())
            survey.calculatePercents();

        List<SurveyAnswer> answers = survey.getAnswers();
        // Sorts the answer list in place by ascending order value; for example, orders 3, 1, 2
        // become 1, 2, 3, and equal orders keep their relative order because the sort is stable.
        // The submit handler maps the checked radio position to survey.getAnswers() by the same
        // index, so rows and answers line up when that call returns this sorted list.
        Collections.sort(answers, (item1, item2) -> item1.getOrder() < item2.getOrder() ? -1 : (item1.getOrder() > item2.getOrder() ? 1 : 0));

        if (!survey.isVoted() && !presenter.isCurrentUser(survey.getUser())) {
            // Show the unanswered options. RadioButtons should be used.
            lnrSurveyQuestionItems.post(() -> lnrSurveyQuestionItems.setVisibility(View.VISIBLE));
            // Old radio rows are cleared first, so a rebind doesn't duplicate the options.
            rgQuestion.removeAllViews();

            for (int i = 0; i < answers.size(); i++) {
                View questionView = LayoutInflater.from(this).inflate(R.layout.item_publish_survey_choices, null, false);
                RadioButton rbQuestion = (RadioButton) questionView.findViewById(2131299259);
                rbQuestion.setText(answers.get(i).getTitle());
                rgQuestion.addView(questionView);
            }
        } else {
            // Show the results of the answers. ProgressBars should be used.

            lnrSurveyAnswerItems.post(() -> lnrSurveyAnswerItems.setVisibility(View.VISIBLE));

            for (int i = 0; i < answers.size(); i++) {
                // Rows are added only while there are fewer rows than answers. With 3 answers and
                // no rows, rows 0 to 2 are added; a later rebind finds 3 rows, adds none, and
                // leaves the existing rows as they are.
                if (lnrSurveyAnswerItems.getChildCount() < answers.size()) {
                    View answerItemView = LayoutInflater.from(this).inflate(R.layout.item_publish_survey_answers, null);
                    HorizontalProgress progress = (HorizontalProgress) answerItemView.findViewById(R.id.progress_answer);
                    lnrSurveyAnswerItems.addView(answerItemView);
                    SurveyAnswer surveyAnswer = answers.get(i);
                    progress.setTitle(surveyAnswer.getTitle() != null ? surveyAnswer.getTitle() : "");
                    // Percent is on a 0 to 100 scale, matching the bar's range set next.
                    progress.setProgress(surveyAnswer.getPercent());
                    progress.setMin(0);
                    progress.setMax(100);

                    applyProgressColors(progress, i);
                }

                // The total label is set inside the loop, so with no answers it stays as it was.
                lblAllVoteCount.setVisibility(View.VISIBLE);
                lblAllVoteCount.setText(String.format("تعداد کل آرا: %s", NumberFormatter.format(survey.getTotalVotes())));
            }
        }

        // The submit button fades in over one second on the first check while it is INVISIBLE and
        // the survey is unvoted. After that the button is VISIBLE, so later checks don't animate
        // again.
        rgQuestion.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked && btnSubmitSurvey.getVisibility() == View.INVISIBLE && !survey.isVoted()) {
                btnSubmitSurvey.setVisibility(View.VISIBLE);
                AlphaAnimation visibilityAnimation = new AlphaAnimation(0.0f, 1.0f);
                visibilityAnimation.setDuration(1000); // The visibility animation lasts for one second.
                visibilityAnimation.setRepeatCount(0);
                visibilityAnimation.setRepeatMode(Animation.INFINITE);

                btnSubmitSurvey.startAnimation(visibilityAnimation);
            }
        });

        // Sends the answer at the checked radio position, with the survey id and the current
        // user's id.
        btnSubmitSurvey.setOnClickListener((view) -> {
            SurveyAnswerRequest request = SurveyAnswerRequest
                    .builder()
                    .answerId(survey.getAnswers().get(rgQuestion.getCheckedPosition()).getId())
                    .surveyId(survey.getId())
                    .userId(presenter.getCurrentUser().getUserId())
                    .build();

            presenter.reportItem(request).observeOn(AndroidSchedulers.mainThread()).subscribe( (ans) -> {
                // A null or true reply counts as success: the survey is marked voted, the chosen
                // answer gains one vote (or none if its count is negative) and the percentages are
                // recomputed. Example: 4 votes become 5.
                if (ans == null || ans.booleanValue()) {
                    survey.setVoted(true);
                    survey.getAnswers().get(rgQuestion.getCheckedPosition()).addVotes(survey.getAnswers().get(rgQuestion.getCheckedPosition()).getVotes() >= 0 ? 1 : 0);
                    survey.calculatePercents();
                } else {
                    // Removes 1 only when a vote was counted and the count is positive, so it
                    // never goes below 0 this way.
                    survey.getAnswers().get(rgQuestion.getCheckedPosition()).addVotes(survey.isVoted() && survey.getAnswers().get(rgQuestion.getCheckedPosition()).getVotes() > 0 ? -1 : 0);
                    survey.setVoted(false);
                }

                // Once voted, the rebind shows the results panel; a false reply rebinds to the
                // options instead.
                bindSurvey(survey);
                Logger.logWarning(">>>>>", ans.toString());
            }, (e) -> {
                ToastHelper.showMessageWithType(this, e.getMessage(), Toast.LENGTH_SHORT, ToastType.ERROR);
                e.printStackTrace();
            });
        });

        issue = survey;
    }

    // The position indexes both color arrays directly, so the i-th answer gets the i-th color from
    // each.
    public final void applyProgressColors(HorizontalProgress progress, int position) {
        final int[] progressColors = getResources().getIntArray(R.array.progress_colors);
        final int[] backgroundColors = getResources().getIntArray(R.array.progress_background_colors);

        progress.setColors(progressColors[position], backgroundColors[position]);
    }

    // Builds one tappable row per attachment in the flow layout, after removing the rows of any
    // earlier bind. Each row's tag is an Attachment that is also the key in attachmentProgresses,
    // which lets onDownloadProgress find the row's progress ring. Nothing is built while issue is
    // null.
    public final void bindAttachments(List<Avatar> attachments) {
        flwAttachment.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        if (issue != null) {
            flwAttachment.removeAllViews();
            for (int j = 0; j < attachments.size(); j++) {
                Avatar attachment = attachments.get(j);
                View attachmentView = LayoutInflater.from(this).inflate(R.layout.item_file_attachment, null);

                ImageView imgAttachment = (ImageView) attachmentView.findViewById(R.id.img_attachment);
                ImageView imgAttachmentMime = (ImageView) attachmentView.findViewById(R.id.img_attachment_mime);
                TextView lblAttachmentId = (TextView) attachmentView.findViewById(R.id.lbl_attachment_id);

                String lblId = TextUtils.isEmpty(attachment.getName())
                        ? ""
                        : attachment.getName();

                lblAttachmentId.setText(lblId);

                DonutProgress attachmentProgress = (DonutProgress) attachmentView.findViewById(R.id.attachment_progress);

                AppUtils.setFileIcon(this, imgAttachmentMime, AppUtils.getFileExtension(attachment.getFileName()));

                // The same object serves as map key, row tag and download argument, so progress
                // reported for it, or for an equal Attachment, reaches this row's ring.
                final Attachment fileAttachment = Attachment.fromPost(attachment);

                attachmentProgresses.put(fileAttachment, attachmentProgress);
                attachmentView.setTag(fileAttachment);

                attachmentView.setOnClickListener(__ -> {
                    if (attachmentView.getTag() == null) {
                        return;
                    }

                    final Attachment tag = (Attachment) attachmentView.getTag();

                    // Download the file first when it isn't stored locally yet.
                    if (tag.getLocalUri() == null) {
                        // While downloading, the icon is hidden and the ring is shown. Both
                        // failure paths below, a denied permission and a download error, swap them
                        // back; success leaves the ring showing.
                        imgAttachment.setVisibility(View.INVISIBLE);
                        attachmentProgress.setVisibility(View.VISIBLE);

                        // Write access to external storage is requested before every download.
                        new RxPermissions(activity)
                                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe((hasPermission) -> {
                                    if (hasPermission) {
                                        presenter
                                                .downloadAttachment(tag)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((uri) -> {
                                                    // Storing the uri on the tag makes later taps open
                                                    // the file directly without downloading again.
                                                    tag.setLocalUri(uri);
                                                    AppUtils.openUriExternally(this, uri);
                                                }, (ex) -> {
                                                    imgAttachment.setVisibility(View.VISIBLE);
                                                    attachmentProgress.setVisibility(View.GONE);
                                                    showTryAgain();
                                                });
                                    } else {
                                        imgAttachment.setVisibility(View.VISIBLE);
                                        attachmentProgress.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        AppUtils.openUriExternally(this, tag.getLocalUri());
                    }
                });

                flwAttachment.addView(attachmentView);
            }
        }
    }

    /** Tells the user that the step failed and can be tried again. */
    private void showTryAgain() {
        ToastHelper.showMessageWithType(this, getString(R.string.txt_try_again_info), Toast.LENGTH_SHORT, ToastType.ERROR);
    }

    @Override
    public void onDownloadProgress(int progress, Attachment attachment) {
        // Finds the ring registered for this attachment in bindAttachments; post moves the update
        // onto the view's UI thread.
        DonutProgress progressView = attachmentProgresses.get(attachment);
        progressView.post(() -> progressView.setProgress(progress));
    }
}

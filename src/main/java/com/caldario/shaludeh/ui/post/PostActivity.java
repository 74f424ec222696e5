/*
 * Screen for writing a feed post or a survey, or for editing an existing post, with image and file
 * attachments, a visibility choice and a posting profile. onCreate binds the views, runs
 * initContent to fill the form from the presenter and any edit extra, then sets up an intent
 * handler whose images go through addImageAttachments. Images live in two places: imageAttachments
 * is a staging list that addImageAttachments empties into the image list view's loader, and
 * sending and the back check read that loader. onViewClicked drives the pickers, the sheets and
 * sending, where surveyMode, set by the radio pair, chooses between sendPost and sendSurvey.
 */
package com.caldario.shaludeh.ui.post;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aditya.filebrowser.FileChooser;
import com.airbnb.deeplinkdispatch.DeepLink;
import com.google.android.material.textfield.TextInputEditText;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.base.FragBottomSheetChoseUser;
import com.caldario.shaludeh.ui.base.FragBottomSheetSelectContentVisibility;
import com.caldario.shaludeh.ui.newSurvey.AdNewSurvey;
import com.caldario.shaludeh.ui.splash.SplashActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.fileAttachmentListView.FileAttachmentListView;
import com.caldario.shaludeh.ui.widget.imgAttachmentListView.ImgAttachmentListView;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.RadioButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.Attachment;
import unnamed.Avatar;
import unnamed.BaseUser;
import unnamed.CopyStrategy;
import unnamed.DialogManager;
import unnamed.FeedContent;
import unnamed.FetchResult;
import unnamed.FormValidator;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.IntentContentHandler;
import com.aditya.filebrowser.Constants;
import unnamed.OnStartDragListener;
import unnamed.PostMvpPresenter;
import unnamed.PostMvpView;
import unnamed.PostRequest;
import unnamed.PostType;
import unnamed.SurveyAnswer;
import unnamed.SurveyPostRequest;
import unnamed.Visibility2;
import unnamed.VisibilityItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;

/**
 * Both deep-link URIs open this activity without the edit extra, so it starts in create mode.
 */
@DeepLink({"http://sampleapp.example/newPost", "sampleapp:///newPost"})
public class PostActivity extends BaseActivity implements PostMvpView, OnStartDragListener {

    // Injected in setupViews and used by initContent, the attachment lists and both send paths.
    @Inject
    public PostMvpPresenter<PostMvpView> presenter;

    // Request code for the file chooser started from imgAttachFile; onActivityResult reads
    // SELECTED_ITEMS only when a result carries this code.
    private static final int FILE_SELECT_CODE = 1001;
    // These fields are filled by ButterKnife.bind in onCreate through PostActivity_ViewBinding,
    // which looks each view up by its R.id.
    @BindView(2131296488)
    public AvatarImageView avrSelectiveProfile;
    @BindView(2131296551)
    public CompoundTintableTextView btnCurrentUser;
    @BindView(2131296584)
    public CompoundTintableTextView btnPostType;
    @BindView(2131296598)
    public ShButton btnSendPost;
    @BindView(2131296427)
    public FileAttachmentListView atmFileListView;

    @BindView(2131296428)
    public ImgAttachmentListView atmImgListView;

    @BindView(2131299273)
    public RadioButton rdoPost;

    @BindView(2131299278)
    public RadioButton rdoSurvey;

    @BindView(2131299314)
    public RecyclerView rvNewSurvey;

    @BindView(2131298134)
    public LinearLayout llNewSurvey;

    @BindView(2131297725)
    public ImageView imgAttachPhoto;

    @BindView(2131297722)
    public ImageView imgAttachFile;

    @BindView(2131299604)
    public TextInputEditText txtPostBody;

    @BindView(2131299605)
    public TextInputEditText txtPostTitle;

    @BindView(2131299488)
    public SimpleToolbar toolbarNewPost;

    @BindView(2131296729)
    public ConstraintLayout conlRootPost;

    // Profile the post is sent as; it starts as the presenter's default profile and is replaced
    // from the user sheet.
    public BaseUser currentUser;

    // Staging list for images: the picker or the intent handler fills it, then addImageAttachments
    // moves its items into the image view's loader and clears it.
    public List<Attachment> imageAttachments = new ArrayList<>();
    // Full list of file attachments, pushed as a whole to atmFileListView after each change; it
    // keeps growing across picks and edit-mode loading.
    public List<Attachment> fileAttachments = new ArrayList<>();

    // Adapter of atmImgListView, cached in initContent; refresh and notify calls go through it.
    public AdImgAttachment imgAttachmentAdapter;
    public IntentContentHandler attachmentHelper;

    public AdNewSurvey surveyAdapter;
    // Reassigned from surveyAdapter each time a survey is sent.
    public List<SurveyAnswer> surveyOptions;
    // Chosen visibility; initContent defaults it to public and the visibility sheet replaces it.
    public VisibilityItem postType;
    // Mirrors the radio pair: true while the survey button is checked, and decides which send
    // branch runs.
    public boolean surveyMode = false;

    // Set only in edit mode; its id goes into the post request, while create mode sends an empty
    // id.
    public FeedContent editPost;

    public static Intent createIntent(Context context) {
        return new Intent(context, PostActivity.class);
    }

    // The post travels as a Serializable extra under EXTRA_EDIT_POST, which initContent reads back
    // to switch to edit mode.
    public static Intent createEditIntent(Context context, FeedContent feedContent) {
        return new Intent(context, PostActivity.class).putExtra("EXTRA_EDIT_POST", feedContent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post);
        // Binding needs the layout set just above; every @BindView field stays null until this
        // line.
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The reveal uses the toolbar's measured bounds, so it waits for the first layout
            // pass; the listener removes itself so the animation runs once.
            toolbarNewPost.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    toolbarNewPost.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    PostActivity.runEnterTransition(PostActivity.this);
                }
            });
        }

        // Runs before the intent handler is built, because the handler's callback reaches
        // addImageAttachments, which uses imgAttachmentAdapter set here.
        initContent();


        attachmentHelper = new IntentContentHandler(this, txtPostBody) {

            @Override
            public void onAttachmentReceived(Attachment attachResult) {
                // Each received attachment is staged and forwarded at once; forwardImages moves it
                // into the loader and empties the staging list, so one item moves per call.
                imageAttachments.add(attachResult);
                forwardImages(PostActivity.this, imageAttachments);

            }
        };
        attachmentHelper.handleIntent();
    }

    // Static bridge used by the anonymous layout listener; it only delegates.
    public static void runEnterTransition(PostActivity postActivity) {
        postActivity.setupEnterTransition();
    }

    public final void setupEnterTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition is inflated from a resource and set as the window's shared-element
            // enter transition.
            Transition enterTransition = TransitionInflater.from(this).inflateTransition(R.transition.regformcontent_enter_anim);
            getWindow().setSharedElementEnterTransition(enterTransition);

            revealView(toolbarNewPost);

            animateChildrenIn();
        }
    }

    // Scales each direct child of the root that is an ImageView or LinearLayout, subclasses
    // included, from zero to full size about its center; nested views only follow their parent.
    public final void animateChildrenIn() {
        for (int i = 0; i < conlRootPost.getChildCount(); i++) {
            View v = conlRootPost.getChildAt(i);
            if (v instanceof ImageView || v instanceof LinearLayout) {
                ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(1200);
                // Keeps the full-size end state once the 1200 ms animation ends.
                anim.setFillAfter(true);
                v.startAnimation(anim);
            }
        }
    }

    public void initContent() {
        // Check if current user data has been set properly
        currentUser = presenter.getDefaultProfile();
        // A logged-in user without a default profile is handled like a logged-out one and sent to
        // the splash screen.
        if (presenter.isUserLoggedIn() && currentUser != null) {
            // Set fundamental post content
            avrSelectiveProfile.bindAvatar(currentUser);
            btnCurrentUser.setText(currentUser.getName());
            // Set only while still null, so a visibility chosen earlier is kept if initContent
            // runs again.
            if (postType == null)
                postType = new VisibilityItem(Visibility2.PUBLIC, R.drawable.ic_world_40dp);
            btnPostType.setText(Visibility2.getString(postType.getVisibility()));

            surveyAdapter = new AdNewSurvey(this, presenter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvNewSurvey.setLayoutManager(layoutManager);
            rvNewSurvey.setAdapter(surveyAdapter);

            // Setup File & Photo attachments
            atmFileListView.setAttachmentListener(presenter);
            // The casts below rely on atmImgListView's adapter being the AdImgAttachment class
            // passed here; that adapter gets the presenter as provider and this activity as drag
            // starter.
            atmImgListView.setAttachments(imageAttachments, AdImgAttachment.class, null);
            ((AdImgAttachment) atmImgListView.getAutoLoadingView().getAdapter())
                    .setProvider(presenter);
            ((AdImgAttachment) atmImgListView.getAutoLoadingView().getAdapter())
                    .setDragStarter(this);

            imgAttachmentAdapter = ((AdImgAttachment) atmImgListView.getAutoLoadingView().getAdapter());

            // Whether post being created is for edit mode
            if (getIntent().hasExtra("EXTRA_EDIT_POST")) {
                btnSendPost.getButton().setText(R.string.ok);
                // Existing attachments are rebuilt with their id and their URL as path, while new
                // picks get a local path and a hash instead.
                editPost = (FeedContent) getIntent().getExtras().getSerializable("EXTRA_EDIT_POST");

                txtPostTitle.setText(!TextUtils.isEmpty(editPost.getTitle()) ? editPost.getTitle() : "");
                txtPostBody.setText(!TextUtils.isEmpty(editPost.getBody()) ? editPost.getBody() : "");

                for (Avatar attach : editPost.getImages()) {
                    imageAttachments.add(Attachment.builder().id(attach.getId())
                            .type(Attachment.FileType.IMAGE)
                            .path(attach.getUrl())
                            .build());
                }
                if (editPost.getFiles() != null) {
                    for (Avatar attach : editPost.getFiles()) {
                        fileAttachments.add(Attachment.builder().id(attach.getId())
                                .type(Attachment.FileType.FILE)
                                .path(attach.getUrl())
                                .build());
                    }
                }

                // Lists are filled first and then shown: the images go into the image list's
                // loader and the file list is pushed.
                addImageAttachments(imageAttachments);
                atmFileListView.setAttachments(fileAttachments);
            }

            // Show the survey options only while the survey type is selected
            if (rdoPost.isChecked()) {
                llNewSurvey.setVisibility(View.GONE);
            } else {
                llNewSurvey.setVisibility(View.VISIBLE);
            }

            // Each button unchecks the other; the false event that follows is ignored by the
            // isChecked test, so the two listeners do not call each other in a loop.
            rdoPost.setOnCheckedChangeListener(((button, isChecked) -> {
                if (isChecked) {
                    llNewSurvey.setVisibility(View.GONE);
                    rdoSurvey.setCheckedImmediately(false);
                    surveyMode = false;
                }
            }));

            rdoSurvey.setOnCheckedChangeListener(((button, isChecked) -> {
                if (isChecked) {
                    llNewSurvey.setVisibility(View.VISIBLE);
                    rdoPost.setCheckedImmediately(false);
                    surveyMode = true;
                }
            }));
        } else {
            // The activity ends before the splash screen is started with newClearTaskIntent.
            finish();
            startActivity(SplashActivity.newClearTaskIntent(this));
        }
    }

    @Override
    public void refreshAttachments() {
        // notifyDataSetChanged runs later on the UI thread through the view's message queue,
        // whichever thread calls refreshAttachments.
        atmImgListView.post(imgAttachmentAdapter::notifyDataSetChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The image picker's headless fragment gets its result through the fragment manager.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns here, so attachmentHelper does not see it either.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data != null && FILE_SELECT_CODE == requestCode) {
            // The picked items come back under SELECTED_ITEMS, and presenter.toAttachments turns
            // them into Attachment objects.
            ArrayList files = data.getParcelableArrayListExtra("SELECTED_ITEMS");

            // Only files that are not attached yet are added
            for (Object item : presenter.toAttachments(files)) {
                Attachment attachResult = (Attachment) item;
                // Each accepted file is rebuilt as a FILE attachment with name, hash, path, size
                // and MIME type but no id.
                if (AppUtils.isFileExcluded(fileAttachments, new File(attachResult.getPath())))
                    fileAttachments.add(Attachment.builder().name(attachResult.getName()).type(Attachment.FileType.FILE)
                            .hash(attachResult.getHash())
                            .path(attachResult.getPath())
                            .size(attachResult.getSize())
                            .mimeType(attachResult.getMimeType())
                            .build());
            }
            // The whole list is pushed again, then refreshUi shows or hides the file list by its
            // size.
            atmFileListView.setAttachments(fileAttachments);

            refreshUi();

        }

        attachmentHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Only the body and the two lists count, so a typed title alone does not bring up the
        // discard question.
        if (TextUtils.isEmpty(txtPostBody.getText().toString()) &&
                atmFileListView.getAttachments().size() == 0 &&
                atmImgListView.getLoader().getItems().size() == 0) {
            super.onBackPressed();
        } else {
            // Confirming runs the normal back behavior; the second button only dismisses the
            // dialog and keeps the draft.
            showConfirmDialog("", getString(R.string.question_discard),
                    (dialog, which) -> super.onBackPressed(), getString(R.string.str_continue), (dialog, which) -> dialog.dismiss(),
                    getString(R.string.note));
        }
    }

    // Static bridge used by the intent handler's anonymous class; it only delegates.
    public static void forwardImages(PostActivity activity, List<Attachment> images) {
        activity.addImageAttachments(images);
    }

    public final void addImageAttachments(List<Attachment> attachResults) {
        // addAll copies before clear runs, so passing imageAttachments itself works: with two
        // staged images, both land in the loader and the staging list ends empty. With these two
        // lines swapped, nothing would be added.
        atmImgListView.getLoader().getItems().addAll(attachResults);
        imageAttachments.clear();
        // refresh redraws the adapter, and refreshUi shows the image list once it holds an item.
        imgAttachmentAdapter.refresh();
        refreshUi();
    }

    @OnClick({R.id.btnSendPost, R.id.imgAttachPhoto, R.id.imgAttachFile,
            R.id.btnPostType, R.id.btnCurrentUser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgAttachPhoto: {
                // The staging list is emptied so that only this pick's images get added.
                imageAttachments.clear();
                // Picking runs on the io scheduler and results arrive on the main thread, where
                // views are touched; the subscription is kept through addDisposable.
                addDisposable(ImagePickerRequest.with(this)
                        .setOptions(ImageLoaderUtils.buildImageOptions())
                        .setStrategy(new CopyStrategy())
                        .pickImages()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.getResultCode() != Activity.RESULT_OK)
                                return;

                            // Images already in the loader are skipped by isFileExcluded; each new
                            // one gets an MD5 hash of its file, its file name or an empty string,
                            // its path and its MIME type.
                            for (FetchResult imageResult : response.getData()) {
                                if (AppUtils.isValidImage(imageResult, presenter.getMaxImageSize())) {
                                    if (AppUtils.isFileExcluded(atmImgListView.getLoader().getItems(), imageResult.getFile()))
                                        imageAttachments.add(Attachment.builder()
                                                .type(Attachment.FileType.IMAGE)
                                                .hash(ImageLoaderUtils.Md5Verifier.computeMd5(imageResult.getFile()))
                                                .name(!TextUtils.isEmpty(imageResult.getFileName()) ? imageResult.getFileName() : "")
                                                .path(imageResult.getFile().getPath())
                                                .mimeType(imageResult.getMimeType()).build());

                                } else {
                                    // One image that fails the size check ends the whole pick: the
                                    // download folder is cleared and nothing staged so far reaches
                                    // the loader. Of three images where the second is too big,
                                    // none are added.
                                    AppUtils.clearDownloadFolder();
                                    return;
                                }
                            }
                            addImageAttachments(imageAttachments);
                        }, error -> {
                            // A 413 status adds the too-big toast ahead of the generic error
                            // toast, which every error shows.
                            if (error instanceof HttpException && ((HttpException) error).code() == 413)
                                DialogManager.ToastHelper.showResourceWithType(activity, R.string.err_img_too_big, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);

                            error.printStackTrace();
                            DialogManager.ToastHelper.showResourceWithType(activity, R.string.err_unclear, Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                        }, () -> {
                        }));
                break;
            }

            case R.id.imgAttachFile: {
                // Multiple selection, starting at the external storage root; the result comes back
                // to onActivityResult under FILE_SELECT_CODE.
                Intent intent = new Intent(getApplicationContext(), FileChooser.class);
                intent.putExtra("SELECTION_MODE", Constants.SelectionMode.MULTIPLE_SELECTION.ordinal());
                intent.putExtra("INITIAL_DIRECTORY", Environment.getExternalStorageDirectory().getAbsolutePath());
                startActivityForResult(intent, FILE_SELECT_CODE);
                break;
            }

            case R.id.btnSendPost: {
                // Sending needs at least one IMAGE-type item in the loader; an empty adapter skips
                // the scan and goes straight to the notice.
                boolean isAnyImageAttached = false;

                if (imgAttachmentAdapter.getItemCount() > 0) {
                    for (Attachment attach : atmImgListView.getLoader().getItems()) {
                        if (attach.getType() == Attachment.FileType.IMAGE)
                            isAnyImageAttached = true;
                    }
                }

                if (!isAnyImageAttached) {
                    DialogManager.ToastHelper.showMessageWithType(this,
                            getString(R.string.err_least_one_image), Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
                    return;
                }

                // Post mode needs a valid body; the id is the edited post's id in edit mode and an
                // empty string otherwise.
                if (!surveyMode) {
                    if (!FormValidator.validate(new View[]{txtPostBody}))
                        return;

                    // The title is trimmed and each run of whitespace becomes one space, so "  Big
                    // day out " becomes "Big day out"; the body is only trimmed.
                    PostRequest postData = PostRequest
                            .builder().id(getIntent().hasExtra("EXTRA_EDIT_POST") ? editPost.getId() : "")
                            .title(txtPostTitle.getText().toString().trim().replaceAll("\\s+", " "))
                            .body(txtPostBody.getText().toString().trim()).type(PostType.POST).visibility(postType.getVisibility())
                            .userId(currentUser.getId()).build();

                    // Success shows a toast, an error is only printed, and completion finishes the
                    // activity.
                    addDisposable(presenter.sendPost(atmImgListView.getLoader().getItems(), atmFileListView.getAttachments(), postData)
                            .subscribe(
                                    post -> {
                                        DialogManager.ToastHelper.showMessageWithType(activity,
                                                getString(R.string.succ_post_send), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                                    },

                                    error -> error.printStackTrace(), this::finish));

                }

                // This is a separate check, not an else; the post branch never changes surveyMode,
                // so only one branch runs per click.
                if (surveyMode) {
                    if (!FormValidator.validate(new View[]{txtPostBody}))
                        return;

                    // Two or fewer rows in the survey list stop the send with a notice.
                    if (rvNewSurvey.getAdapter().getItemCount() <= 2) {
                        DialogManager.ToastHelper.showMessageWithType(activity, activity.getString(R.string.str_least_two_options), Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);

                        return;
                    }

                    List<SurveyAnswer> options = new ArrayList<>();

                    surveyOptions = surveyAdapter.getOptions();

                    // Options with null text are skipped, but each kept option's index is its
                    // position in the list, so rows A, null, C give indexes 0 and 2.
                    for (int i = 0; i < surveyOptions.size(); ++i)
                        if (surveyOptions.get(i).getText() != null)
                            options.add(SurveyAnswer.builder().text(surveyOptions.get(i).getText()).index(i).build());

                    // The survey is always sent with an empty id and the current time in
                    // milliseconds as createdAt.
                    SurveyPostRequest postData = SurveyPostRequest
                            .builder().id("").body(txtPostBody.getText().toString().trim())
                            .title(txtPostTitle.getText().toString().trim())
                            .type(PostType.SURVEY)
                            .visibility(postType.getVisibility()).createdAt(Long.valueOf(System.currentTimeMillis()))
                            .options(options).userId(currentUser.getId()).build();

                    presenter.sendSurvey(atmImgListView.getLoader().getItems(), atmFileListView.getAttachments(), postData);

                }
                break;
            }


            case R.id.btnPostType: {
                // A null choice from the sheet leaves postType unchanged.
                FragBottomSheetSelectContentVisibility.showContentVisibilitySheet(activity, postType, visibility -> {
                    if (visibility != null) {
                        postType = visibility;
                        // Label and icons update after 300 ms: the drop-down arrow goes on the
                        // left and the chosen visibility's icon on the right, both tinted with the
                        // sub-text color.
                        btnPostType.postDelayed(() -> {
                            btnPostType.setText(Visibility2.getString(postType.getVisibility()));
                            int arrowDropDown = visibility.getIconRes();
                            btnPostType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_drop_down_40dp, 0, arrowDropDown, 0);
                            btnPostType.setCompoundsColorFilter(ColorStateList.valueOf(getResources().getColor(R.color.sh_subText_color)));
                        }, 300);
                    }
                });
                break;
            }

            case R.id.btnCurrentUser: {
                // Same pattern for the profile: a null choice is ignored, otherwise avatar and
                // name change after 300 ms.
                FragBottomSheetChoseUser.showChoseUserSheet(activity, currentUser, profile -> {
                    if (profile != null) {
                        currentUser = profile;
                        avrSelectiveProfile.postDelayed(() -> {
                            avrSelectiveProfile.bindAvatar(currentUser);
                            btnCurrentUser.setText(currentUser.getName());
                        }, 300);
                    }
                });
                break;
            }
        }
    }

    public final void revealView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The circle grows from radius 0 at the midpoint of the view's bounds to its longer
            // side, so a 1080 by 168 view at left 0 gets center x 540 and end radius 1080.
            Animator anim = ViewAnimationUtils.createCircularReveal(view, (view.getLeft() + view.getRight()) / 2, (view.getTop() + view.getBottom()) / 2, 0.0f, (float) Math.max(view.getWidth(), view.getHeight()));
            // The view is made visible before the animation starts, so the reveal has something to
            // draw.
            view.setVisibility(View.VISIBLE);
            if (anim != null) {
                anim.setDuration(getResources().getInteger(R.integer.anim_duration_long));
                anim.setInterpolator(new AccelerateInterpolator());
                anim.start();
            }
        }
    }

    /** The attachment lists are shown only while they hold something. */
    public void refreshUi() {
        atmImgListView.setVisibility(atmImgListView.getLoader().getItems().isEmpty() ? View.GONE : View.VISIBLE);
        atmFileListView.setVisibility(atmFileListView.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupViews() {
        // Injection must precede attachView, because presenter is null until it is injected.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the image adapter through setDragStarter; the list's touch helper starts
        // dragging that row so the images can be reordered.
        atmImgListView.getTouchHelper().startDrag(viewHolder);
    }
}

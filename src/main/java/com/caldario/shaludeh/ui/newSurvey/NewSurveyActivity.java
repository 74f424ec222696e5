/*
 * Builds the screen for creating or editing a survey post: a title, a comment, a list of answer
 * options, a publishing-visibility spinner, and image and file attachments. onCreate binds the
 * views, then setupContent wires the option list, the attachment lists and the spinner to the
 * injected presenter. When the intent carries an "Edit_survey" extra, setupContent also fills the
 * form from that Survey. Attachments arrive by three routes: the image picker, the file chooser
 * result under code 1001, and the IntentContentHandler; image ones are staged in selectedImages
 * before being moved into the image list's loader. On submit the form is checked, and a
 * SurveyPostRequest is handed to the presenter together with the current image and file
 * attachments.
 */
package com.caldario.shaludeh.ui.newSurvey;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aditya.filebrowser.FileChooser;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.post.AdConnectionType;
import com.caldario.shaludeh.ui.post.AdImgAttachment;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.fileAttachmentListView.FileAttachmentListView;
import com.caldario.shaludeh.ui.widget.imgAttachmentListView.ImgAttachmentListView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.Attachment;
import unnamed.AppUtils;
import unnamed.DialogManager;
import unnamed.FormValidator;
import unnamed.ImageLoaderUtils;
import unnamed.IntentContentHandler;
import unnamed.NewSurveyMvpPresenter;
import unnamed.NewSurveyMvpView;
import unnamed.OnStartDragListener;
import unnamed.PostType;
import unnamed.Survey;
import unnamed.SurveyAnswer;
import unnamed.SurveyPostRequest;
import unnamed.Visibility2;
import unnamed.VisibilityItem;
import unnamed.Avatar;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.aditya.filebrowser.Constants;
import unnamed.ImagePickerRequest;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import io.reactivex.schedulers.Schedulers;
import unnamed.FetchResult;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;

public class NewSurveyActivity extends BaseActivity implements NewSurveyMvpView, OnStartDragListener {
    /**
     * Set by NewSurveyActivity_ViewBinding through ButterKnife.bind in onCreate; like the other
     * bound views, it is null again after unbind.
     */
    @BindView(2131299535)
    public EditText txtCommentSurvey;

    @BindView(2131299314)
    public RecyclerView rvNewSurvey;
    @BindView(2131299633)
    public EditText txtSurveyTitle;
    @BindView(2131296613)
    public ShButton btnSubmitNewSurvey;
    @BindView(2131297722)
    public ImageView imgAttachFile;
    @BindView(2131297725)
    public ImageView imgAttachPhoto;
    @BindView(2131299489)
    public SimpleToolbar toolbarNewSurvey;
    @BindView(2131296728)
    public ConstraintLayout conlRootNewSurvey;
    @BindView(2131299406)
    public Spinner spnSurveyType;
    @BindView(2131296428)
    public ImgAttachmentListView atmImgListView;
    @BindView(2131296427)
    public FileAttachmentListView atmFileListView;
    /**
     * Injected and attached in setupViews; setupContent and the attachment code use it without a
     * null check.
     */
    @Inject
    public NewSurveyMvpPresenter<NewSurveyMvpView> presenter;

    /**
     * Filled from the option adapter only on submit, so it is null before the first submit.
     */
    public List<SurveyAnswer> surveyItems;
    public AdConnectionType spinnerAdapter;
    /**
     * Last visibility reported by the spinner listener; stays null until a selection is reported,
     * and submit then falls back to defaultVisibility.
     */
    public Visibility2 visibility;
    /**
     * Set only in edit mode, from the intent's "Edit_survey" extra; its id becomes the request id
     * on submit.
     */
    public Survey editingSurvey;


    /**
     * Staging list for image attachments: the picker and the intent handler fill it, then
     * addImages or addImagesAndRefresh move its contents into the image loader and empty it.
     */
    public List<Attachment> selectedImages = new ArrayList<>();
    /**
     * File attachments for the file list view; it grows across chooser results and is handed back
     * to atmFileListView after each change.
     */
    public List<Attachment> selectedFiles = new ArrayList<>();
    public AdNewSurvey surveyAdapter;
    public AdImgAttachment imgAdapter;
    public Visibility2 defaultVisibility = Visibility2.PUBLIC;

    /**
     * Created in onCreate after setupContent; onActivityResult forwards every result to it.
     */
    public IntentContentHandler attachmentHelper;

    /**
     * Static entry point called from the one-shot global layout listener in onCreate.
     */
    public static void startRevealAnimation(NewSurveyActivity activity) {
        activity.playEntranceAnimation();
    }

    // Highlights the publishing type spinner with a short guide
    public final void showTypeGuide() {

        // The prompt targets the spinner by id with a rectangular focal area and background, and
        // the back button dismisses it; its texts are literal strings rather than resources.
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this);
        builder.setTarget(R.id.spnSurveyType);
        builder.setBackButtonDismissEnabled(true);
        builder.setPromptBackground(new RectanglePromptBackground());
        builder.setPromptFocal(new RectanglePromptFocal());
        builder.setPrimaryText("نوع انتشار نظر سنجی");
        builder.setSecondaryText("نوع انتشار نظر سنجی خود را از این قسمت مشخص کنید.");
        builder.show();

    }


    public void setupSurveyTypeSpinner() {
        List<VisibilityItem> spnItems = AppUtils.getVisibilityItems();
        // The adapter is set only when the item list is non-null; otherwise the spinner gets no
        // adapter and spinnerAdapter stays null.
        if (spnItems != null) {
            spinnerAdapter = new AdConnectionType(this, android.R.layout.simple_spinner_item, spnItems);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnSurveyType.setAdapter(spinnerAdapter);
        }
        if (spnSurveyType != null) {


            spnSurveyType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    VisibilityItem item = (VisibilityItem) parent.getSelectedItem();

                    // Stored rather than read at submit time, so submit uses the last reported
                    // selection; onNothingSelected leaves it unchanged.
                    visibility = item.getVisibility();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    public void setupContent() {

        // AdNewSurvey shares the presenter, so options added through presenter.addOption show up
        // in this vertical list.
        LinearLayoutManager mLayoutMgr = new LinearLayoutManager(this);
        mLayoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewSurvey.setLayoutManager(mLayoutMgr);
        surveyAdapter = new AdNewSurvey(this, presenter);
        rvNewSurvey.setAdapter(surveyAdapter);

        // setupContent dereferences presenter, so injection must already have run.
        atmFileListView.setAttachmentListener(presenter);
        // The image list is given selectedImages; its adapter then gets the presenter as provider
        // and this activity as drag starter, so the adapter's drags reach onStartDrag, and the
        // adapter is cached in imgAdapter.
        atmImgListView.setAttachments(selectedImages, AdImgAttachment.class, null);
        ((AdImgAttachment) atmImgListView.getAutoLoadingView().getAdapter()).setProvider(presenter);
        ((AdImgAttachment) atmImgListView.getAutoLoadingView().getAdapter()).setDragStarter(this);
        imgAdapter = (AdImgAttachment) atmImgListView.getAutoLoadingView().getAdapter();

        setupSurveyTypeSpinner();

        // The same extra key also decides, on submit, whether the request carries the edited
        // survey's id.
        if (getIntent().hasExtra("Edit_survey")) {
            btnSubmitNewSurvey.getButton().setText(R.string.update_post);

            Bundle extras = getIntent().getExtras();
            assert extras != null;
            editingSurvey = (Survey) extras.getSerializable("Edit_survey");
            // A null or empty title or comment becomes an empty string, so setText never receives
            // null.
            txtSurveyTitle.setText(!TextUtils.isEmpty(editingSurvey.getTitle()) ? editingSurvey.getTitle() : "");
            txtCommentSurvey.setText(!TextUtils.isEmpty(editingSurvey.getComment()) ? editingSurvey.getComment() : "");
            spnSurveyType.setSelection(spinnerAdapter.getPosition(editingSurvey));

            // Each stored answer goes through presenter.addOption, and the adapter is notified
            // once per answer: a survey with three answers gives three notifyOptionAdded calls.
            for (SurveyAnswer answer : editingSurvey.getAnswers()) {
                presenter.addOption(answer.getText());
                surveyAdapter.notifyOptionAdded();
            }

            // Existing images and files are rebuilt as attachments carrying only the Avatar's id
            // and url plus the matching type.
            for (Avatar m : editingSurvey.getImages()) {
                selectedImages.add(Attachment.builder().id(m.getId()).fileType(Attachment.FileType.IMAGE).url(m.getUrl()).build());
            }
            for (Avatar m : editingSurvey.getFiles()) {
                selectedFiles.add(Attachment.builder().id(m.getId()).fileType(Attachment.FileType.FILE).url(m.getUrl()).build());
            }
            imgAdapter.refresh();
            atmFileListView.setAttachments(selectedFiles);


        } else {
            // The spinner guide is shown only when creating a new survey, not when editing.
            showTypeGuide();
        }

    }

    public final void playEntranceAnimation() {

        // Everything below runs only on API 21 and later, where window transitions and circular
        // reveals exist; older devices show the screen without this animation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.activity_reveal);
            getWindow().setSharedElementEnterTransition(transition);


            // Example: a toolbar with left 0, right 1080, top 0 and bottom 168 gives x 540, y 84
            // and maxRadius max(1080, 168) = 1080.
            final int x = (this.toolbarNewSurvey.getLeft() + this.toolbarNewSurvey.getRight()) / 2;
            final int y = (this.toolbarNewSurvey.getTop() + this.toolbarNewSurvey.getBottom()) / 2;
            final int startRadius = 0;
            int maxRadius = Math.max(this.toolbarNewSurvey.getWidth(), this.toolbarNewSurvey.getHeight());
            Animator anim = ViewAnimationUtils.createCircularReveal(this.toolbarNewSurvey, x, y, startRadius, maxRadius);
            // The toolbar is made visible as the reveal starts; the duration comes from the
            // animation_duration integer resource.
            this.toolbarNewSurvey.setVisibility(View.VISIBLE);

            anim.setDuration(getResources().getInteger(R.integer.animation_duration));
            anim.setInterpolator(new AccelerateInterpolator());
            anim.start();

            // Only direct children that are ImageView or LinearLayout are animated, each scaling
            // from 0 to full size about its own centre over 1200 ms; setFillAfter keeps them at
            // full scale once it ends.
            for (int i = 0; i < conlRootNewSurvey.getChildCount(); i++) {
                View view = conlRootNewSurvey.getChildAt(i);

                if (view instanceof ImageView || view instanceof LinearLayout) {

                    ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1200);
                    scaleAnimation.setFillAfter(true);

                    view.startAnimation(scaleAnimation);
                }
            }
        }
    }

    @OnClick({R.id.btnSubmitNewSurvey, R.id.imgAttachPhoto, R.id.imgAttachFile})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.btnSubmitNewSurvey:
                // Submit is refused with a toast unless the image loader holds at least one IMAGE
                // attachment; when the adapter count is 0, the loop is skipped and isUploadMode
                // stays false.
                int attachedImageSize = imgAdapter.getItemCount();
                boolean isUploadMode = false;
                if (attachedImageSize > 0) {
                    for (Attachment t : atmImgListView.getLoader().getItems()) {
                        if (t.getFileType() == Attachment.FileType.IMAGE)
                            isUploadMode = true;
                    }

                }
                if (!isUploadMode) {
                    DialogManager.ToastHelper.show(this, getString(R.string.error_no_avatar_selected), Toast.LENGTH_SHORT, DialogManager.ToastType.INFO);
                    return;
                }
                // Both text fields must pass FormValidator, and the option adapter must report
                // more than two items (3 passes, 2 fails); otherwise the click does nothing
                // further.
                if (FormValidator.validate(txtCommentSurvey, txtSurveyTitle) && rvNewSurvey.getAdapter().getItemCount() > 2) {

                    List<SurveyAnswer> answers = new ArrayList<>();
                    surveyItems = surveyAdapter.getOptions();
                    // Options with null text are skipped, but index keeps their position i, so
                    // options A, null and C give answers with index 0 and 2.
                    for (int i = 0; i < surveyItems.size(); i++) {
                        if (surveyItems.get(i).getText() != null)
                            answers.add(SurveyAnswer.builder()
                                    .text(surveyItems.get(i).getText())
                                    .index(i)
                                    .build());
                    }
                    // createdAt is the device clock in milliseconds at the moment of submit.
                    SurveyPostRequest request = SurveyPostRequest.builder()
                            .id((getIntent().hasExtra("Edit_survey") ? editingSurvey.getId() : ""))
                            .comment(txtCommentSurvey.getText().toString().trim())
                            .title(txtSurveyTitle.getText().toString().trim())
                            .postType(PostType.SURVEY)
                            .visibility(visibility != null ? visibility : defaultVisibility)
                            .createdAt(System.currentTimeMillis())
                            .answers(answers)
                            .build();

                    // The presenter gets the image loader's items, not selectedImages, plus the
                    // file view's attachments.
                    presenter.submitSurvey(atmImgListView.getLoader().getItems(), atmFileListView.getAttachments(), request);

                }
                break;

            case R.id.imgAttachFile: {
                // Opens the file chooser in multiple-selection mode at the external storage root;
                // its result comes back through onActivityResult under request code 1001.
                Intent i = new Intent(getApplicationContext(), FileChooser.class);
                i.putExtra("SELECTION_MODE", Constants.SelectionMode.MULTIPLE_SELECTION.ordinal());
                i.putExtra("INITIAL_DIRECTORY", Environment.getExternalStorageDirectory().getAbsolutePath());

                startActivityForResult(i, 1001);
                break;
            }
            case R.id.imgAttachPhoto:
                // Emptied before the pick so that only this pick's images are moved into the
                // loader.
                selectedImages.clear();
                // The pick runs on the io scheduler and its result is handled on the main thread;
                // the subscription is registered with addDisposable.
                addDisposable(ImagePickerRequest.with(this)
                        .setOptions(ImageLoaderUtils.buildImageOptions())
                        .pickImages()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(imagePickerResults -> {
                            // A cancelled or failed pick leaves both lists untouched.
                            if (imagePickerResults.getResultCode() != Activity.RESULT_OK) {
                                return;
                            }

                            for (FetchResult fetchResult : imagePickerResults.getFiles()) {

                                // If one image fails isValidImage against the presenter's upload
                                // limit, the download folder is cleared and the handler returns
                                // before addImages, so no image from this pick is added, including
                                // ones checked before it.
                                if (!AppUtils.isValidImage(fetchResult, presenter.getUploadLimit())) {
                                    AppUtils.clearDownloadFolder();
                                    return;
                                }
                                // An image is staged only when isFileExcluded reports true against
                                // the already loaded items; it carries an MD5 of the file and the
                                // local path as its url.
                                if (AppUtils.isFileExcluded(atmImgListView.getLoader().getItems(), fetchResult.getFile())) {
                                    Attachment attachment = Attachment.builder()
                                            .fileType(Attachment.FileType.IMAGE)
                                            .mdf(ImageLoaderUtils.Md5Verifier.computeMd5(fetchResult.getFile()))
                                            .title(!TextUtils.isEmpty(fetchResult.getName()) ? fetchResult.getName() : "")
                                            .url(fetchResult.getFile().getPath())
                                            .extension(fetchResult.getFileName())
                                            .build();
                                    selectedImages.add(attachment);
                                }
                            }

                            addImages(selectedImages);
                            onAttachmentsChanged();


                        }, throwable -> {
                            throwable.printStackTrace();
                            Toast.makeText(getApplicationContext(), "ERROR " + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                        }, () -> {

                        }));
                break;
        }

    }

    /**
     * addAll must run before clear because callers pass selectedImages itself; clearing first
     * would add nothing.
     */
    public final void addImages(List<Attachment> attachments) {
        atmImgListView.getLoader().getItems().addAll(attachments);
        selectedImages.clear();
        imgAdapter.refresh();
        onAttachmentsChanged();
    }

    /**
     * Same steps as addImages; the intent handler created in onCreate uses this one.
     */
    public final void addImagesAndRefresh(List<Attachment> attachments) {
        atmImgListView.getLoader().getItems().addAll(attachments);
        selectedImages.clear();
        imgAdapter.refresh();
        onAttachmentsChanged();
    }

    @Override
    public void refreshImageAdapter() {
        // Posting queues notifyDataSetChanged on the view's message queue, so it runs on the UI
        // thread after the current work, even when requested from elsewhere.
        atmImgListView.post(imgAdapter::notifyDataSetChanged);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are processed here; code 1001 is the file
        // chooser started from onViewClick.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001: {
                    // The presenter turns the chosen items into attachments, and a FILE-typed copy
                    // is added when isFileExcluded reports true against selectedFiles; the whole
                    // list is then given back to the file view.
                    ArrayList files = data.getParcelableArrayListExtra("SELECTED_ITEMS");
                    for (Attachment t : presenter.toAttachments(files)) {
                        if (AppUtils.isFileExcluded(selectedFiles, new File(t.getUrl()))) {
                            selectedFiles.add(Attachment.builder().title(t.getTitle())
                                    .fileType(Attachment.FileType.FILE)
                                    .mdf(t.getMdf())
                                    .url(t.getUrl())
                                    .fileSize(t.getFileSize())
                                    .extension(t.getExtension())
                                    .build());
                        }
                    }
                    atmFileListView.setAttachments(selectedFiles);
                    onAttachmentsChanged();
                    break;
                }

            }
        }

        // Runs for every result, whatever its code or outcome, including the ones handled above.
        attachmentHelper.onCropResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back leaves only after confirmation: one dialog button calls the superclass
        // onBackPressed, and the other just dismisses the dialog.
        showAlertDialog("", getString(R.string.confirm_cancel_adding_survey), (dialog, which) -> NewSurveyActivity.super.onBackPressed(),
                getString(R.string.cancel), (dialog, which) -> dialog.dismiss(),
                getString(R.string.ok));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before setupContent, which reads the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_survey);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Waits for the first layout so the toolbar has real bounds for the reveal's centre
            // and radius; the listener removes itself, so the animation plays once.
            toolbarNewSurvey.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    toolbarNewSurvey.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    startRevealAnimation(NewSurveyActivity.this);
                }
            });
        }

        setupContent();

        // Each attachment this handler receives is staged and moved straight into the image list;
        // it is also given the comment field.
        attachmentHelper = new IntentContentHandler(this, txtCommentSurvey) {
            @Override
            public void onAttachmentReceived(Attachment attachment) {
                selectedImages.add(attachment);
                addImagesAndRefresh(selectedImages);
            }
        };
        attachmentHelper.init();

    }

    /** The attachment lists are shown only while they hold something. */
    public void onAttachmentsChanged() {
        atmImgListView.setVisibility(atmImgListView.getLoader().getItems().isEmpty() ? View.GONE : View.VISIBLE);
        atmFileListView.setVisibility(atmFileListView.getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setupViews() {
        // Injection must come before onAttach and setChildPresenter, which both use the presenter,
        // and before setupContent dereferences it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the image adapter configured in setupContent; hands the drag to the list's
        // touch helper.
        atmImgListView.getTouchHelper().startDrag(viewHolder);
    }
}

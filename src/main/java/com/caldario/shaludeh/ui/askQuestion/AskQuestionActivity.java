/*
 * A screen for writing a question with a title, a body and attachments. Attachments come from two
 * sources. One is a file chooser started with request code 1001, whose URIs the presenter turns
 * into Attachment objects in onActivityResult. The other is an image picker stream that builds
 * them directly. Both paths append to selectedAttachments, which AdAskQuestion holds by reference,
 * so removing a row also removes it from this list. onCreate inflates, binds and then runs
 * initViews, while setupViews injects the presenter and attaches it.
 */
package com.caldario.shaludeh.ui.askQuestion;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aditya.filebrowser.FileChooser;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.permission.ActPermissionGetter;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import unnamed.Attachment;
import unnamed.AskQuestionView;
import unnamed.FetchResult;
import unnamed.ImagePickerRequest;
import unnamed.ImagePickerResult;
import unnamed.ImageLoaderUtils;
import com.aditya.filebrowser.Constants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.UriConvertingView;

public class AskQuestionActivity extends BaseActivity implements AskQuestionView {

    @BindView(R.id.txt_question_title)
    public EditText txtQuestionTitle;
    @BindView(R.id.txt_question_body)
    public EditText txtQuestionBody;
    @BindView(R.id.rv_question_attachments)
    public RecyclerView rvQuestionAttachments;
    @BindView(R.id.img_attach_file_question)
    public ImageView imgAttachFileQuestion;
    @BindView(R.id.img_attach_photo_question)
    public ImageView imgAttachPhotoQuestion;
    @BindView(R.id.btn_send_question)
    public ShButton btnSendQuestion;

    @Inject
    public UriConvertingView<AskQuestionView> presenter;

    /**
     * Created in initViews; it shows selectedAttachments once a selection is made.
     */
    public AdAskQuestion adapter;

    /**
     * Shared with the adapter: picks and chooser results are added here, and the adapter's remove
     * button deletes from here.
     */
    public List<Attachment> selectedAttachments = new ArrayList<>();

    @Override
    public void setupViews() {
        // Injection must come before attachView, because presenter is null until then.
        getActivityComponent().inject(this);

        // The presenter is non-null only after the inject call above.
        presenter.attachView(this);

        setChildPresenter(presenter);
    }

    /**
     * Must run after ButterKnife.bind, because it uses rvQuestionAttachments and the attach icons.
     */
    public void initViews() {
        adapter = new AdAskQuestion();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuestionAttachments.setLayoutManager(mLayoutManager);
        rvQuestionAttachments.setAdapter(adapter);

        // Hides both attach icons while the app bar is collapsed and shows them when it expands.
        // Updates are observed on the main thread because they change views.
        registerListener(AppBarStateObservable.observe(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appBarCollapsed -> {
                    if (appBarCollapsed) {
                        imgAttachPhotoQuestion.setVisibility(View.GONE);
                        imgAttachFileQuestion.setVisibility(View.GONE);
                    } else {
                        imgAttachPhotoQuestion.setVisibility(View.VISIBLE);
                        imgAttachFileQuestion.setVisibility(View.VISIBLE);
                    }
                })
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_ask_question_new);

        // Binding comes after setContentView, because the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        initViews();

    }

    @OnClick({R.id.img_attach_file_question, R.id.img_attach_photo_question, R.id.btn_send_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_attach_file_question:
                // Opens a multi-select file browser at the external storage root. Request code
                // 1001 must match the check in onActivityResult.
                Intent intent = new Intent(getApplicationContext(), FileChooser.class);//FileChooser
                // The selection mode is passed as an enum ordinal, so reordering
                // Constants.SelectionMode changes the value sent.
                intent.putExtra("SELECTION_MODE", Constants.SelectionMode.MULTIPLE_SELECTION.ordinal());
                intent.putExtra("INITIAL_DIRECTORY", Environment.getExternalStorageDirectory().getAbsolutePath());
                startActivityForResult(intent, 1001);
                break;
            case R.id.img_attach_photo_question:
                // The permission callback is empty, and the picker below starts right after the
                // request.
                ActPermissionGetter.start(activity, results -> {
                }, false, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

                // Picking runs on the io scheduler and results arrive on the main thread.
                // registerListener keeps the subscription.
                registerListener(ImagePickerRequest.with(this)
                        .setOptions(ImageLoaderUtils.buildImageOptions())
                        .pick()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((ImagePickerResult pickerResult) -> {
                            // A cancelled or failed pick adds nothing.
                            if (pickerResult.getResultCode() != activity.RESULT_OK)
                                return;
                            for (FetchResult result : pickerResult.getFiles()) {
                                // Each file is checked against the presenter's limit. On the first
                                // rejected file the loop stops, so earlier files are already in
                                // selectedAttachments but setAttachments is not reached. For
                                // example, with three files where the second fails, only the first
                                // is added, and the list is not redrawn.
                                if (!AppUtils.isAttachmentAllowed(result, presenter.getAttachmentLimit())) {
                                    AppUtils.showAttachmentLimitError();
                                    return;
                                }
                                // Picked files keep only their path and MIME type.
                                selectedAttachments.add(Attachment.builder()
                                        .path(result.getFile().getPath())
                                        .type(result.getMimeType()).build());
                            }
                            adapter.setAttachments(selectedAttachments);

                        }, (Throwable error) -> {
                            // A failed pick shows the error message in a short toast.
                            error.printStackTrace();
                            Toast.makeText(getApplicationContext(
                            ), "ERROR "
                                    + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }));
                break;
            case R.id.btn_send_question:
                break;
        }
    }

    /** Redraws the attachment list. */
    public void refreshViews() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && intent != null) {
            if (1001 == requestCode) {
                // The chooser returns the selected files as a Uri list under "SELECTED_ITEMS".
                ArrayList<Uri> selectedUris = intent.getParcelableArrayListExtra("SELECTED_ITEMS");

                // The presenter converts the URIs into Attachment objects, which are then appended
                // after any already chosen.
                List<Attachment> convertedAttachments = presenter.convertUris(selectedUris);

                // The chosen files are added to selectedAttachments, which the adapter shows.
                selectedAttachments.addAll(convertedAttachments);
                adapter.setAttachments(selectedAttachments);
                refreshViews();
            }
        }
    }
}

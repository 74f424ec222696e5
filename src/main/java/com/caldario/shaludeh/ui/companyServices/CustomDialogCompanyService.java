/*
 * Dialog for adding a service to a company: the user picks an optional picture, types a title and
 * a description, and submits. A picked image is checked against the presenter's allowed types,
 * then previewed in the round image and remembered in imagePath. Submit builds a ServiceDTO and
 * passes it, with that path, to the presenter. The save result goes unchanged to the callback
 * supplied by the opener, which decides whether to dismiss the dialog.
 */
package com.caldario.shaludeh.ui.companyServices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;

import unnamed.ActivityTransitions;
import unnamed.AppUtils;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.DefaultAvatar;
import unnamed.FetchResult;
import unnamed.ImageCache;
import unnamed.ImagePickerRequest;
import unnamed.ImagePickerResult;
import unnamed.ImageLoaderUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PrimaryHandler;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceDTO;
import unnamed.ServiceRegistry;

public class CustomDialogCompanyService extends BaseDialog {

    @BindView(R.id.circle_img_service)
    public CircularImageView circleImgService;
    @BindView(R.id.fab_image_picker)
    public FloatingActionButton fabImagePicker;
    @BindView(R.id.txt_title_service)
    public TextInputEditText txtTitleService;
    @BindView(R.id.txt_description_service)
    public TextInputEditText txtDescriptionService;


    public Context context;
    public ServiceRegistry<PrimaryHandler> presenter;
    public View dialogView;
    public String companyId;
    /**
     * Receives the save result from attachService; it is not called when the save fails with an
     * error.
     */
    public Consumer<Boolean> callback;
    /**
     * Null until a picked image passes validation. A later invalid pick leaves the earlier path in
     * place.
     */
    public String imagePath;


    public CustomDialogCompanyService(Context context, ServiceRegistry<PrimaryHandler> presenter, String companyId,Consumer<Boolean> callback) {
        super(context, R.style.TopDialog);
        this.context = context;
        this.presenter = presenter;
        this.companyId = companyId;
        this.callback = callback;
        // Builds and binds the content during construction, so the bound fields are set before any
        // click handler can run.
        setupView();
    }


    public final void setupView() {

        // Inflated only once, so calling setupView again reuses the same view tree.
        if (dialogView == null) {
            dialogView = View.inflate(context, R.layout.dialog_layout_new_service, null);
        }

        getDecor().attach(dialogView);

        setContentView(dialogView);

        // Binding must follow setContentView, because the bound views are looked up in the
        // dialog's window content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fab_image_picker, R.id.btn_submit})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_image_picker:
                // The picker subscription is registered with the presenter through addDisposable.
                // Picking runs on the io scheduler, and the result is handled on the main thread,
                // where the preview is updated.
                presenter.addDisposable(ImagePickerRequest.from(ActivityTransitions.forContext(context))
                        .setOptions(ImageLoaderUtils.buildImageOptions()).build()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ImagePickerResult>() {
                            @Override
                            public void accept(ImagePickerResult imagePickerResult) {
                                // A cancelled or failed pick changes nothing.
                                if (imagePickerResult.getResultCode() != Activity.RESULT_OK)
                                    return;
                                // When the type check rejects the file, the download folder is
                                // cleared and imagePath is left as it was.
                                if (!AppUtils.isValidImage((FetchResult) imagePickerResult.getData(), presenter.getAllowedTypes()))
                                    AppUtils.clearDownloadFolder();
                                else {
                                    imagePath = ((FetchResult) imagePickerResult.getData()).getFile().getPath();
                                    ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(imagePath, DefaultAvatar.AVATAR_MEDIUM), circleImgService);
                                }
                            }
                        }));
                break;
            case R.id.btn_submit:
                String titleService = txtTitleService.getText().toString();
                // A blank title or a missing company id ends the submit silently, with no message
                // and no callback.
                if (TextUtils.isEmpty(titleService)||TextUtils.isEmpty(companyId)){
                    return;
                }
                ServiceDTO service = ServiceDTO.builder()
                        .companyId(companyId)
                        .title(titleService)
                        .description(txtDescriptionService.getText().toString())
                        .build();
                // imagePath is still null here when no valid image was picked. The result is
                // delivered on the main thread, and errors are only printed.
                presenter.attachService(service, imagePath)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) throws Exception {
                        callback.accept(saved);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
                break;
        }
    }
}

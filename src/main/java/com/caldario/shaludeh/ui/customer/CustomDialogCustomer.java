/*
 * Dialog for adding a customer to a company. The user picks a user or company through an
 * auto-complete field, may pick an image, and confirms with the add button. The constructor stores
 * its arguments and calls initView, which inflates and binds the layout and only then calls
 * setupListeners, so the bound views exist before listeners are attached. The picked image is kept
 * in imageRequest and sent with the request, and the addCustomer outcome is handed to the caller's
 * consumer, which decides whether the dialog closes.
 */
package com.caldario.shaludeh.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.educationHistory.AdEducationCenterAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import unnamed.ActivityTransitions;
import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.Attachment;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.CustomerMvpPresenter;
import unnamed.CustomerRequest;
import unnamed.CustomerView;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.Industry;
import unnamed.LayoutType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FetchResult;
import io.reactivex.schedulers.Schedulers;

public class CustomDialogCustomer extends BaseDialog {
    @BindView(R.id.acl_search_user_and_company)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSearchUserAndCompany;
    @BindView(R.id.circle_img_customer)
    public CircularImageView circleImgCustomer;
    @BindView(R.id.fab_image_picker)
    public FloatingActionButton fabImagePicker;
    @BindView(R.id.btn_addCustomer)
    public ShButton btnAddCustomer;

    public View view;
    public Context context;
    /**
     * Receives the boolean from addCustomer, and errors never reach it.
     */
    public Consumer<Boolean> consumer;
    public String companyId;
    public CustomerMvpPresenter<CustomerView> presenter;
    /**
     * Starts as an empty Attachment, so adding without picking an image sends this default. It is
     * replaced only when a picked file passes the validity check.
     */
    public Attachment imageRequest = new Attachment();

    public CustomDialogCustomer(Context context, CustomerMvpPresenter<CustomerView> presenter, String companyId, Consumer<Boolean> consumer) {
        super(context, R.style.AppTheme_AlertDialogStyle);

        this.context = context;
        this.presenter = presenter;
        this.companyId = companyId;
        this.consumer = consumer;

        initView();
    }

    public final void setupListeners() {
        // Suggestions come from the presenter's user-and-company loader and are shown with the
        // AdEducationCenterAutoComp row adapter as a complete, non-reversed list. getName turns a
        // result into field text, and typed text is wrapped back into a result that carries only
        // that name.
        aclSearchUserAndCompany.bindLoader(presenter.getUserAndCompanyLoader(), AdEducationCenterAutoComp.class,
                AutoCompleteResult::getName, s -> AutoCompleteResult.builder().name(s).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        fabImagePicker.setOnClickListener(l -> {
            // The picker is created on the activity resolved from context. The cast narrows the
            // type that setOptions returns back to the builder so that pick can be called.
            ImagePickerRequest.ImagePickerBuilder build = (ImagePickerRequest.ImagePickerBuilder) ImagePickerRequest
                    .create(ActivityTransitions.getActivity(context))
                    .setOptions(ImageLoaderUtils.buildImageOptions());

            presenter.addDisposable(build
                    .pick()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> {
                        // Any result other than RESULT_OK, such as a cancel, leaves both the
                        // preview and imageRequest unchanged.
                        if (res.getResultCode() != Activity.RESULT_OK) return;

                        // The file is checked against the presenter's config. A valid file becomes
                        // an image attachment built from its MD5 hash, path and MIME type, and is
                        // previewed in the circle view. An invalid file clears the download folder
                        // and keeps the previous imageRequest.
                        if (AppUtils.isValidImage((FetchResult) res.getData(), presenter.getConfig())) {
                            imageRequest = Attachment.builder()
                                    .type(Attachment.FileType.IMAGE)
                                    .imageHash(ImageLoaderUtils.Md5Verifier.computeMd5(((FetchResult) res.getData()).getFile()))
                                    .path(((FetchResult) res.getData()).getUri().getPath())
                                    .mime(((FetchResult) res.getData()).getMimeType()).build();

                            ImageCache.getInstance().display(ImageLoaderUtils.imageUrl(((FetchResult) res.getData()).getUri().getPath(),
                                    DefaultAvatar.AVATAR_DEFAULT), circleImgCustomer);
                        } else
                            AppUtils.clearDownloadFolder();
                    }));
        });

        btnAddCustomer.setOnClickListener(v -> {
            // The search term is built from the auto-complete's state at click time, so whatever
            // was picked or typed last is what gets sent.
            Industry search_term = AppUtils.buildSearchTerm(aclSearchUserAndCompany);
            CustomerRequest request =
                    CustomerRequest.builder()
                            .industry(search_term)
                            .companyId(companyId)
                            .build();

            // The result is observed on the main thread, where the consumer may dismiss the
            // dialog. An error is only printed, and the dialog stays open.
            presenter.addCustomer(request, imageRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        consumer.accept(success);
                    }, error -> {
                        error.printStackTrace();
                    });
        });
    }

    public final void initView() {
        // The view is inflated once per dialog. A repeated initView reuses it, then restyles and
        // binds it again.
        if (view == null) {
            view = View.inflate(context, R.layout.dialog_customer, null);
        }
        getViewStyler().apply(view);
        setContentView(view);
        // ButterKnife binds a dialog against its window's content, so this call must follow
        // setContentView.
        ButterKnife.bind(this);

        setupListeners();
    }
}

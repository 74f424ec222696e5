/*
 * Dialog for creating or editing one company product. The constructor stores its inputs, then
 * initView inflates the layout once, binds views and calls populateFields, which sets the mode: a
 * product with an empty id is new; otherwise the button gets the action_save label and title,
 * description and first image are shown. The image picker keeps the chosen file's path in
 * imagePath for the next save. Saving validates the title, builds a CreateProductDto and passes
 * the presenter's boolean result to callback, which decides whether the dialog closes.
 */
package com.caldario.shaludeh.ui.companyProduct;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import unnamed.AppUtils;
import unnamed.ActivityTransitions;
import unnamed.BaseDialog;
import unnamed.CompanyProductsMvpPresenter;
import unnamed.CompanyProductsMvpView;
import io.reactivex.functions.Consumer;
import unnamed.CreateProductDto;
import unnamed.DefaultAvatar;
import unnamed.FormValidator;
import unnamed.ImageCache;
import unnamed.ImageOptions;
import unnamed.ImageLoaderUtils;
import unnamed.ImagePickerRequest;
import unnamed.ImageScaleType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FetchResult;
import unnamed.ProductAndService;
import io.reactivex.schedulers.Schedulers;

public class CustomDialogCompanyProduct extends BaseDialog {

    public Context context;
    public CompanyProductsMvpPresenter<CompanyProductsMvpView> presenter;
    public ProductAndService product;
    public String companyId;
    public String imagePath;
    /**
     * true makes the save create a product, false updates the given one; populateFields sets it
     * again.
     */
    public boolean isNew = true;

    /**
     * Receives the save result; the activity closes the dialog and reloads on true.
     */
    public Consumer<Boolean> callback;
    public View contentView;
    @BindView(R.id.btn_company_product)
    public ShButton btnCompanyProduct;
    @BindView(R.id.circle_img_customer)
    public CircularImageView circleImgCustomer;
    @BindView(R.id.fab_image_picker)
    public FloatingActionButton fabImagePicker;
    @BindView(R.id.lbl_product)
    public TextView lblProduct;
    @BindView(R.id.txt_title_product)
    public TextInputEditText txtTitleProduct;
    @BindView(R.id.lbl_description_product)
    public TextView lblDescriptionProduct;
    @BindView(R.id.txt_description_product)
    public TextInputEditText txtDescriptionProduct;

    public CustomDialogCompanyProduct(Context context, CompanyProductsMvpPresenter<CompanyProductsMvpView> presenter, String companyId, ProductAndService product, Consumer<Boolean> callback) {
        super(context, R.style.AppTheme_Dialog);
        this.context = context;
        this.presenter = presenter;
        this.companyId = companyId;
        this.callback = callback;
        this.product = product;
        initView();
    }

    public final void initView() {
        // The layout is inflated only the first time, so a later initView reuses the same view.
        if (contentView == null)
            contentView = View.inflate(context, R.layout.cdf_company_product, null);
        getAnimator().setTarget(contentView);
        setContentView(contentView);
        // Views must be bound before populateFields writes into them.
        ButterKnife.bind(this);
        populateFields();
    }

    public final void populateFields() {
        if (TextUtils.isEmpty(product.getId()))
            isNew = true;
        else {
            isNew = false;
            btnCompanyProduct.getButton().setText(context.getString(R.string.action_save));
            txtTitleProduct.setText(TextUtils.isEmpty(product.getTitle()) ? "" : product.getTitle());
            txtDescriptionProduct.setText(!TextUtils.isEmpty(product.getDescription()) ? product.getDescription() : "");
            // The first image is loaded only when the list is non-empty and its path non-blank,
            // scaled CENTER_INSIDE into the circular view.
            if (product.getImages() != null && product.getImages().size() > 0 && !TextUtils.isEmpty(product.getImages().get(0).getPath()))
                ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(product.getImages().get(0).getPath(), DefaultAvatar.PRODUCT_SERVICE_DEFAULT), circleImgCustomer, ImageOptions.builder().scaleType(ImageScaleType.CENTER_INSIDE).build());
        }
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.fabImagePicker, R.id.btnCompanyProduct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabImagePicker:
                presenter.addDisposable(ImagePickerRequest.single(ActivityTransitions.of(context))
                        .withOptions(ImageLoaderUtils.buildImageOptions())
                        .pick()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(imageResult -> {
                            // A cancelled or failed pick leaves imagePath and the preview
                            // unchanged.
                            if (imageResult.getResultCode() != Activity.RESULT_OK) {
                                return;
                            }
                            // A file failing the presenter's image config check is dropped by
                            // clearing the download folder, and the earlier image stays.
                            if (!AppUtils.isValidImage((FetchResult) imageResult.getData(), presenter.getImageConfig())) {
                                AppUtils.clearDownloadFolder();
                                return;
                            }
                            imagePath = ((FetchResult) imageResult.getData()).getFile().getPath();
                            ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(imagePath, DefaultAvatar.AVATAR_MEDIUM), circleImgCustomer);
                        }));
                break;
            case R.id.btnCompanyProduct:
                String title = txtTitleProduct.getText().toString();
                String description = txtDescriptionProduct.getText().toString();
                // Without a company id the save does nothing and the dialog stays open.
                if (TextUtils.isEmpty(companyId))
                    break;
                // Only the title field is checked; the description is sent as typed, even if
                // empty.
                if (!FormValidator.validate(new View[]{txtTitleProduct}))
                    break;
                // A new product is sent with an empty productId; an existing one keeps its id.
                CreateProductDto createProductDto = CreateProductDto.builder()
                        .companyId(companyId)
                        .description(description)
                        .title(title)
                        .productId(TextUtils.isEmpty(product.getId()) ? "" : product.getId())
                        .build();
                // isNew selects create or update, and imagePath is null unless an image was picked
                // in this dialog. The work runs on the IO scheduler and the result reaches
                // callback on the main thread; errors are only printed and never reach callback.
                presenter.saveProduct(isNew, createProductDto, imagePath).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(success -> callback.accept(success), Throwable::printStackTrace);
                break;
        }
    }
}

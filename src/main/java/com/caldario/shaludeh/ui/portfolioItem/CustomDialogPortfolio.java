/*
 * Shows a dialog form for one portfolio entry: title, description, a year-month date and a single
 * picked image, plus a row that opens an Instagram import dialog. The constructor stores its
 * arguments and then calls init, which inflates and binds the layout and runs setupViews. All
 * clicks funnel through onViewClicked. Picking an image stores a local path in imagePath, and the
 * date picker stores epoch milliseconds in selectedDate. Submitting checks for an image and a
 * valid title, builds a request and hands the presenter's boolean result to resultCallback.
 */
package com.caldario.shaludeh.ui.portfolioItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.instagram.CustomDialogInstaGetUsername;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;
import com.tsongkha.spinnerdatepicker.DatePicker;

import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PortfolioItem;
import unnamed.PortfolioItemRequest;
import unnamed.AppUtils;
import unnamed.BaseDialog;
import unnamed.DialogManager;
import unnamed.DateFormatter;
import unnamed.SpinnerDatePickerDialogBuilder;
import unnamed.ActivityTransitions;
import unnamed.ImageOptions;
import unnamed.ImageCache;
import unnamed.ImageScaleType;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import io.reactivex.schedulers.Schedulers;
import unnamed.TextProvider;
import unnamed.FetchResult;
import unnamed.ImageLoaderUtils;
import io.reactivex.functions.Consumer;
import unnamed.FormValidator;
import unnamed.ImportType;
import unnamed.DefaultAvatar;
import unnamed.PortfolioItemMvpPresenter;
import unnamed.PortfolioItemView;

public class CustomDialogPortfolio extends BaseDialog {

    @BindView(R.id.circleImgCustomer)
    public ImageView circleImgCustomer;
    @BindView(R.id.fabImagePicker)
    public FloatingActionButton fabImagePicker;
    @BindView(R.id.frmAvatar)
    public FrameLayout frmAvatar;
    @BindView(R.id.lblPortfolio)
    public TextView lblPortfolio;
    @BindView(R.id.txtPortfolio)
    public TextInputEditText txtPortfolio;
    @BindView(R.id.textContainer)
    public TextInputLayout textContainer;
    @BindView(R.id.lblDescriptionPortfolio)
    public TextView lblDescriptionPortfolio;
    @BindView(R.id.txtDescriptionPortfolio)
    public TextInputEditText txtDescriptionPortfolio;
    @BindView(R.id.textDescription)
    public TextInputLayout textDescription;
    @BindView(R.id.txtFromYear)
    public EditText txtFromYear;
    @BindView(R.id.iptFromYear)
    public TextInputLayout iptFromYear;
    @BindView(R.id.txtToYear)
    public EditText txtToYear;
    @BindView(R.id.chbPresent)
    public CheckBox chbPresent;
    @BindView(R.id.gud)
    public Guideline gud;
    @BindView(R.id.btnAddPortfolio)
    public ShButton btnAddPortfolio;
    @BindView(R.id.frmContent)
    public FrameLayout frmContent;
    @BindView(R.id.rootDialog)
    public RevealFrameLayout rootDialog;
    @BindView(R.id.cnlInstaImport)
    public RippleConstraintLayout cnlInstaImport;

    public PortfolioItemMvpPresenter<PortfolioItemView> presenter;
    /**
     * Receives the save result; the caller decides whether to dismiss or reload.
     */
    public Consumer<Boolean> resultCallback;
    public PortfolioItem portfolio;
    public Context context;
    /**
     * When false, setupViews pre-fills the form from portfolio and the request carries portfolio's
     * id. When true, the form starts from the layout defaults and the id sent is an empty string.
     */
    public boolean editMode = false;
    /**
     * Local path of the last picked image, or until one is picked the URL of the item's first
     * image. It is the only entry of the request's image list and is also passed separately to
     * savePortfolioItem.
     */
    public String imagePath;
    /**
     * Epoch milliseconds for day 1 of the chosen year and month; until a date is picked, the item's
     * own date, or null.
     */
    public Long selectedDate;

    /**
     * portfolio must be non-null whenever editMode is false, since setupViews and the submit path
     * read it then.
     */
    public CustomDialogPortfolio(Context context, PortfolioItemMvpPresenter<PortfolioItemView> presenter, String userId, boolean editMode, PortfolioItem portfolio, final Consumer<Boolean> resultCallback) {
        super(context, R.style.MaterialDialogTheme);
        this.editMode = editMode;
        this.resultCallback = resultCallback;
        this.portfolio = portfolio;
        this.context = context;
        this.presenter = presenter;
        // init runs last so that context, portfolio, editMode and presenter are already set when
        // setupViews reads them.
        init();
    }

    /**
     * Holds the inflated layout; the null check in init keeps a repeated init from inflating it
     * again.
     */
    public View contentView = null;

    /**
     * Starts a single-image gallery pick with the shared crop options. The pick runs on the io
     * scheduler, its result is delivered on the main thread, and the subscription is handed to the
     * presenter.
     */
    public final void pickAvatar() {
        presenter.addDisposable(
                RxPaparazzo
                        .single(ActivityTransitions.getActivity(context))
                        .crop(ImageLoaderUtils.buildImageOptions())
                        .usingGallery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            if (!AppUtils.isValidImage(new FetchResult(value.data().getFile(), false, value.data().getFilename(), value.data().getMimeType()), presenter.getUploadConfig())) {
                                AppUtils.clearDownloadFolder();
                                return;
                            }
                            // The cropped file's path becomes imagePath and is previewed at the
                            // medium avatar size; a later pick replaces the earlier image.
                            imagePath = value.data().getFile().getPath();
                            ImageCache.getInstance()
                                    .load(
                                            ImageLoaderUtils.imageUrl(
                                                    imagePath,
                                                    DefaultAvatar.AVATAR_MEDIUM),
                                            circleImgCustomer);
                        }));
    }

    public final void setupViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Gaining focus on the from-year field opens the same date picker a click does.
        txtFromYear.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                onViewClicked(view);
            }
        });

        // Only the non-edit path sets the button label and pre-fills title, description, the
        // year-month date and the existing first image, which a save keeps unless replaced; in
        // edit mode the layout's defaults stay.
        if (!this.editMode) {
            btnAddPortfolio.getButton().setText(context.getString(R.string.addPortfolioItem));
            txtPortfolio.setText(!TextUtils.isEmpty(portfolio.getTitle()) ? portfolio.getTitle() : "");
            txtDescriptionPortfolio.setText(!TextUtils.isEmpty(portfolio.getDescription()) ? portfolio.getDescription() : "");
            txtFromYear.setText(portfolio.getDate() != null ? DateFormatter.formatDate(portfolio.getDate(), DateFormatter.DateFormatType.YEAR_MONTH) : "");
            selectedDate = portfolio.getDate();
            if (portfolio.getImages() != null && portfolio.getImages().size() > 0 && !TextUtils.isEmpty(portfolio.getImages().get(0).getUrl())) {
                imagePath = portfolio.getImages().get(0).getUrl();
                ImageCache.getInstance()
                        .load(ImageLoaderUtils.imageUrl(portfolio.getImages().get(0).getUrl(), DefaultAvatar.PRODUCT_SERVICE_DEFAULT),
                                circleImgCustomer,
                                ImageOptions.builder().scaleType(ImageScaleType.CENTER_INSIDE).build());
            }
        }
    }

    public void init() {
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.custom_dialog_portfolio, null);
        }

        // The animator is attached before the view becomes the dialog content.
        // ButterKnife.bind(this) must follow setContentView, because it finds views in the
        // dialog's window.
        getAnimator().attach(contentView);
        setContentView(contentView);
        ButterKnife.bind(this);
        setupViews();
    }

    @OnClick({R.id.fabImagePicker, R.id.btnAddPortfolio, R.id.txtFromYear, R.id.circleImgCustomer, R.id.cnlInstaImport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabImagePicker:
            case R.id.circleImgCustomer:
                pickAvatar();
                break;

            case R.id.btnAddPortfolio:


                String portfolioTitle = txtPortfolio.getText().toString();
                String portfolioDescription = textDescription.getEditText().getText().toString();

                // At most one image is sent. With no image the list stays empty, a warning toast is
                // shown and nothing is saved.
                List<String> images = new ArrayList<>();
                if (!TextUtils.isEmpty(imagePath)) images.add(imagePath);
                if (images.isEmpty()) {
                    DialogManager.ToastHelper.showResourceWithType(context,
                            R.string.congratulationText,
                            0,
                            DialogManager.ToastType.WARNING);
                    break;
                }
                // Validation runs after the image check, so a missing image is reported first even
                // when the title is also invalid.
                if (!FormValidator.validate(new View[]{txtPortfolio}))
                    break;
                // date is the raw selectedDate and is null when no date was picked or kept.
                PortfolioItemRequest itemRequest = PortfolioItemRequest.builder()
                        .title(portfolioTitle)
                        .description(portfolioDescription)
                        .images(images)
                        .id(!editMode ? portfolio.getId() : "")
                        .date(selectedDate)
                        .build();
                // The catch only covers exceptions thrown while building the chain; errors emitted
                // later by the save do not reach it.
                try {

                    presenter.addDisposable(presenter.savePortfolioItem(editMode, itemRequest, imagePath)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(add -> {
                                resultCallback.accept(add);
                            }));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.cnlInstaImport:
                // Opens the import dialog for portfolio content, anchored to the row that was
                // tapped.
                BaseDialog dialog = new CustomDialogInstaGetUsername(getContext(), ImportType.PORTFOLIO);
                dialog.setAnchorView(cnlInstaImport);
                dialog.show();
                break;

            case R.id.txtFromYear:
                // Year-month picker on the Persian calendar.
                new SpinnerDatePickerDialogBuilder()
                        .context(context)
                        .callback((view12, selectedYear, selectedMonth, selectedDay) -> {
                            // Choosing year 1400 and month 5 shows "1400/5" and stores the time of
                            // day 1 of that month as built by TextProvider.
                            txtFromYear.setText(String.format(Locale.getDefault(), "%d/%d", selectedYear, selectedMonth));
                            TextProvider date = new TextProvider();
                            date.setJalaliDate(selectedYear, selectedMonth, 1);
                            selectedDate = date.toDate().getTime();
                        })
                        .defaultYear(new TextProvider(selectedDate == null ? new Date() : new Date(selectedDate)).getYear())
                        .spinnerTheme(R.style.Theme_AppCompat_DialogWhenLarge)
                        .minYear(new TextProvider().getYear() - 100)
                        .maxYear(new TextProvider().getYear())
                        .pickerType(DatePicker.PickerType.YEAR_MONTH)
                        .textSize(context.getResources().getDimensionPixelSize(R.dimen.yearMonthDatePickerWidth))
                        .language(DatePicker.Language.PERSIAN)
                        .build()
                        .show();
                break;
        }
    }
}

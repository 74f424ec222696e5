/*
 * Dialog for adding or editing one work-history entry. The constructor stores the entry, presenter
 * and save callback, then initView inflates and binds the layout, and populate fills the fields
 * and wires their listeners. Company and job title are autocomplete fields fed by presenter
 * loaders. The start and end fields are filled only through year-month pickers, which write both
 * the shown text and the epoch-millisecond fields fromDate and toDate. Pressing the add button
 * validates the form, builds an Experience from the fields and hands it to the save callback,
 * which handles saving and closing the dialog.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.util.Date;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.AdapterBinder;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import unnamed.BaseUser;
import io.reactivex.functions.Consumer;
import unnamed.DateFormatter;
import unnamed.Experience;
import unnamed.ExperienceListItem;
import unnamed.FormValidator;
import unnamed.Industry;
import unnamed.LayoutType;
import unnamed.SpinnerDatePickerDialogBuilder;
import unnamed.TextProvider;
import unnamed.WorkExperienceMvpPresenter;
import unnamed.WorkExperienceView;

public class CustomDialogWorkExperience extends BaseDialog {
    @BindView(R.id.aclCompanyName5)
    public AutoCompleteWithLoader<BaseUser> aclComponyName;
    @BindView(R.id.aclJobTitle5)
    public AutoCompleteWithLoader<AutoCompleteResult> aclJobTitle;
    @BindView(R.id.btnAddWorkHistory)
    public ShButton btnAddWorkHistory;
    @BindView(R.id.chbPresent5)
    public CheckBox chbPresent;
    public View contentView;
    public Context context;
    @BindView(R.id.txtDescription)
    public TextInputEditText txtDescription;
    @BindView(R.id.txtFromYear)
    public EditText txtFromYear;
    @BindView(R.id.txtToYear)
    public EditText txtToYear;
    public ExperienceListItem experience;
    public boolean isNew;
    /**
     * Receives the built Experience on each valid press of the add button; this class does not
     * close itself after calling it.
     */
    public Consumer<Experience> onSave;
    public final WorkExperienceMvpPresenter<WorkExperienceView> presenter;
    /**
     * True while the entry is marked as current. Both populate and the checkbox listener set it,
     * and it is copied into currentlyWorking on save.
     */
    public boolean isPresent = false;

    /**
     * Epoch milliseconds of the dates picked in this dialog, null until a picker returns. On save,
     * a null value falls back to the entry's stored date.
     */
    public Long fromDate, toDate;

    public CustomDialogWorkExperience(Context context, boolean isNew, ExperienceListItem experience, WorkExperienceMvpPresenter<WorkExperienceView> presenter, Consumer<Experience> onSave) {
        super(context, R.style.fullScreenDialog);
        this.context = context;
        this.isNew = isNew;
        this.experience = experience;
        this.onSave = onSave;
        this.presenter = presenter;
        // Called last, so that initView's call to populate sees every field set above. The
        // experience argument must not be null, because populate reads it unconditionally.
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void populate(boolean isNew, ExperienceListItem experience) {
        // Touches outside the dialog do not close it; back is handled by onBackPressed below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Giving focus to a date field opens the same picker a tap does, so reaching the field by
        // focus change also goes through the picker.
        txtFromYear.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) onClick(view);
        });

        txtToYear.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) onClick(view);
        });

        // Suggestions for the job-title field come from the presenter's loader and show in
        // AdSimpleAutoComp rows. getTitle gives each item's text, and free text the user types is
        // wrapped into a result that has only a title.
        aclJobTitle.bindLoader(presenter.getJobTitleLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                result -> AutoCompleteResult.builder().title(result).build(),
                new AdapterBinder()
                .setLayoutType(LayoutType.COMPLETE_LIST)
                .setReverseLayout(false)
        );

        // Same setup for the company field, with BaseUser names shown in AdCompanyAutoComp rows
        // and typed text wrapped into a BaseUser with only a name.
        aclComponyName.bindLoader(presenter.getCompanyLoader(),
                AdCompanyAutoComp.class,
                BaseUser::getName,
                result -> BaseUser.builder().name(result).build(),
                new AdapterBinder()
                .setLayoutType(LayoutType.COMPLETE_LIST)
                .setReverseLayout(false)
        );

        // Only an edited entry gets the save label and a preselected company and job title,
        // rebuilt from the stored id plus name or title.
        if (!isNew) {
            btnAddWorkHistory.getButton().setText(R.string.save);
            aclComponyName.updateSelectedItem(BaseUser.builder().id(experience.getCompany().getId()).name(experience.getCompany().getName()).build());
            aclJobTitle.updateSelectedItem(AutoCompleteResult.builder().id(experience.getJobTitle().getId()).title(experience.getJobTitle().getTitle()).build());
        }

        // A null or empty description leaves the field blank.
        txtDescription.setText(TextUtils.isEmpty(experience.getDescription()) ? "" : experience.getDescription());

        // Shown as year only here, although the pickers later write year/month text.
        txtFromYear.setText(experience.getFromDate() != null
                ? DateFormatter.formatDate(experience.getFromDate(), DateFormatter.DateFormatType.YEAR)
                : "");

        // A null currentlyWorking counts as not current.
        if (experience.getCurrentlyWorking() != null && experience.getCurrentlyWorking()) {
            isPresent = true;
            // Posted so it overrides the end date text set below
            txtToYear.post(() -> txtToYear.setText(R.string.currently_working));
            // This runs before the listener below is attached, so it does not trigger that
            // listener; the end field is locked by hand here instead.
            chbPresent.setChecked(true);
            txtToYear.setClickable(false);
            txtToYear.setEnabled(false);
        }

        txtToYear.setText(experience.getToDate() != null
                ? DateFormatter.formatDate(experience.getToDate(), DateFormatter.DateFormatType.YEAR)
                : "");

        // Checking locks the end field and shows the label; unchecking clears and unlocks it.
        // toDate is left untouched either way, so an end date picked earlier is still sent on save
        // alongside the current flag.
        chbPresent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                txtToYear.setText(R.string.currently_working);
                isPresent = true;
                txtToYear.setClickable(false);
                txtToYear.setEnabled(false);
            } else {
                txtToYear.setText("");
                isPresent = false;
                txtToYear.setClickable(true);
                txtToYear.setEnabled(true);
            }
        });

        btnAddWorkHistory.setOnClickListener(view -> {
            // Company, start year and job title are the only fields checked; if any fails, nothing
            // is sent.
            if (!FormValidator.validate(aclComponyName, txtFromYear, aclJobTitle)) return;
            Industry jobTitle = AppUtils.buildSearchTerm(aclJobTitle);
            Industry company = AppUtils.buildSearchTerm(aclComponyName);
            // Dates picked in this session take priority; otherwise the entry's stored dates are
            // reused, so an edit that never opens a picker keeps the old dates. Edits carry the
            // entry's id, and the description is trimmed.
            Experience updatedExperience = Experience.builder().company(company).jobTitle(jobTitle).fromDate(fromDate == null
                    ? experience.getFromDate()
                    : fromDate).toDate(toDate == null ? experience.toDate : toDate).currentlyWorking(isPresent).id(isNew ? "" : experience.getId()).description(txtDescription.getText().toString().trim()).build();
            // An exception thrown by the callback is printed and swallowed, so the dialog stays
            // open.
            try {
                onSave.accept(updatedExperience);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    public final void initView() {
        // The layout is inflated only once; a repeated call reuses contentView.
        if (contentView == null) contentView = View.inflate(context, R.layout.dilaog_add_work_history, null);
        getViewStyler().style(contentView);
        setContentView(contentView);
        // Must run before populate, which reads the bound views; ButterKnife fills them through
        // CustomDialogWorkExperience_ViewBinding.
        ButterKnife.bind(this);
        populate(isNew, experience);
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog even though setCancelable(false) was set, because this override
        // replaces the default handling.
        dismiss();
        cancel();
    }

    @OnClick({R.id.txtFromYear, R.id.txtToYear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtFromYear:
                new SpinnerDatePickerDialogBuilder().context(context)
                        .callback((picker, selectedYear, selectedMonth, selectedDay) -> {
                            // Year and month are written unpadded; for example, year 1400 and
                            // month 3 give "1400/3".
                            txtFromYear.setText(String.format(Locale.getDefault(), "%d/%d", selectedYear, selectedMonth));
                            // Picking a start date fills the end text only when it is empty.
                            // In that case toDate takes the start date as well.
                            boolean fillToDate = TextUtils.isEmpty(txtToYear.getText().toString());
                            txtToYear.setText(fillToDate
                                    ? String.format(Locale.getDefault(), "%d/%d", selectedYear, selectedMonth)
                                    : txtToYear.getText().toString());

                            // The stored instant is the first day of the picked month, built
                            // through setJalaliDate, so the day value from the picker is dropped.
                            TextProvider textProvider = new TextProvider();
                            textProvider.setJalaliDate(selectedYear, selectedMonth, 1);

                            fromDate = textProvider.toDate().getTime();
                            if (fillToDate) toDate = fromDate;
                        })
                        .defaultYear(new TextProvider(fromDate == null
                                ? new Date()
                                : new Date(fromDate)).getYear())
                        .spinnerTheme(R.style.HorizontalNumberPickerStyle)
                        .minYear(new TextProvider().getYear() - 100)
                        .maxYear(new TextProvider().getYear())
                        .pickerType(DatePicker.PickerType.YEAR_MONTH)
                        .textSize(context.getResources().getDimensionPixelSize(R.dimen.spin_picker_text_size))
                        .language(DatePicker.Language.PERSIAN)
                        .build()
                        .show();
                // The picker opens at the year of fromDate, or of today when none was picked, and
                // its range runs from 100 years before the current year up to the current year.
                break;
            case R.id.txtToYear:
                new SpinnerDatePickerDialogBuilder().context(context)
                        .callback((picker, selectedYear, selectedMonth, selectedDay) -> {
                            // Unlike the start picker, this one never touches the start field or
                            // fromDate.
                            txtToYear.setText(String.format(Locale.getDefault(), "%d/%d", selectedYear, selectedMonth));

                            TextProvider textProvider = new TextProvider();
                            textProvider.setJalaliDate(selectedYear, selectedMonth, 1);

                            toDate = textProvider.toDate().getTime();
                        })
                        .defaultYear(new TextProvider(toDate == null
                                ? new Date()
                                : new Date(toDate)).getYear())
                        .spinnerTheme(R.style.HorizontalNumberPickerStyle)
                        .minYear(new TextProvider().getYear() - 100)
                        .maxYear(new TextProvider().getYear())
                        .pickerType(DatePicker.PickerType.YEAR_MONTH)
                        .textSize(context.getResources().getDimensionPixelSize(R.dimen.spin_picker_text_size))
                        .language(DatePicker.Language.PERSIAN)
                        .build()
                        .show();
                // The picker opens at toDate's year, or today's when no end date has been picked
                // yet.
                break;
            default:
        }
    }
}

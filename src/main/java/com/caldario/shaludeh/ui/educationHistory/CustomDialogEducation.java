/*
 * A dialog for creating or editing one educational record. It has organization and field
 * autocompletes, a grade spinner, start and end year pickers, and a "present" checkbox. The
 * constructor stores its arguments, then `initDialog` inflates and binds the views, and
 * `populateFields` fills them and attaches every listener; this order means all fields must be
 * assigned before `initDialog` runs. A year chosen in a picker is stored as millis in `fromDate`
 * or `toDate`. The save button validates the inputs, builds an `EducationalRecordRequest`, and
 * passes it to `saveCallback`.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.Spinner;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import unnamed.DateFormatter;
import unnamed.EducationContract;
import unnamed.EducationGrade;
import unnamed.EducationView;
import unnamed.EducationalRecord;
import unnamed.EducationalRecordRequest;
import unnamed.FormValidator;
import unnamed.Industry;
import unnamed.LayoutType;
import unnamed.LabelSpinnerAdapter;
import unnamed.TextProvider;
import unnamed.SpinnerDatePickerDialogBuilder;
import io.reactivex.functions.Consumer;

public class CustomDialogEducation extends BaseDialog {

    public Context context;
    public View contentView;
    @BindView(R.id.txtEdFromYear)
    public EditText txtEdFromYear;
    @BindView(R.id.spEducationGrade)
    public Spinner spEducationGrade;
    @BindView(R.id.txtEdToYear)
    public EditText txtEdToYear;
    @BindView(R.id.btnAddEducationHistory)
    public ShButton btnAddEducationHistory;
    @BindView(R.id.aclOrganizationName)
    public AutoCompleteWithLoader<AutoCompleteResult> aclOrganizationName;
    @BindView(R.id.aclEducationDegree)
    public AutoCompleteWithLoader<AutoCompleteResult> aclEducationDegree;
    @BindView(R.id.chbPresent)
    public CheckBox chbPresent;

    /**
     * Read unconditionally by `populateFields`, so it must be non-null even when `isNewEntry` is
     * true.
     */
    public EducationalRecord education;
    /**
     * Millis for the chosen start and end; they start as the record's dates and are replaced when
     * a year is picked.
     */
    public Long fromDate;
    public Long toDate;
    public ArrayList<EducationGrade> gradeList;
    public EducationContract<EducationView> dataSource;
    public Consumer<EducationalRecordRequest> saveCallback;
    public boolean isNewEntry;
    /**
     * Mirrors the checkbox and is sent as the request's present flag.
     */
    public boolean isPresent = false;

    public CustomDialogEducation(Context context, boolean isNewEntry, EducationalRecord education,
                                 ArrayList<EducationGrade> gradeList, EducationContract<EducationView> dataSource,
                                 Consumer<EducationalRecordRequest> saveCallback) {
        super(context, R.style.MyAlertDialogStyle);
        this.context = context;
        this.isNewEntry = isNewEntry;
        this.education = education;
        this.dataSource = dataSource;
        this.gradeList = gradeList;
        this.saveCallback = saveCallback;
        // Called last, because `populateFields` reads every field assigned above.
        initDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void populateFields(boolean isNewEntry, EducationalRecord educationRecord) {
        // Focus also opens the picker, so reaching the field without a tap, for example by moving
        // focus, still shows the year dialog.
        txtEdFromYear.setOnFocusChangeListener((view, b) -> {
            if (b)
                onClick(view);
        });
        txtEdToYear.setOnFocusChangeListener((view, b) -> {
            if (b)
                onClick(view);
        });
        
        // Each autocomplete gets its source, its row adapter class, a title extractor for display,
        // and a mapper that turns typed text into a result carrying only that title.
        aclOrganizationName.bindLoader(dataSource.getOrganizationSource(),
                AdEducationCenterAutoComp.class,
                AutoCompleteResult::getTitle,
                s -> AutoCompleteResult.builder().title(s).build(),
                new AdapterBinder()
                        .setLayoutType(LayoutType.COMPLETE_LIST)
                        .setReverseLayout(false));

        aclEducationDegree.bindLoader(dataSource.getDegreeSource(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                s -> AutoCompleteResult.builder().title(s).build(),
                new AdapterBinder()
                        .setLayoutType(LayoutType.COMPLETE_LIST)
                        .setReverseLayout(false));

        // The edit path dereferences organization and field directly, which the edit button's
        // check in the list adapter guarantees.
        if (!isNewEntry) {
            btnAddEducationHistory.getButton().setText(R.string.bt_edit);
            aclOrganizationName.updateSelectedItem(AutoCompleteResult.builder()
                    .id(educationRecord.getOrganization().getId())
                    .title(educationRecord.getOrganization().getName())
                    .build());
            aclEducationDegree.updateSelectedItem(AutoCompleteResult.builder()
                    .id(educationRecord.getField().getId())
                    .title(educationRecord.getField().getTitle())
                    .build());
        }

        LabelSpinnerAdapter<EducationGrade> adapter = null;
        // Without a grade list the spinner gets no adapter and no preselection.
        if (gradeList != null) {
            adapter = new LabelSpinnerAdapter<EducationGrade>(context, gradeList) {
                @Override
                public String getLabel(int position, EducationGrade educationGrade) {
                    return educationGrade.getTitle();
                }
            };
            adapter.setShowHint(true);
            spEducationGrade.setAdapter(adapter);
        }
        if (adapter != null)
            spEducationGrade.setSelection(adapter.getPosition(educationRecord.getGrade()));
        aclOrganizationName.setText(educationRecord.getOrganization() != null ? educationRecord.getOrganization().getName() : "");
        aclEducationDegree.setText(educationRecord.getField() != null ? educationRecord.getField().getTitle() : "");
        txtEdFromYear.setText(educationRecord.getFromDate() != null ? DateFormatter.formatDate(educationRecord.getFromDate(), DateFormatter.DateFormatType.YEAR) : "");
        fromDate = educationRecord.getFromDate();
        toDate = educationRecord.getToDate();
        txtEdToYear.setText(educationRecord.getToDate() != null ? DateFormatter.formatDate(educationRecord.getToDate(), DateFormatter.DateFormatType.YEAR) : "");
        // The checkbox listener is attached further down, so `setChecked` here does not fire it;
        // the present state is therefore applied by hand. The label is posted and set after this
        // method returns.
        if (educationRecord.getPresent() != null && educationRecord.getPresent()) {
            isPresent = true;
            txtEdToYear.post(() -> txtEdToYear.setText(R.string.sh_education_present));
            chbPresent.setChecked(true);
            txtEdToYear.setClickable(false);
            txtEdToYear.setEnabled(false);
        }
        btnAddEducationHistory.setOnClickListener((view) -> {
            // Failed validation leaves the dialog open with nothing saved.
            if (!FormValidator.validate(aclOrganizationName, aclEducationDegree, txtEdFromYear))
                return ;
            Industry organization = AppUtils.buildSearchTerm(aclOrganizationName);
            Industry degree = AppUtils.buildSearchTerm(aclEducationDegree);

            // The grade id comes from the spinner's current item. Missing dates fall back to the
            // record's own, and a new entry is sent with an empty id.
            EducationalRecordRequest newEducationRecord = EducationalRecordRequest.builder()
                    .gradeId(((EducationGrade) spEducationGrade.getSelectedItem()).getId())
                    .degree(degree)
                    .organization(organization)
                    .present(isPresent)
                    .fromDate(fromDate == null ? educationRecord.getFromDate() : fromDate)
                    .toDate(toDate == null ? educationRecord.getToDate() : toDate)
                    .id(isNewEntry ? "" : educationRecord.getId())
                    .build();

            // `Consumer.accept` is declared to throw, so a failure is printed and the dialog is
            // left as it is.
            try {
                saveCallback.accept(newEducationRecord);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        // Checking shows the present label and locks the end-year field; unchecking clears the
        // text and unlocks it again.
        chbPresent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                txtEdToYear.setText(R.string.sh_education_present);
                isPresent = true;
                txtEdToYear.setClickable(false);
                txtEdToYear.setEnabled(false);
            } else {
                txtEdToYear.setText("");
                isPresent = false;
                txtEdToYear.setClickable(true);
                txtEdToYear.setEnabled(true);
            }
        });
    }
    public final void initDialog() {
        // The layout is inflated only on the first call; later calls reuse the same view.
        if (contentView == null)
            contentView = View.inflate(context, R.layout.shd_education_history, null);

        getViewDecorator().decorate(contentView);
        setContentView(contentView);

        // Binding must follow `setContentView` so the annotated views exist to be found.
        ButterKnife.bind(this);

        // Runs after binding because it uses the bound views.
        populateFields(isNewEntry, education);
    }

    @OnClick({R.id.txtEdFromYear, R.id.txtEdToYear})
    public void onClick(View view) {
        // Both branches build the same year-only picker; they differ only in which text field and
        // which date field the callback writes.
        switch (view.getId()) {
            case R.id.txt_ed_from_year:
                // Year-only picker covering the last hundred years
                new SpinnerDatePickerDialogBuilder()
                        .context(context)
                        .callback((view1, year, month, dayOfMonth) -> {
                            // The picked year is shown as a plain number in the default locale.
                            txtEdFromYear.setText(String.format(Locale.getDefault(), "%d", year));
                            TextProvider textProvider = new TextProvider();
                            // Month and day from the picker are ignored. The stored value is the
                            // millis of the date built from (year, 1, 1).
                            textProvider.setJalaliDate(year, 1, 1);

                            fromDate = textProvider.toDate().getTime();
                        })
                        .defaultYear(new TextProvider(fromDate == null ? new Date() : new Date(fromDate)).getYear())
                        .spinnerTheme(R.style.DialogTheme)
                        .minYear(new TextProvider().getYear() - 100)
                        .maxYear(new TextProvider().getYear())
                        .pickerType(DatePicker.PickerType.YEAR)
                        .textSize(context.getResources().getDimensionPixelSize(R.dimen.sh_dp_0))
                        .language(DatePicker.Language.PERSIAN)
                        .build()
                        .show();
                break;
            case R.id.txt_ed_to_year:
                // Same picker for the end year; it defaults to the current `toDate`, or to today
                // when none is set.
                new SpinnerDatePickerDialogBuilder()
                        .context(context)
                        .callback((view1, year, month, dayOfMonth) -> {
                            txtEdToYear.setText(String.format(Locale.getDefault(), "%d", year));
                            TextProvider textProvider = new TextProvider();
                            textProvider.setJalaliDate(year, 1, 1);

                            // The end year is stored the same way, as millis of (year, 1, 1).
                            toDate = textProvider.toDate().getTime();
                        })
                        .defaultYear(new TextProvider(toDate == null ? new Date() : new Date(toDate)).getYear())
                        .spinnerTheme(R.style.DialogTheme)
                        .minYear(new TextProvider().getYear() - 100)
                        .maxYear(new TextProvider().getYear())
                        .pickerType(DatePicker.PickerType.YEAR)
                        .textSize(context.getResources().getDimensionPixelSize(R.dimen.sh_dp_0))
                        .language(DatePicker.Language.PERSIAN)
                        .build()
                        .show();
                break;
            default:
                break;
        }
    }
}

package com.caldario.shaludeh.ui.employee;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.educationHistory.AdEducationCenterAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.CheckBox;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AdapterBinder;
import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import unnamed.DialogManager;
import unnamed.EmployeeDto;
import unnamed.EmployeeMvpPresenter;
import unnamed.EmployeeMvpView;
import unnamed.Industry;
import unnamed.LayoutType;
import unnamed.SpinnerDatePickerDialogBuilder;
import unnamed.TextProvider;

/**
 * Adds an employee to a company: the member (picked from the users), the job position, the year
 * the employment started and the year it ended, or "present". The callback gets whether the
 * server added the employee.
 */
public class CustomDialogEmployee extends BaseDialog {

    /** Told whether the employee was added. */
    public interface OnEmployeeAdded {
        void onResult(boolean added);
    }

    @BindView(R.id.acl_users)
    public AutoCompleteWithLoader<AutoCompleteResult> aclUsers;
    @BindView(R.id.acl_job_position)
    public AutoCompleteWithLoader<AutoCompleteResult> aclJobPosition;
    @BindView(R.id.btn_add_employee)
    public ShButton btnAddEmployee;
    @BindView(R.id.txt_to_year)
    public EditText txtToYear;
    @BindView(R.id.txt_from_year)
    public EditText txtFromYear;
    @BindView(R.id.chb_present)
    public CheckBox chbPresent;

    public final EmployeeActivity activity;
    public final EmployeeMvpPresenter<EmployeeMvpView> presenter;
    public final String companyId;
    public final OnEmployeeAdded callback;
    public View view;
    /** Jalali years picked, null until picked. */
    public Integer fromYear;
    public Integer toYear;

    public CustomDialogEmployee(EmployeeActivity activity, EmployeeMvpPresenter<EmployeeMvpView> presenter,
                                String companyId, OnEmployeeAdded callback) {
        super(activity, R.style.AppTheme_AlertDialogStyle);
        this.activity = activity;
        this.presenter = presenter;
        this.companyId = companyId;
        this.callback = callback;
        initView();
    }

    public final void initView() {
        if (view == null) {
            view = View.inflate(activity, R.layout.dialog_employee, null);
        }
        getViewStyler().apply(view);
        setContentView(view);
        ButterKnife.bind(this, view);

        aclUsers.bindLoader(presenter.getUserLoader(), AdEducationCenterAutoComp.class,
                AutoCompleteResult::getFullName, s -> AutoCompleteResult.builder().name(s).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        aclJobPosition.bindLoader(presenter.getJobPositionLoader(), AdEducationCenterAutoComp.class,
                AutoCompleteResult::getName, s -> AutoCompleteResult.builder().name(s).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        txtFromYear.setFocusable(false);
        txtToYear.setFocusable(false);
        chbPresent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // While the member still works there, there is no end year.
            txtToYear.setEnabled(!isChecked);
            if (isChecked) {
                toYear = null;
                txtToYear.setText("");
            }
        });
    }

    @OnClick({R.id.btn_add_employee, R.id.txt_to_year, R.id.txt_from_year})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_from_year:
                pickYear(fromYear, year -> {
                    fromYear = year;
                    txtFromYear.setText(String.format(Locale.getDefault(), "%d", year));
                });
                break;
            case R.id.txt_to_year:
                if (!chbPresent.isChecked()) {
                    pickYear(toYear, year -> {
                        toYear = year;
                        txtToYear.setText(String.format(Locale.getDefault(), "%d", year));
                    });
                }
                break;
            case R.id.btn_add_employee:
                submit();
                break;
        }
    }

    public interface YearCallback {
        void onYear(int year);
    }

    /** A Persian year picker from a hundred years back to this year. */
    public void pickYear(Integer current, YearCallback yearCallback) {
        int thisYear = new TextProvider().getYear();
        new SpinnerDatePickerDialogBuilder()
                .context(activity)
                .callback((picker, year, monthOfYear, dayOfMonth) -> yearCallback.onYear(year))
                .defaultYear(current == null ? thisYear : current)
                .minYear(thisYear - 100)
                .maxYear(thisYear)
                .pickerType(DatePicker.PickerType.YEAR)
                .language(DatePicker.Language.PERSIAN)
                .build()
                .show();
    }

    public void submit() {
        AutoCompleteResult user = aclUsers.getSelectedItem();
        Industry jobPosition = AppUtils.buildSearchTerm(aclJobPosition);
        int error = 0;
        if (user == null || TextUtils.isEmpty(user.getId())) {
            error = R.string.employee_user_required;
        } else if (jobPosition == null || TextUtils.isEmpty(jobPosition.getName())) {
            error = R.string.employee_position_required;
        } else if (fromYear == null) {
            error = R.string.employee_from_year_required;
        } else if (!chbPresent.isChecked() && toYear == null) {
            error = R.string.employee_to_year_required;
        } else if (!chbPresent.isChecked() && toYear < fromYear) {
            error = R.string.employee_years_order;
        }
        if (error != 0) {
            DialogManager.ToastHelper.showMessageWithType(activity, activity.getString(error),
                    Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
            return;
        }

        EmployeeDto employee = new EmployeeDto();
        employee.companyId = companyId;
        employee.userId = user.getId();
        employee.jobPosition = jobPosition;
        employee.startDate = firstDayOf(fromYear);
        employee.present = chbPresent.isChecked();
        employee.endDate = chbPresent.isChecked() ? null : firstDayOf(toYear);

        btnAddEmployee.setEnabled(false);
        presenter.addDisposable(presenter.addEmployee(employee)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(added -> {
                    btnAddEmployee.setEnabled(true);
                    callback.onResult(added);
                }, throwable -> {
                    btnAddEmployee.setEnabled(true);
                    callback.onResult(false);
                }));
    }

    /** The first day of the Jalali year, in milliseconds. */
    public static long firstDayOf(int jalaliYear) {
        TextProvider date = new TextProvider();
        date.setJalaliDate(jalaliYear, 1, 1);
        return date.toDate().getTime();
    }
}

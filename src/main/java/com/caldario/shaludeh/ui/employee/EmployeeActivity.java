/*
 * Shows a company's employees in an auto-loading list, lets the user add one through
 * CustomDialogEmployee, and lets the user remove one by swiping a row. The company id comes from
 * the launching intent and selects the presenter's employee source. That source feeds the list, is
 * reloaded after each successful add or removal, and supplies the item whose id goes into a
 * removal request. setupList reads presenter, so injection in setupViews must already have
 * happened when onCreate reaches it. Pressing back posts a sticky event carrying the company id
 * before the activity finishes.
 */
package com.caldario.shaludeh.ui.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.DialogManager;
import unnamed.EmployeeMvpPresenter;
import unnamed.EmployeeMvpView;
import unnamed.Employment;
import unnamed.JobOfferEvent;
import unnamed.NotificationType2;
import unnamed.RemoveEmployeeRequest;
import unnamed.SwipeTouchListener;
import unnamed.BaseUser;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public class EmployeeActivity extends BaseActivity implements EmployeeMvpView {

  @Inject
  public EmployeeMvpPresenter<EmployeeMvpView> presenter;
  @BindView(R.id.atv_employee)
  public AutoLoadingView atvEmployee;
  @BindView(R.id.btn_add_employee)
  public Button btnAddEmployee;
  /**
   * Read from the intent in setupList; it is null if the activity was started without the extra,
   * and is passed on unchanged to the presenter and the dialog.
   */
  public String companyId;
  /**
   * Holds only the most recently created add dialog.
   */
  public CustomDialogEmployee addEmployeeDialog;
  public SwipeTouchListener recyclerHelper;
  /**
   * The same adapter instance the list creates in setupList, cached for getAdEmployee.
   */
  public AdEmployee adEmployee;

  /**
   * HeapInternal.autoInit runs before super.onCreate. setupList needs the bound views, so it runs
   * after ButterKnife.bind.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    HeapInternal.autoInit(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_employee);
    ButterKnife.bind(this);
    setupList();
  }

  @Override
  public void onResume() {
    super.onResume();
    // recyclerHelper is created in setupList from onCreate, so it is non-null by the first
    // onResume.
    atvEmployee.getRecyclerView().removeOnItemTouchListener(recyclerHelper);
    // Removing first keeps a single registration across repeated resumes, since adding the same
    // listener again would register it twice.
    atvEmployee.getRecyclerView().addOnItemTouchListener(recyclerHelper);
  }

  @OnClick({R.id.btn_add_employee})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.btn_add_employee) {
      showAddEmployeeDialog();
    }
  }

  /**
   * Each call creates a new dialog and overwrites the field. The callback dismisses through its
   * own reference, so it always closes the dialog it belongs to.
   */
  public final void showAddEmployeeDialog() {
    final CustomDialogEmployee[] dialog = new CustomDialogEmployee[1];
    // The one-element array lets the lambda reach the dialog it is passed to, which does not exist
    // yet when the lambda is created. With added true, the dialog is dismissed and the list is
    // reloaded to show the new employee; with false, the dialog only closes.
    dialog[0] = addEmployeeDialog = new CustomDialogEmployee(this, presenter, companyId, added -> {
      if (added) {
        dialog[0].dismiss();
        presenter.getEmployeeSource(companyId).reload();
      } else {
        dialog[0].dismiss();
      }
    });
    addEmployeeDialog.setAnchorView(btnAddEmployee);
    addEmployeeDialog.show();
  }

  @Override
  public void setupViews() {
    // Injection comes first, because onAttach and every later use of presenter need the injected
    // instance.
    getActivityComponent().inject(this);
    presenter.onAttach(this);
    setChildPresenter(presenter);
  }

  public void setupList() {
    companyId = getIntent().getStringExtra("companyId");
    AppUtils.setEmptyText(atvEmployee, getString(R.string.empty_invitation));
    // The list builds its own AdEmployee adapter from the class given, so the adapter is fetched
    // back from the list and set up with presenter and companyId.
    atvEmployee.setup(presenter.getEmployeeSource(companyId), AdEmployee.class);
    ((AdEmployee) atvEmployee.getAdapter()).setup(presenter, companyId);
    adEmployee = ((AdEmployee) atvEmployee.getAdapter());
    // hasAccess is checked with a user holding only the company id; without access, the add dialog
    // never opens by itself.
    if (presenter.hasAccess(BaseUser.builder().companyId(companyId).build())) {
      // Opens the add dialog right away when the company has no employees yet
      registerListener(presenter.getEmployeeSource(companyId).observeItems().take(1L).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<List<Employment>>) employments -> {
        // Because of take(1L), only the first emitted list is checked. A null or empty list opens
        // the dialog, while later emissions, such as after removing the last employee, do not.
        if (employments == null || employments.isEmpty()) {
          showAddEmployeeDialog();
        }
      }));
    }
    recyclerHelper = new SwipeTouchListener(this, atvEmployee.getRecyclerView());
    // Row clicks and independent view clicks get empty handlers, so tapping a row does nothing.
    recyclerHelper.setClickable(new SwipeTouchListener.OnRowClickListener() {
      @Override
      public void onRowClicked(int position) {
      }

      @Override
      public void onIndependentViewClicked(int viewId, int position) {
      }
    });
    // txt_remove_2 is the only swipe option, and it is the one id onSwipeOptionClicked acts on.
    recyclerHelper.setSwipeOptionViews(new Integer[]{R.id.txt_remove_2});
    recyclerHelper.setSwipeable(R.id.view_foreground, R.id.view_background,
        new SwipeTouchListener.OnSwipeOptionClickListener() {
          @Override
          public void onSwipeOptionClicked(int viewId, int position) {
            if (viewId == R.id.txt_remove_2) {
              // The employment id comes from the source's current items at the swiped position, so
              // that index must still match getItems when the option is tapped.
              RemoveEmployeeRequest jobOfferEmployeeRequest = RemoveEmployeeRequest.builder()
                  .companyId(getCompanyId(EmployeeActivity.this))
                  .employmentId(presenter.getEmployeeSource(
                      getCompanyId(EmployeeActivity.this)).getItems().get(position).getId())
                  .build();
              // The removal runs on the io scheduler, and its result comes back to the main thread
              // for the reload or the toast.
              presenter.removeEmployee(jobOfferEmployeeRequest)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe((Consumer<Boolean>) success -> {
                    // The list reloads only when removeEmployee reports true. On false the list
                    // is left unchanged, and on an error the message is shown as an error toast.
                    if (success) {
                      presenter.getEmployeeSource(getCompanyId(EmployeeActivity.this)).reload();
                    }
                  }, (Consumer<Throwable>) throwable -> DialogManager.ToastHelper.showMessageWithType(
                      EmployeeActivity.this, throwable.getMessage(),
                      Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR));
            }
          }
        });
  }

  /**
   * These static accessors only read the instance's fields; getCompanyId is how the swipe handler
   * reaches companyId.
   */
  public static AdEmployee getAdEmployee(EmployeeActivity employeeActivity) {
    return employeeActivity.adEmployee;
  }

  public static String getCompanyId(EmployeeActivity employeeActivity) {
    return employeeActivity.companyId;
  }

  @Override
  public void onBackPressed() {
    // Being sticky, the event is also delivered to a subscriber that registers after it is posted.
    EventBus.getDefault().postSticky(new JobOfferEvent(-1,
        NotificationType2.EMPLOYEE,
        companyId));
    finish();
    super.onBackPressed();
  }

  /**
   * The only shown source of the "companyId" extra that setupList reads.
   */
  public static Intent newIntent(Context context, String companyId) {
    return new Intent(context, EmployeeActivity.class).putExtra("companyId", companyId);
  }
}

/*
 * Connects CompanyServicesActivity to its layout. It finds the service list and the add button by
 * id and routes taps on the button to onViewClicked. unbind clears both fields and removes the
 * click listener, and a second unbind call throws.
 */
package com.caldario.shaludeh.ui.companyServices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class CompanyServicesActivity_ViewBinding implements Unbinder {
  public CompanyServicesActivity target;

  public View viewFabAddService;

  public CompanyServicesActivity_ViewBinding(final CompanyServicesActivity target, View source) {
    this.target = target;

    View view;
    target.atvServices = Utils.findRequiredViewAsType(source, R.id.atv_services, "field 'atvServices'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.fab_add_service, "field 'fabAddService' and method 'onViewClicked'");
    target.fabAddService = Utils.castView(view, R.id.fab_add_service, "field 'fabAddService'", FloatingActionButton.class);
    // Kept so that unbind can remove the listener after the activity's field has been cleared.
    viewFabAddService = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvServices = null;
    target.fabAddService = null;

    viewFabAddService.setOnClickListener(null);
    viewFabAddService = null;
  }
}

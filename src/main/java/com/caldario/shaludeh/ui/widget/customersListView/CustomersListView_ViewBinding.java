/*
 * Wires a CustomersListView's three views to its fields and sends clicks on the edit icon to
 * onEditClick. unbind clears the fields and removes the click listener. The edit view is also kept
 * in imgEditView because unbind sets the target's own field to null but still has to remove the
 * listener.
 */
package com.caldario.shaludeh.ui.widget.customersListView;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class CustomersListView_ViewBinding implements Unbinder {
  public CustomersListView target;

  public View imgEditView;

  public CustomersListView_ViewBinding(final CustomersListView target, View source) {
    this.target = target;

    View view;
    target.atvCustomers = Utils.findRequiredViewAsType(source, R.id.atvCustomers, "field 'atvCustomers'", AutoLoadingView.class);
    target.crdCustomersMain = Utils.findRequiredViewAsType(source, R.id.crdCustomersMain, "field 'crdCustomersMain'", CardView.class);
    // The lookup and the cast are separate steps because the same view also gets a click listener
    // below.
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap starts CustomerActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomersListView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvCustomers = null;
    target.crdCustomersMain = null;
    target.imgEdit = null;

    // Removing the listener drops the anonymous class's reference to the target.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
  }
}

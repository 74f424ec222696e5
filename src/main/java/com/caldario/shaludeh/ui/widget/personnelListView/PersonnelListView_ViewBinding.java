/*
 * Binds the personnel widget's list and edit button by id and wires the button to onEditClick
 * through a debouncing listener. The button view is kept in its own field so that unbind can
 * remove the listener. Unbind also nulls the widget fields and throws if it is called again.
 */
package com.caldario.shaludeh.ui.widget.personnelListView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

public class PersonnelListView_ViewBinding implements Unbinder {
  public PersonnelListView target;

  public View imgEditView;

  public PersonnelListView_ViewBinding(PersonnelListView target, View source) {
    this.target = target;

    target.atvPersonnel = Utils.findRequiredViewAsType(source, R.id.atvPersonnel, "field 'atvPersonnel'", AutoLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClick'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start the employee screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonnelListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvPersonnel = null;
    target.imgEdit = null;

    imgEditView.setOnClickListener(null);
    imgEditView = null;
  }
}

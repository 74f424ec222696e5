/*
 * Binds the activity's four view fields from a source view and sends clicks on the add button to
 * onViewClicked. The button is kept in viewBtnAddJobHunting so unbind can remove its listener.
 * unbind fails on a second call, nulls the fields and drops the listener.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class JobHuntingActivity_ViewBinding implements Unbinder {
  public JobHuntingActivity target;

  public View viewBtnAddJobHunting;

  public JobHuntingActivity_ViewBinding(final JobHuntingActivity target, View source) {
    this.target = target;

    View view;
    target.atvJobHunting = Utils.findRequiredViewAsType(source, R.id.atvJobHunting, "field 'atvJobHunting'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btnAddJobHunting, "field 'btnAddJobHunting' and method 'onViewClicked'");
    target.btnAddJobHunting = Utils.castView(view, R.id.btnAddJobHunting, "field 'btnAddJobHunting'", Button.class);
    viewBtnAddJobHunting = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lblYourSuitableJob = Utils.findRequiredViewAsType(source, R.id.lblYourSuitableJob, "field 'lblYourSuitableJob'", TextView.class);
    target.atvYourSuitableJob = Utils.findRequiredViewAsType(source, R.id.atvYourSuitableJob, "field 'atvYourSuitableJob'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    JobHuntingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvJobHunting = null;
    target.btnAddJobHunting = null;
    target.lblYourSuitableJob = null;
    target.atvYourSuitableJob = null;

    // The listener is removed so the button can no longer call back into the cleared activity.
    viewBtnAddJobHunting.setOnClickListener(null);
    viewBtnAddJobHunting = null;
  }
}

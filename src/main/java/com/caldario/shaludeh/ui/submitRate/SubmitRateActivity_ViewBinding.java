/*
 * Connects SubmitRateActivity's annotated fields to the views under a given root view, and routes
 * save-button taps to onViewClicked through a debouncing listener. The constructor does every
 * lookup at once and fails if a required id is missing from the layout or has the wrong type.
 * unbind reverses this by nulling the fields and removing the listener. It may run only once,
 * because a second call finds target already null and throws.
 */
package com.caldario.shaludeh.ui.submitRate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appyvet.materialrangebar.RangeBar;
import com.caldario.shaludeh.R;

public class SubmitRateActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null once unbound.
   */
  public SubmitRateActivity target;

  /**
   * Kept separately because the button has no field in the activity, yet its listener must still
   * be removed on unbind.
   */
  public View btnSCSaveView;

  public SubmitRateActivity_ViewBinding(final SubmitRateActivity target, View source) {
    this.target = target;

    View view;
    target.rabWorkEthics = Utils.findRequiredViewAsType(source, R.id.rabWorkEthics, "field 'rabWorkEthics'", RangeBar.class);
    target.rabQuality = Utils.findRequiredViewAsType(source, R.id.rabQuality, "field 'rabQuality'", RangeBar.class);
    target.rabSkill = Utils.findRequiredViewAsType(source, R.id.rabSkill, "field 'rabSkill'", RangeBar.class);
    target.rabMoney = Utils.findRequiredViewAsType(source, R.id.rabMoney, "field 'rabMoney'", RangeBar.class);
    target.etSCDescription = Utils.findRequiredViewAsType(source, R.id.etSCDescription, "field 'etSCDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSCSave, "method 'onViewClicked'");
    btnSCSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rabWorkEthics = null;
    target.rabQuality = null;
    target.rabSkill = null;
    target.rabMoney = null;
    target.etSCDescription = null;

    btnSCSaveView.setOnClickListener(null);
    btnSCSaveView = null;
  }
}

/*
 * Binds CardviewJobHunting's five view fields to views found by id under the given root, and
 * clears them again on unbind.
 */
package com.caldario.shaludeh.ui.widget.showMoreListContainer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class CardviewJobHunting_ViewBinding implements Unbinder {
  public CardviewJobHunting target;

  @UiThread
  public CardviewJobHunting_ViewBinding(CardviewJobHunting target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type, so the
    // card's layout must contain all five views.
    target.atvJobHunting = Utils.findRequiredViewAsType(source, R.id.atv_job_hunting, "field 'atvJobHunting'", AutoLoadingView.class);
    target.cardViewJobHunting = Utils.findRequiredViewAsType(source, R.id.cardView_Job_hunting, "field 'cardViewJobHunting'", CardView.class);
    target.txtShowAll = Utils.findRequiredViewAsType(source, R.id.txt_show_all, "field 'txtShowAll'", TextView.class);
    // headerJobHunting is looked up as a plain View, so any view type with that id is accepted.
    target.headerJobHunting = Utils.findRequiredView(source, R.id.header_job_hunting, "field 'headerJobHunting'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardviewJobHunting target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvJobHunting = null;
    target.cardViewJobHunting = null;
    target.txtShowAll = null;
    target.headerJobHunting = null;
    target.txtTitle = null;
  }
}

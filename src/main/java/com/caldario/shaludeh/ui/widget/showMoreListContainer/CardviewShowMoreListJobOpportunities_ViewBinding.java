/*
 * Binds CardviewShowMoreListJobOpportunities' five view fields by id under the given root, and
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

public class CardviewShowMoreListJobOpportunities_ViewBinding implements Unbinder {
  public CardviewShowMoreListJobOpportunities target;

  @UiThread
  public CardviewShowMoreListJobOpportunities_ViewBinding(
      CardviewShowMoreListJobOpportunities target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the card's layout
    // must provide all five views.
    target.atvJobOpportunities = Utils.findRequiredViewAsType(source, R.id.atv_job_opportunities, "field 'atvJobOpportunities'", AutoLoadingView.class);
    target.cardViewJobOpportunity = Utils.findRequiredViewAsType(source, R.id.cardView_Job_opportunity, "field 'cardViewJobOpportunity'", CardView.class);
    // headerJobHunting is fetched as a plain View, so any view type with that id is accepted.
    target.headerJobHunting = Utils.findRequiredView(source, R.id.header_job_hunting, "field 'headerJobHunting'");
    target.txtShowAll = Utils.findRequiredViewAsType(source, R.id.txt_show_all, "field 'txtShowAll'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardviewShowMoreListJobOpportunities target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the card must not receive further emissions or bind calls, since its handlers
    // read these fields.
    target.atvJobOpportunities = null;
    target.cardViewJobOpportunity = null;
    target.headerJobHunting = null;
    target.txtShowAll = null;
    target.txtTitle = null;
  }
}

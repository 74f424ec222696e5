/*
 * Does for ViewHolderJobSeeker what the opportunity binding does for its holder. It resolves the
 * job title text, the province and job type flow layouts, the profile button and two splitters
 * from the row view into the holder's fields. unbind nulls them again and throws if it is called a
 * second time.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import org.apmem.tools.layouts.FlowLayout;

public class AdJobOpportunityMes$ViewHolderJobSeeker_ViewBinding implements Unbinder {
  public AdJobOpportunityMes.ViewHolderJobSeeker target;

  public AdJobOpportunityMes$ViewHolderJobSeeker_ViewBinding(
      AdJobOpportunityMes.ViewHolderJobSeeker target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the seeker row layout or holds a view of
    // another type.
    target.JobTitle = Utils.findRequiredViewAsType(source, R.id.JobTitle, "field 'JobTitle'", TextView.class);
    target.flwProvince = Utils.findRequiredViewAsType(source, R.id.flwProvince, "field 'flwProvince'", FlowLayout.class);
    target.flwJobType = Utils.findRequiredViewAsType(source, R.id.flwJobType, "field 'flwJobType'", FlowLayout.class);
    target.btnObserveProfile = Utils.findRequiredViewAsType(source, R.id.btnObserveProfile, "field 'btnObserveProfile'", ShButton.class);
    target.vwVSplitter1 = Utils.findRequiredView(source, R.id.vwVSplitter1, "field 'vwVSplitter1'");
    target.vwVSplitter2 = Utils.findRequiredView(source, R.id.vwVSplitter2, "field 'vwVSplitter2'");
  }

  @Override
  public void unbind() {
    AdJobOpportunityMes.ViewHolderJobSeeker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.JobTitle = null;
    target.flwProvince = null;
    target.flwJobType = null;
    target.btnObserveProfile = null;
    target.vwVSplitter1 = null;
    target.vwVSplitter2 = null;
  }
}

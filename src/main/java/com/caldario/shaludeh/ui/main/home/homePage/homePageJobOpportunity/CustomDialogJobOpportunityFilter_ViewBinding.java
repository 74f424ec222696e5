/*
 * Binds CustomDialogJobOpportunityFilter's views from its layout and sends clicks on the three
 * audience radio buttons and the OK button to onViewClicked. Each lookup fails if the view is
 * missing or is of the wrong type. The four clickable views are kept in fields so that unbind,
 * after nulling every bound field, can detach their listeners. unbind may run only once.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.RadioButton;

import org.apmem.tools.layouts.FlowLayout;

public class CustomDialogJobOpportunityFilter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CustomDialogJobOpportunityFilter target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for viewEmployer,
   * viewBoth and viewOk.
   */
  public View viewJobSeeker;

  public View viewEmployer;

  public View viewBoth;

  public View viewOk;

  public CustomDialogJobOpportunityFilter_ViewBinding(CustomDialogJobOpportunityFilter target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable lookups. The field and method names in each message
    // describe the binding if findRequiredView fails.
    View view;
    target.aclSearchProvince = Utils.findRequiredViewAsType(source, R.id.acl_search_province, "field 'aclSearchProvince'", AutoCompleteWithLoader.class);
    target.flwProvince = Utils.findRequiredViewAsType(source, R.id.flw_province, "field 'flwProvince'", FlowLayout.class);
    // The view is fetched untyped so it can both be cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rdo_job_seeker, "field 'rdoJobSeeker' and method 'onViewClicked'");
    target.rdoJobSeeker = Utils.castView(view, R.id.rdo_job_seeker, "field 'rdoJobSeeker'", RadioButton.class);
    viewJobSeeker = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one,
    // then forwards to onViewClicked with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_employer, "field 'rdoEmployer' and method 'onViewClicked'");
    target.rdoEmployer = Utils.castView(view, R.id.rdo_employer, "field 'rdoEmployer'", RadioButton.class);
    viewEmployer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdo_both, "field 'rdoBoth' and method 'onViewClicked'");
    target.rdoBoth = Utils.castView(view, R.id.rdo_both, "field 'rdoBoth'", RadioButton.class);
    viewBoth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound for field access only and get no listener.
    target.radioAudiance = Utils.findRequiredViewAsType(source, R.id.radio_audiance, "field 'radioAudiance'", RadioGroup.class);
    target.chbFullTime = Utils.findRequiredViewAsType(source, R.id.chb_full_time, "field 'chbFullTime'", CheckBox.class);
    target.chbPartTime = Utils.findRequiredViewAsType(source, R.id.chb_partTime, "field 'chbPartTime'", CheckBox.class);
    target.chbTemporary = Utils.findRequiredViewAsType(source, R.id.chb_temporary, "field 'chbTemporary'", CheckBox.class);
    target.chbVoluntry = Utils.findRequiredViewAsType(source, R.id.chb_voluntry, "field 'chbVoluntry'", CheckBox.class);
    target.chbIntership = Utils.findRequiredViewAsType(source, R.id.chb_intership, "field 'chbIntership'", CheckBox.class);
    target.chbRemote = Utils.findRequiredViewAsType(source, R.id.chb_remote, "field 'chbRemote'", CheckBox.class);
    target.lnlJobType = Utils.findRequiredViewAsType(source, R.id.lnl_job_type, "field 'lnlJobType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_ok, "field 'textOk' and method 'onViewClicked'");
    target.textOk = Utils.castView(view, R.id.text_ok, "field 'textOk'", MaterialButton.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The fields are cleared before the listeners. The anonymous listeners still hold the
    // constructor's target until they are removed below.
    CustomDialogJobOpportunityFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aclSearchProvince = null;
    target.flwProvince = null;
    target.rdoJobSeeker = null;
    target.rdoEmployer = null;
    target.rdoBoth = null;
    target.radioAudiance = null;
    target.chbFullTime = null;
    target.chbPartTime = null;
    target.chbTemporary = null;
    target.chbVoluntry = null;
    target.chbIntership = null;
    target.chbRemote = null;
    target.lnlJobType = null;
    target.textOk = null;

    // Setting the listeners to null drops the anonymous listeners, and with them their reference
    // to the dialog.
    viewJobSeeker.setOnClickListener(null);
    viewJobSeeker = null;
    viewEmployer.setOnClickListener(null);
    viewEmployer = null;
    viewBoth.setOnClickListener(null);
    viewBoth = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}

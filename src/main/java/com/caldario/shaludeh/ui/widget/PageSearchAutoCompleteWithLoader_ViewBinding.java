/*
 * Connects the views found under source to the widget's fields, throwing when a required view is
 * missing or of the wrong type, and routes clicks on btnVoice and btnEmpty to its onClick. The two
 * clicked views are kept so that unbind can detach their listeners after clearing every field.
 */
package com.caldario.shaludeh.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ProgressView;
import com.rey.material.widget.Spinner;

import org.apmem.tools.layouts.FlowLayout;

public class PageSearchAutoCompleteWithLoader_ViewBinding implements Unbinder {
  /**
   * Widget being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public PageSearchAutoCompleteWithLoader target;

  public View viewBtnVoice;

  public View viewBtnEmpty;

  public PageSearchAutoCompleteWithLoader_ViewBinding(PageSearchAutoCompleteWithLoader target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.btnVoice, "field 'btnVoice' and method 'onClick'");
    target.btnVoice = Utils.castView(view, R.id.btnVoice, "field 'btnVoice'", ImageButton.class);
    viewBtnVoice = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, for views that need no listener.
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btnSetting, "field 'btnSetting'", ImageButton.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnEmpty, "field 'btnEmpty' and method 'onClick'");
    target.btnEmpty = Utils.castView(view, R.id.btnEmpty, "field 'btnEmpty'", ImageButton.class);
    viewBtnEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.atvAutoComplete = Utils.findRequiredViewAsType(source, R.id.atvAutoComplete, "field 'atvAutoComplete'", AutoLoadingView.class);
    target.spCurrentLocation = Utils.findRequiredViewAsType(source, R.id.spCurrentLocation, "field 'spCurrentLocation'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressView.class);
    target.flwFilter = Utils.findRequiredViewAsType(source, R.id.flwFilter, "field 'flwFilter'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    PageSearchAutoCompleteWithLoader target = this.target;
    // A second call throws rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVoice = null;
    target.btnSetting = null;
    target.txtSearch = null;
    target.btnEmpty = null;
    target.atvAutoComplete = null;
    target.spCurrentLocation = null;
    target.progressBar = null;
    target.flwFilter = null;

    // Removing the listeners stops these views from keeping the widget reachable through the
    // anonymous listeners after unbind.
    viewBtnVoice.setOnClickListener(null);
    viewBtnVoice = null;
    viewBtnEmpty.setOnClickListener(null);
    viewBtnEmpty = null;
  }
}

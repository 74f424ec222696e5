/*
 * Binds the requester-type sheet's two radio buttons to its fields and routes clicks on them and
 * on the dismiss label to onViewClicked. It keeps its own references to the three clicked views,
 * so unbind can detach their listeners even though the label has no field in the fragment.
 */
package com.caldario.shaludeh.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.RadioButton;

public class FragBottomSheetJobRequesterType_ViewBinding implements Unbinder {
  public FragBottomSheetJobRequesterType target;

  public View viewRdoJobSeeker;

  public View viewRdoRecruites;

  public View viewLblDismissBottomSheet;

  @UiThread
  public FragBottomSheetJobRequesterType_ViewBinding(final FragBottomSheetJobRequesterType target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, 2131299270, "field 'rdoJobSeeker' and method 'onViewClicked'");
    target.rdoJobSeeker = Utils.castView(view, 2131299270, "field 'rdoJobSeeker'", RadioButton.class);
    viewRdoJobSeeker = view;
    // The debouncing listener ignores a click arriving in quick succession after another, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299276, "field 'rdoRecruites' and method 'onViewClicked'");
    target.rdoRecruites = Utils.castView(view, 2131299276, "field 'rdoRecruites'", RadioButton.class);
    viewRdoRecruites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here; the label is never stored in the fragment.
    view = Utils.findRequiredView(source, 2131299457, "method 'onViewClicked'");
    viewLblDismissBottomSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragBottomSheetJobRequesterType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdoJobSeeker = null;
    target.rdoRecruites = null;

    // Listeners are removed before the references are dropped, so the views stop calling into a
    // fragment whose radio fields are now null.
    viewRdoJobSeeker.setOnClickListener(null);
    viewRdoJobSeeker = null;
    viewRdoRecruites.setOnClickListener(null);
    viewRdoRecruites = null;
    viewLblDismissBottomSheet.setOnClickListener(null);
    viewLblDismissBottomSheet = null;
  }
}

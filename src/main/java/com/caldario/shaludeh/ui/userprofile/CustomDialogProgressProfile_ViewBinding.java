/*
 * Fills CustomDialogProgressProfile's bound fields from views under the given root, and routes the
 * close icon's clicks to its onViewClicked. The constructor does all the lookups, and unbind
 * reverses them. Each lookup throws if the id is absent or the view has a different type.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.profileCompleteProgress.ProfileProgressView;
import com.rey.material.widget.ImageView;

public class CustomDialogProgressProfile_ViewBinding implements Unbinder {
  public CustomDialogProgressProfile target;

  public View imgCloseView;

  public CustomDialogProgressProfile_ViewBinding(CustomDialogProgressProfile target, View
      source) {
    this.target = target;

    target.lnrProgressIncomplete = Utils.findRequiredViewAsType(source, R.id.lnr_progress_incomplete, "field 'lnrProgressIncomplete'", LinearLayout.class);
    target.lnrProgressCompleted = Utils.findRequiredViewAsType(source, R.id.lnr_progress_completed, "field 'lnrProgressCompleted'", LinearLayout.class);
    target.txtTitleProfileProgress = Utils.findRequiredViewAsType(source, R.id.txt_title_profile_progress, "field 'txtTitleProfileProgress'", TextView.class);
    target.pProgressView = Utils.findRequiredViewAsType(source, R.id.p_progress_view, "field 'pProgressView'", ProfileProgressView.class);
    View view;
    // img_close is bound both to a field and to onViewClicked. The view is fetched once, cast for
    // the field, and kept in imgCloseView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has settled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomDialogProgressProfile target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrProgressIncomplete = null;
    target.lnrProgressCompleted = null;
    target.txtTitleProfileProgress = null;
    target.pProgressView = null;
    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

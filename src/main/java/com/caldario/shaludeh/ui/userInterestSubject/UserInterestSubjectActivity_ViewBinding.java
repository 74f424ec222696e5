/*
 * Connects UserInterestSubjectActivity to its views. The constructor fills toolbar and
 * atvFavorites and routes clicks on the done button to onViewClicked. unbind clears both fields
 * and removes the button's listener. The button is kept in viewBtnDone only so that unbind can
 * detach its listener.
 */
package com.caldario.shaludeh.ui.userInterestSubject;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class UserInterestSubjectActivity_ViewBinding implements Unbinder {
  public UserInterestSubjectActivity target;

  public View viewBtnDone;

  public UserInterestSubjectActivity_ViewBinding(final UserInterestSubjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    target.atvFavorites = Utils.findRequiredViewAsType(source, R.id.atvFavorites, "field 'atvFavorites'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onViewClicked'");
    viewBtnDone = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so rapid
    // taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserInterestSubjectActivity target = this.target;
    // target also serves as the bound flag; it is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.atvFavorites = null;

    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}

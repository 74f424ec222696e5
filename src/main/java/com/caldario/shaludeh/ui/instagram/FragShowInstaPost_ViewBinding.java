/*
 * Binds FragShowInstaPost's list view, send button and bottom bar from the fragment's root view.
 * The send button's click is hooked to onViewClicked through a debouncing listener, so a quick
 * double tap submits once. unbind clears the fields and the click listener and may run only once.
 */
package com.caldario.shaludeh.ui.instagram;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class FragShowInstaPost_ViewBinding implements Unbinder {
  public FragShowInstaPost target;

  public View sendInstaPostView;

  public FragShowInstaPost_ViewBinding(final FragShowInstaPost target, View source) {
    this.target = target;

    View view;
    target.atvInstaPost = Utils.findRequiredViewAsType(source, R.id.atvInstaPost, "field 'atvInstaPost'", AutoLoadingView.class);
    // The send button is both a field and a click target, so it is found once as a View, cast for
    // the field and kept in sendInstaPostView for unbind.
    view = Utils.findRequiredView(source, R.id.btnSendInstaPost, "field 'btnSendInstaPost' and method 'onViewClicked'");
    target.btnSendInstaPost = Utils.castView(view, R.id.btnSendInstaPost, "field 'btnSendInstaPost'", Button.class);
    sendInstaPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cnlBottom = Utils.findRequiredViewAsType(source, R.id.cnlBottom, "field 'cnlBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FragShowInstaPost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvInstaPost = null;
    target.btnSendInstaPost = null;
    target.cnlBottom = null;

    // Removing the listener drops the reference from the button back to the fragment.
    sendInstaPostView.setOnClickListener(null);
    sendInstaPostView = null;
  }
}

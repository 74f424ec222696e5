/*
 * Binds NoActionBarWebViewActivity's web view and progress view by id and routes clicks on the
 * back image to onViewClicked. The back image is not stored on the activity, only here, so unbind
 * can detach its listener; a second unbind call throws.
 */
package com.caldario.shaludeh.ui.webWiew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.LollipopFixedWebView;
import com.rey.material.widget.ProgressView;

public class NoActionBarWebViewActivity_ViewBinding implements Unbinder {
  public NoActionBarWebViewActivity target;

  public View backView;

  public NoActionBarWebViewActivity_ViewBinding(final NoActionBarWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'circularProgress'", ProgressView.class);
    // The back image is looked up only for its click handler and is never stored in an activity
    // field.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoActionBarWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.circularProgress = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

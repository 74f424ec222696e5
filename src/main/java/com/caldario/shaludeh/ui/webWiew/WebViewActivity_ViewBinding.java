/*
 * Binds WebViewActivity's web view, progress view and toolbar by id and sends clicks on the share
 * and open icons to its onClick. The constructor does all lookups and listener setup, and unbind
 * clears the activity's fields and both listeners once.
 */
package com.caldario.shaludeh.ui.webWiew;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.rey.material.widget.ProgressView;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  /**
   * Holds the share and open icons only so unbind can remove their listeners, since the activity
   * has no field for them.
   */
  public View shareView;

  public View openView;

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes construction fail with the named field in the
    // message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'circularProgress'", ProgressView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "method 'onClick'");
    shareView = view;
    // Both icons share one onClick, which tells them apart by view id; debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open, "method 'onClick'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Throws if unbind was already called, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.circularProgress = null;
    target.toolbar = null;

    shareView.setOnClickListener(null);
    shareView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}

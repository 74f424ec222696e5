/*
 * Wires CreateWebsiteActivity to its layout: the constructor finds six required views by id,
 * stores them on the activity, and routes clicks on the create button and the fullscreen icon to
 * onViewClicked. Unbind reverses all of it, nulling the activity's fields and detaching both click
 * listeners. A binding instance can be unbound only once.
 */
package com.caldario.shaludeh.ui.createWebsite;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageView;
import com.rey.material.widget.ProgressView;

public class CreateWebsiteActivity_ViewBinding implements Unbinder {
  public CreateWebsiteActivity target;

  public View btnCreateWebSiteView;

  public View imgFullscreenView;

  public CreateWebsiteActivity_ViewBinding(final CreateWebsiteActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with this description; it names both
    // the field and the click method bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_create_web_site, "field 'btnCreateWebSite' and method 'onViewClicked'");
    target.btnCreateWebSite = Utils.castView(view, R.id.btn_create_web_site, "field 'btnCreateWebSite'", Button.class);
    // The raw view is kept here because unbind must still detach its listener after the activity's
    // field has been nulled.
    btnCreateWebSiteView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice; the clicked view is passed on so the shared handler can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'circularProgress'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.img_fullscreen, "field 'imgFullscreen' and method 'onViewClicked'");
    target.imgFullscreen = Utils.castView(view, R.id.img_fullscreen, "field 'imgFullscreen'", ImageView.class);
    imgFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lnlTemplateContainer = Utils.findRequiredViewAsType(source, R.id.lnl_template_container, "field 'lnlTemplateContainer'", LinearLayout.class);
    target.alvSiteTemplates = Utils.findRequiredViewAsType(source, R.id.alvSiteTemplates, "field 'alvSiteTemplates'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    CreateWebsiteActivity target = this.target;
    // Unbinding twice fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateWebSite = null;
    target.video_view = null;
    target.circularProgress = null;
    target.imgFullscreen = null;
    target.lnlTemplateContainer = null;
    target.alvSiteTemplates = null;

    // Listeners are detached so the views no longer reference the activity through the anonymous
    // classes.
    btnCreateWebSiteView.setOnClickListener(null);
    btnCreateWebSiteView = null;
    imgFullscreenView.setOnClickListener(null);
    imgFullscreenView = null;
  }
}

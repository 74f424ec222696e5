/*
 * Binds the child views of a MainButtonBar to its fields and routes their clicks back to it. The
 * constructor looks up each view by resource id in source, casts it to the field's declared type
 * and stores it on the target. Views that handle clicks are also kept in this object's own fields
 * and given listeners that call the target's onImageClicked, onViewClicked or onLongClick. unbind
 * undoes all of this once, clearing the target's fields and detaching every listener; a second
 * call throws.
 */
package com.caldario.shaludeh.ui.widget.mainbuttonbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableImageView;

public class MainButtonBar_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  public MainButtonBar target;

  /**
   * Each view field holds a view that received a listener, so unbind can still reach it to detach
   * the listener after the target's own fields have been nulled.
   */
  public View viewImgSearch;

  public View viewFrmProfile;

  public View viewImgAnnounces;

  public View viewFrmAnnounces;

  public View viewImgUserProfile;

  public View viewImgCompProfile;

  public View viewFrmSearch;

  public View viewImgHome;

  public View viewFrmHome;

  public MainButtonBar_ViewBinding(MainButtonBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // source, so a layout missing any of these ids breaks construction instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onImageClicked'");
    // castView checks the found view against the declared class, here CheckableImageView, and
    // fails with the same description if the layout uses another type.
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", CheckableImageView.class);
    viewImgSearch = view;
    // Debouncing is shared across all such listeners: after one click, further clicks on any
    // debounced view are ignored until a re-enable posted to the main thread runs, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view, which is how one onImageClicked serves
        // img_search, img_announces, img_user_profile, img_comp_profile and img_home.
        target.onImageClicked(v);
      }
    });
    // Badge labels get no listener, so findRequiredViewAsType finds and casts in one step and no
    // reference is kept here for unbind.
    target.lblSearchBadge = Utils.findRequiredViewAsType(source, R.id.lbl_search_badge, "field 'lblSearchBadge'", TextView.class);
    // frm_profile is the only frame given both a click and a long-click handler; its onViewClicked
    // is shared with frm_announces, frm_search and frm_home.
    view = Utils.findRequiredView(source, R.id.frm_profile, "field 'frmProfile', method 'onViewClicked', and method 'onLongClick'");
    target.frmProfile = Utils.castView(view, R.id.frm_profile, "field 'frmProfile'", FrameLayout.class);
    viewFrmProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The boolean from target.onLongClick goes back to Android unchanged: true marks the long
    // press as handled so no ordinary click follows on release, false lets the click fire as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_announces, "field 'imgAnnounces' and method 'onImageClicked'");
    target.imgAnnounces = Utils.castView(view, R.id.img_announces, "field 'imgAnnounces'", CheckableImageView.class);
    viewImgAnnounces = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked(v);
      }
    });
    target.lblAnnouncesBadge = Utils.findRequiredViewAsType(source, R.id.lbl_announces_badge, "field 'lblAnnouncesBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_announces, "field 'frmAnnounces' and method 'onViewClicked'");
    target.frmAnnounces = Utils.castView(view, R.id.frm_announces, "field 'frmAnnounces'", FrameLayout.class);
    viewFrmAnnounces = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_user_profile and img_comp_profile are cast to different image classes, CircularImageView
    // and RoundedImageView, yet share the same click and long-click handlers.
    view = Utils.findRequiredView(source, R.id.img_user_profile, "field 'imgUserProfile', method 'onImageClicked', and method 'onLongClick'");
    target.imgUserProfile = Utils.castView(view, R.id.img_user_profile, "field 'imgUserProfile'", CircularImageView.class);
    viewImgUserProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_comp_profile, "field 'imgCompProfile', method 'onImageClicked', and method 'onLongClick'");
    target.imgCompProfile = Utils.castView(view, R.id.img_comp_profile, "field 'imgCompProfile'", RoundedImageView.class);
    viewImgCompProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    target.lblProfileBadge = Utils.findRequiredViewAsType(source, R.id.lbl_profile_badge, "field 'lblProfileBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_search, "field 'frmSearch' and method 'onViewClicked'");
    target.frmSearch = Utils.castView(view, R.id.frm_search, "field 'frmSearch'", FrameLayout.class);
    viewFrmSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home, "field 'imgHome' and method 'onImageClicked'");
    target.imgHome = Utils.castView(view, R.id.img_home, "field 'imgHome'", CheckableImageView.class);
    viewImgHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClicked(v);
      }
    });
    target.lblHomeBadge = Utils.findRequiredViewAsType(source, R.id.lbl_home_badge, "field 'lblHomeBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frm_home, "field 'frmHome' and method 'onViewClicked'");
    target.frmHome = Utils.castView(view, R.id.frm_home, "field 'frmHome'", FrameLayout.class);
    viewFrmHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dashboard buttons and alert badges are only looked up and cast; they get no listener in
    // this binding.
    target.fabOpenDashboard = Utils.findRequiredViewAsType(source, R.id.fab_open_dashboard, "field 'fabOpenDashboard'", FloatingActionButton.class);
    target.fabCloseDashboard = Utils.findRequiredViewAsType(source, R.id.fab_close_dashboard, "field 'fabCloseDashboard'", FloatingActionButton.class);
    target.alertBadgeHome = Utils.findRequiredViewAsType(source, R.id.alert_badge_home, "field 'alertBadgeHome'", TextView.class);
    target.alertBadgeProfile = Utils.findRequiredViewAsType(source, R.id.alert_badge_profile, "field 'alertBadgeProfile'", TextView.class);
    target.alertBadgeSearch = Utils.findRequiredViewAsType(source, R.id.alert_badge_search, "field 'alertBadgeSearch'", TextView.class);
    target.alertBadgeAnnounce = Utils.findRequiredViewAsType(source, R.id.alert_badge_announce, "field 'alertBadgeAnnounce'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared so the fields can still be reset through it,
    // while any later call fails at the null check.
    MainButtonBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any access to the bound view fields of the widget sees null.
    target.imgSearch = null;
    target.lblSearchBadge = null;
    target.frmProfile = null;
    target.imgAnnounces = null;
    target.lblAnnouncesBadge = null;
    target.frmAnnounces = null;
    target.imgUserProfile = null;
    target.imgCompProfile = null;
    target.lblProfileBadge = null;
    target.frmSearch = null;
    target.imgHome = null;
    target.lblHomeBadge = null;
    target.frmHome = null;
    target.fabOpenDashboard = null;
    target.fabCloseDashboard = null;
    target.alertBadgeHome = null;
    target.alertBadgeProfile = null;
    target.alertBadgeSearch = null;
    target.alertBadgeAnnounce = null;

    // Each anonymous listener captured target, so both click and long-click listeners are removed
    // before the kept reference is dropped.
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewFrmProfile.setOnClickListener(null);
    viewFrmProfile.setOnLongClickListener(null);
    viewFrmProfile = null;
    viewImgAnnounces.setOnClickListener(null);
    viewImgAnnounces = null;
    viewFrmAnnounces.setOnClickListener(null);
    viewFrmAnnounces = null;
    viewImgUserProfile.setOnClickListener(null);
    viewImgUserProfile.setOnLongClickListener(null);
    viewImgUserProfile = null;
    viewImgCompProfile.setOnClickListener(null);
    viewImgCompProfile.setOnLongClickListener(null);
    viewImgCompProfile = null;
    viewFrmSearch.setOnClickListener(null);
    viewFrmSearch = null;
    viewImgHome.setOnClickListener(null);
    viewImgHome = null;
    viewFrmHome.setOnClickListener(null);
    viewFrmHome = null;
  }
}

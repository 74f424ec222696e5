/*
 * Connects SimpleToolbar's annotated fields to the views of an inflated layout and routes six icon
 * clicks to its onViewClicked, in the class form ButterKnife looks up from the target's class
 * name. The constructor does every lookup at once and keeps the clickable views in its own fields.
 * unbind reverses this by clearing every target field and detaching those click listeners, and it
 * may run only once.
 */
package com.caldario.shaludeh.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.rey.material.widget.ImageView;

import io.codetail.widget.RevealFrameLayout;

public class SimpleToolbar_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  public SimpleToolbar target;

  /**
   * The six clickable views are held here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  public View viewImgMenu;

  public View viewImgSearch;

  public View viewImgBack;

  public View viewImgFeedBack;

  public View viewImgAvatar;

  public View viewImgMessage;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing from source or has the wrong
   * type, so a layout lacking any of these views fails at bind time rather than later.
   */
  public SimpleToolbar_ViewBinding(final SimpleToolbar target, View source) {
    this.target = target;

    View view;
    target.bageImgAvatar = Utils.findRequiredViewAsType(source, R.id.bage_img_avatar, "field 'bageImgAvatar'", TextView.class);
    // A clickable view is found once, cast for the field and given a listener; the same pattern
    // repeats for search, back, avatar, feedback and message.
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'onViewClicked'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    viewImgMenu = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then forwards the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSearchBox = Utils.findRequiredViewAsType(source, R.id.txtSearchBox, "field 'txtSearchBox'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.lblSubTitle = Utils.findRequiredViewAsType(source, R.id.lblSubTitle, "field 'lblSubTitle'", TextView.class);
    target.rvlSearch = Utils.findRequiredViewAsType(source, R.id.rvlSearch, "field 'rvlSearch'", RevealFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", AvatarImageView.class);
    viewImgAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lblDrawerIconBadge = Utils.findRequiredViewAsType(source, R.id.lblDrawerIconBadge, "field 'lblDrawerIconBadge'", TextView.class);
    target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lblFullName, "field 'lblFullName'", TextView.class);
    target.lblStatusText = Utils.findRequiredViewAsType(source, R.id.lblStatusText, "field 'lblStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_feedBack, "field 'imgFeedBack' and method 'onViewClicked'");
    target.imgFeedBack = Utils.castView(view, R.id.img_feedBack, "field 'imgFeedBack'", ImageView.class);
    viewImgFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.popUpMenuToolbar = Utils.findRequiredViewAsType(source, R.id.popUpMenuToolbar, "field 'popUpMenuToolbar'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", android.widget.ImageView.class);
    viewImgMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtMessageBadge = Utils.findRequiredViewAsType(source, R.id.txtMessageBadge, "field 'txtMessageBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleToolbar target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen bound fields on the target, so any later use of them on that toolbar
    // finds null.
    target.bageImgAvatar = null;
    target.imgMenu = null;
    target.imgLogo = null;
    target.imgSearch = null;
    target.txtSearchBox = null;
    target.imgBack = null;
    target.lblTitle = null;
    target.lblSubTitle = null;
    target.rvlSearch = null;
    target.imgAvatar = null;
    target.lblDrawerIconBadge = null;
    target.lblFullName = null;
    target.lblStatusText = null;
    target.imgFeedBack = null;
    target.toolbar = null;
    target.popUpMenuToolbar = null;
    target.imgMessage = null;
    target.txtMessageBadge = null;

    // Listeners are detached through the saved views because the target's own fields are already
    // null by this point.
    viewImgMenu.setOnClickListener(null);
    viewImgMenu = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewImgFeedBack.setOnClickListener(null);
    viewImgFeedBack = null;
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
  }
}

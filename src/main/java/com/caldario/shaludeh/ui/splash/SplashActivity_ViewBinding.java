/*
 * Connects SplashActivity's four view fields to views found by id under the given root, and clears
 * them again on unbind.
 */
package com.caldario.shaludeh.ui.splash;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.ProgressView;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * Each lookup throws when the id is missing or the view has a different type, so a layout
   * without these ids cannot be bound.
   */
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.progressWait = Utils.findRequiredViewAsType(source, R.id.progress_wait, "field 'progressWait'", ProgressView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.colSplashParent = Utils.findRequiredViewAsType(source, R.id.colSplashParent, "field 'colSplashParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWait = null;
    target.txtVersion = null;
    target.group = null;
    target.colSplashParent = null;
  }
}

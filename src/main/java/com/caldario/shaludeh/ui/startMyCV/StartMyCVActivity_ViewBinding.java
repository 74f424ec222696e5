/*
 * Connects StartMyCVActivity to its layout. The constructor assigns eleven view fields by id and
 * routes clicks on the next and change-avatar buttons to onViewClicked. The two button views are
 * kept in fields so unbind can detach their listeners after clearing every view field. A lookup
 * throws when an id is missing, and calling unbind twice throws.
 */
package com.caldario.shaludeh.ui.startMyCV;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;
import com.rey.material.widget.ProgressView;

public class StartMyCVActivity_ViewBinding implements Unbinder {
  public StartMyCVActivity target;

  /**
   * Kept only so unbind can remove the listener set on this button.
   */
  public View nextButtonView;

  public View changeAvatarButtonView;

  public StartMyCVActivity_ViewBinding(final StartMyCVActivity target, View source) {
    this.target = target;

    View view;
    target.txtMyDomain = Utils.findRequiredViewAsType(source, R.id.txtMyDomain, "field 'txtMyDomain'", EditText.class);
    target.txtBaseDomain = Utils.findRequiredViewAsType(source, R.id.txtBaseDomain, "field 'txtBaseDomain'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressView.class);
    target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txtHelp, "field 'txtHelp'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarImageView.class);
    target.rltHeader = Utils.findRequiredViewAsType(source, R.id.rltHeader, "field 'rltHeader'", RelativeLayout.class);
    target.rltMain = Utils.findRequiredViewAsType(source, R.id.rltMain, "field 'rltMain'", ConstraintLayout.class);
    target.imgAvatarMale = Utils.findRequiredViewAsType(source, R.id.imgAvatarMale, "field 'imgAvatarMale'", AvatarImageView.class);
    target.checkableLayoutMale = Utils.findRequiredViewAsType(source, R.id.checkableLayoutMale, "field 'checkableLayoutMale'", CheckableLayout.class);
    target.imgAvatarFemale = Utils.findRequiredViewAsType(source, R.id.imgAvatarFemale, "field 'imgAvatarFemale'", AvatarImageView.class);
    target.checkableLayoutFemale = Utils.findRequiredViewAsType(source, R.id.checkableLayoutFemale, "field 'checkableLayoutFemale'", CheckableLayout.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onViewClicked'");
    nextButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not start MainActivity or the image picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeAvatarButton, "method 'onViewClicked'");
    changeAvatarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartMyCVActivity target = this.target;
    // Guards against a second unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyDomain = null;
    target.txtBaseDomain = null;
    target.progressBar = null;
    target.txtHelp = null;
    target.imgAvatar = null;
    target.rltHeader = null;
    target.rltMain = null;
    target.imgAvatarMale = null;
    target.checkableLayoutMale = null;
    target.imgAvatarFemale = null;
    target.checkableLayoutFemale = null;

    // Listeners are removed so the buttons no longer call into the unbound activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    changeAvatarButtonView.setOnClickListener(null);
    changeAvatarButtonView = null;
  }
}

/*
 * Binds ProfileProgressView's progress bar and seek bar by id from its inflated layout, throwing
 * if either is missing or of the wrong type, and nulls them on unbind, which throws if called a
 * second time.
 */
package com.caldario.shaludeh.ui.widget.profileCompleteProgress;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class ProfileProgressView_ViewBinding implements Unbinder {
  public ProfileProgressView target;

  public ProfileProgressView_ViewBinding(ProfileProgressView target, View source) {
    this.target = target;

    target.prgBarCompletedProfile = Utils.findRequiredViewAsType(source, R.id.prgBarCompletedProfile, "field 'prgBarCompletedProfile'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ProfileProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prgBarCompletedProfile = null;
    target.seekBar = null;
  }
}

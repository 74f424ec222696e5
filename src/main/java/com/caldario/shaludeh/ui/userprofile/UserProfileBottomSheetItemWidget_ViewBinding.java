/*
 * Connects the three children of UserProfileBottomSheetItemWidget to its fields and clears them on
 * unbind. Because the widget binds itself, this and source are the same view. Each lookup is
 * required, so the inflated layout must contain all three ids with these types.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.RippleConstraintLayout;

public class UserProfileBottomSheetItemWidget_ViewBinding implements Unbinder {
  public UserProfileBottomSheetItemWidget target;

  @UiThread
  public UserProfileBottomSheetItemWidget_ViewBinding(UserProfileBottomSheetItemWidget target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the widget's own initAttributes
    // then fails during construction.
    target.fabUserProfileBS = Utils.findRequiredViewAsType(source, R.id.fabUserProfileBS, "field 'fabUserProfileBS'", FloatingActionButton.class);
    target.txtUserProfileBS = Utils.findRequiredViewAsType(source, R.id.txtUserProfileBS, "field 'txtUserProfileBS'", TextView.class);
    target.conlParent = Utils.findRequiredViewAsType(source, R.id.conlParent, "field 'conlParent'", RippleConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileBottomSheetItemWidget target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabUserProfileBS = null;
    target.txtUserProfileBS = null;
    target.conlParent = null;
  }
}

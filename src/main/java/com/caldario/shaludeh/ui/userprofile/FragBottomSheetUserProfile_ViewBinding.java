/*
 * Connects the bottom sheet's views to fields of FragBottomSheetUserProfile and later disconnects
 * them. The constructor looks up each view by id in source, casts it and stores it on the target.
 * unbind nulls the same seven fields so the target no longer holds the views. unbind can only
 * follow the constructor once.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class FragBottomSheetUserProfile_ViewBinding implements Unbinder {
  public FragBottomSheetUserProfile target;

  @UiThread
  public FragBottomSheetUserProfile_ViewBinding(FragBottomSheetUserProfile target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view has another type,
    // so the layout must contain all seven views with these types.
    target.lvProfiles = Utils.findRequiredViewAsType(source, R.id.lvProfiles, "field 'lvProfiles'", ListView.class);
    target.usrDownloadResume = Utils.findRequiredViewAsType(source, R.id.usrDownloadResume, "field 'usrDownloadResume'", UserProfileBottomSheetItemWidget.class);
    target.usrShareResume = Utils.findRequiredViewAsType(source, R.id.usrShareResume, "field 'usrShareResume'", UserProfileBottomSheetItemWidget.class);
    target.usrAddPage = Utils.findRequiredViewAsType(source, R.id.usrAddPage, "field 'usrAddPage'", UserProfileBottomSheetItemWidget.class);
    target.usrAddProject = Utils.findRequiredViewAsType(source, R.id.usrAddProject, "field 'usrAddProject'", UserProfileBottomSheetItemWidget.class);
    target.usrJobOffer = Utils.findRequiredViewAsType(source, R.id.usrJobOffer, "field 'usrJobOffer'", UserProfileBottomSheetItemWidget.class);
    target.printResume = Utils.findRequiredViewAsType(source, R.id.printResume, "field 'printResume'", UserProfileBottomSheetItemWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragBottomSheetUserProfile target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so a failure below still
    // leaves it unbound.
    this.target = null;

    target.lvProfiles = null;
    target.usrDownloadResume = null;
    target.usrShareResume = null;
    target.usrAddPage = null;
    target.usrAddProject = null;
    target.usrJobOffer = null;
    target.printResume = null;
  }
}

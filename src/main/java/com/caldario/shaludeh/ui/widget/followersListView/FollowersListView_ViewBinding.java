/*
 * Connects a FollowersListView to its five inflated views: the list, the show-all label and row,
 * the card and the title. The constructor finds each one by id and stores it in the matching
 * target field. unbind nulls all of them. Any lookup throws an exception naming the field when its
 * view is absent or of a different type.
 */
package com.caldario.shaludeh.ui.widget.followersListView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FollowersListView_ViewBinding implements Unbinder {
  public FollowersListView target;

  public FollowersListView_ViewBinding(FollowersListView target, View source) {
    this.target = target;

    target.alvFollowers = Utils.findRequiredViewAsType(source, R.id.alvFollowers, "field 'alvFollowers'", AutoLoadingView.class);
    target.lblShowAll = Utils.findRequiredViewAsType(source, R.id.lblShowAll, "field 'lblShowAll'", TextView.class);
    target.lnrShowAll = Utils.findRequiredViewAsType(source, R.id.lnrShowAll, "field 'lnrShowAll'", LinearLayout.class);
    target.crdCustomersMain = Utils.findRequiredViewAsType(source, R.id.crdCustomersMain, "field 'crdCustomersMain'", CardView.class);
    target.txtTitleFollowers = Utils.findRequiredViewAsType(source, R.id.txtTitleFollowers, "field 'txtTitleFollowers'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and clearing the field first makes a second unbind throw
    // "Bindings already cleared." instead of running again.
    FollowersListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alvFollowers = null;
    target.lblShowAll = null;
    target.lnrShowAll = null;
    target.crdCustomersMain = null;
    target.txtTitleFollowers = null;
  }
}

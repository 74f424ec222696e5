/*
 * Fills the three public fields of a MutualFriendsListView with views found in source, failing if
 * any id is missing or has the wrong class, and clears them again on unbind. No listeners are
 * attached, so unbind only needs to null the fields. A second unbind throws because target is
 * already null.
 */
package com.caldario.shaludeh.ui.widget.mutualFriendsListView;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class MutualFriendsListView_ViewBinding implements Unbinder {
  public MutualFriendsListView target;

  public MutualFriendsListView_ViewBinding(MutualFriendsListView target, View source) {
    this.target = target;

    target.alvMutualFriends = Utils.findRequiredViewAsType(source, R.id.alv_mutual_friends, "field 'alvMutualFriends'", AutoLoadingView.class);
    target.crdCustomersMain = Utils.findRequiredViewAsType(source, R.id.crd_customers_main, "field 'crdCustomersMain'", CardView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFriendsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call fails at the check above.
    this.target = null;

    target.alvMutualFriends = null;
    target.crdCustomersMain = null;
    target.txtTitle = null;
  }
}

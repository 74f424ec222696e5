/*
 * The constructor looks up the title label and the suggestions list by id and assigns them to the
 * FollowSuggestionListView fields. unbind detaches the target and nulls both fields. Either lookup
 * throws an exception naming the field if the view is missing or has the wrong type.
 */
package com.caldario.shaludeh.ui.widget.followSuggestionListView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FollowSuggestionListView_ViewBinding implements Unbinder {
  public FollowSuggestionListView target;

  public FollowSuggestionListView_ViewBinding(FollowSuggestionListView target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.alvFollowSuggestions = Utils.findRequiredViewAsType(source, R.id.alvFollowSuggestions, "field 'alvFollowSuggestions'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    FollowSuggestionListView target = this.target;
    // The target is read into a local and the field cleared before the views are nulled, so a
    // repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.alvFollowSuggestions = null;
  }
}

/*
 * Connects a FamiliarContactListView to its inflated views. The constructor looks up the title,
 * the list and the card by id and assigns them to the target's fields, and unbind clears them.
 * Each lookup throws an exception naming the field if the id is absent or the view has another
 * type.
 */
package com.caldario.shaludeh.ui.widget.familiarContactListView;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class FamiliarContactListView_ViewBinding implements Unbinder {
  public FamiliarContactListView target;

  public FamiliarContactListView_ViewBinding(FamiliarContactListView target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.alvFamiliarContact = Utils.findRequiredViewAsType(source, R.id.alvFamiliarContact, "field 'alvFamiliarContact'", AutoLoadingView.class);
    target.cardFamiliar = Utils.findRequiredViewAsType(source, R.id.cardFamiliar, "field 'cardFamiliar'", CardView.class);
  }

  @Override
  public void unbind() {
    FamiliarContactListView target = this.target;
    // unbind works only once. It nulls target first, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.alvFamiliarContact = null;
    target.cardFamiliar = null;
  }
}

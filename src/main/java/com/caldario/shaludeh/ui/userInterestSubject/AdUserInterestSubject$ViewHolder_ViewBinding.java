/*
 * Wires an AdUserInterestSubject.ViewHolder to its row views. The constructor looks up five views
 * under the given source view and stores them in the holder's fields, and unbind sets those fields
 * back to null. The holder kept in target also serves as the bound flag.
 */
package com.caldario.shaludeh.ui.userInterestSubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

public class AdUserInterestSubject$ViewHolder_ViewBinding implements Unbinder {
  public AdUserInterestSubject.ViewHolder target;

  public AdUserInterestSubject$ViewHolder_ViewBinding(AdUserInterestSubject.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class;
    // the quoted string names the field in that error message.
    target.imgvItemImage = Utils.findRequiredViewAsType(source, R.id.imgv_item_image, "field 'imgvItemImage'", ImageView.class);
    target.lblItemTitle = Utils.findRequiredViewAsType(source, R.id.lbl_item_title, "field 'lblItemTitle'", TextView.class);
    target.fabAddItem = Utils.findRequiredViewAsType(source, R.id.fab_add_item, "field 'fabAddItem'", FloatingActionButton.class);
    target.rootCard = Utils.findRequiredViewAsType(source, R.id.root_card, "field 'rootCard'", ConstraintLayout.class);
    target.checkableLayout = Utils.findRequiredViewAsType(source, R.id.checkable_layout, "field 'checkableLayout'", CheckableLayout.class);
  }

  @Override
  public void unbind() {
    AdUserInterestSubject.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvItemImage = null;
    target.lblItemTitle = null;
    target.fabAddItem = null;
    target.rootCard = null;
    target.checkableLayout = null;
  }
}

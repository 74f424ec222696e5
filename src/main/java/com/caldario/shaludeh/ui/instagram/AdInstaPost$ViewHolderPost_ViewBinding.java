/*
 * Fills the eight view fields of AdInstaPost.ViewHolderPost from one inflated post row and clears
 * them on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws with the
 * field name when the id is absent or the view has another type, so the row layout must contain
 * every id used here. The holder's titleDisposable is not touched by binding or unbinding.
 */
package com.caldario.shaludeh.ui.instagram;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;
import com.rey.material.widget.CheckBox;

import me.relex.circleindicator.CircleIndicator;

public class AdInstaPost$ViewHolderPost_ViewBinding implements Unbinder {
  public AdInstaPost.ViewHolderPost target;

  public AdInstaPost$ViewHolderPost_ViewBinding(AdInstaPost.ViewHolderPost target, View source) {
    this.target = target;

    target.vpPostImages = Utils.findRequiredViewAsType(source, R.id.vpPostImages, "field 'vpPostImages'", ViewPager.class);
    target.lblSendDate = Utils.findRequiredViewAsType(source, R.id.lblSendDate, "field 'lblSendDate'", TextView.class);
    target.txtPostTitle = Utils.findRequiredViewAsType(source, R.id.txtPostTitle, "field 'txtPostTitle'", EditText.class);
    target.lblItemBadge = Utils.findRequiredViewAsType(source, R.id.lblItemBadge, "field 'lblItemBadge'", TextView.class);
    // The lookup is scoped to this row's root view, so only the indicator inside this row is
    // found.
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_indicator, "field 'vpIndicator'", CircleIndicator.class);
    target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lblDescription, "field 'lblDescription'", ExpandableTextView.class);
    target.crdParentIssue = Utils.findRequiredViewAsType(source, R.id.crdParentIssue, "field 'crdParentIssue'", CardView.class);
    target.chbSelect = Utils.findRequiredViewAsType(source, R.id.chbSelect, "field 'chbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AdInstaPost.ViewHolderPost target = this.target;
    // The target reference is cleared before the fields, so any later call lands in the exception
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPostImages = null;
    target.lblSendDate = null;
    target.txtPostTitle = null;
    target.lblItemBadge = null;
    target.vpIndicator = null;
    target.lblDescription = null;
    target.crdParentIssue = null;
    target.chbSelect = null;
  }
}

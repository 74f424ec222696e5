/*
 * Fills and clears the four view fields of the portfolio grid's ViewHolder by looking each one up
 * by id in the row view.
 */
package com.caldario.shaludeh.ui.portfolioItem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

public final class AdPortFolioItem$ViewHolder_ViewBinding implements Unbinder {
  public AdPortFolioItem.ViewHolder target;

  public AdPortFolioItem$ViewHolder_ViewBinding(AdPortFolioItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout without one
    // of these ids fails as soon as a holder is built.
    target.imgPortfolioItem = Utils.findRequiredViewAsType(source, R.id.imgPortfolioItem, "field 'imgPortfolioItem'", RoundedImageView.class);
    target.txtPortfolioItem = Utils.findRequiredViewAsType(source, R.id.txtPortfolioItem, "field 'txtPortfolioItem'", TextView.class);
    target.imgRemove = Utils.findRequiredViewAsType(source, R.id.imgRemove, "field 'imgRemove'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdPortFolioItem.ViewHolder target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortfolioItem = null;
    target.txtPortfolioItem = null;
    target.imgRemove = null;
    target.imgEdit = null;
  }
}

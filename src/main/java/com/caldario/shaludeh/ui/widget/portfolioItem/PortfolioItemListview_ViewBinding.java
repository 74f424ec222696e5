/*
 * Wires PortfolioItemListview's annotated fields and its click handler to views found in an
 * inflated layout, and undoes that on unbind. The constructor looks up each id in source, stores
 * the views on the target, and routes clicks from the edit icon, portfolio button and import
 * button to onViewClicked; unbind clears the same fields and listeners.
 */
package com.caldario.shaludeh.ui.widget.portfolioItem;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.rey.material.widget.ImageView;

public class PortfolioItemListview_ViewBinding implements Unbinder {
  public PortfolioItemListview target;

  /**
   * Views kept here only so unbind can remove their click listeners; the portfolio and import
   * buttons have no field of their own on the target.
   */
  public View imgEditView;

  public View portfolioButtonView;

  public View instaButtonView;

  public PortfolioItemListview_ViewBinding(final PortfolioItemListview target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    // The debouncing listener drops a repeat click that arrives too soon after the last one,
    // before it calls the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.atvPortFolio = Utils.findRequiredViewAsType(source, R.id.atvPortFolio, "field 'atvPortFolio'", AutoLoadingView.class);
    target.crdPortfolioItem = Utils.findRequiredViewAsType(source, R.id.crd_portfolio_item, "field 'crdPortfolioItem'", CardView.class);
    target.cnlInstaImport = Utils.findRequiredViewAsType(source, R.id.cnlInstaImport, "field 'cnlInstaImport'", RippleConstraintLayout.class);
    target.conlButtons = Utils.findRequiredViewAsType(source, R.id.conlButtons, "field 'conlButtons'", ConstraintLayout.class);
    target.lblShowAll = Utils.findRequiredViewAsType(source, R.id.lblShowAll, "field 'lblShowAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.portfolioButtonView, "method 'onViewClicked'");
    portfolioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instaButtonView, "method 'onViewClicked'");
    instaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PortfolioItemListview target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEdit = null;
    target.atvPortFolio = null;
    target.crdPortfolioItem = null;
    target.cnlInstaImport = null;
    target.conlButtons = null;
    target.lblShowAll = null;

    // Listeners are removed so the views no longer hold a reference back to the target.
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    portfolioButtonView.setOnClickListener(null);
    portfolioButtonView = null;
    instaButtonView.setOnClickListener(null);
    instaButtonView = null;
  }
}

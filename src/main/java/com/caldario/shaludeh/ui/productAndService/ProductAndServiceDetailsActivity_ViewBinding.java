/*
 * Connects `ProductAndServiceDetailsActivity` to the views in a given root view: the constructor
 * looks up each id and stores the view into the matching target field. It also routes share-button
 * clicks to `onViewClicked`. `unbind` reverses this once, clearing the fields and the click
 * listener.
 */
package com.caldario.shaludeh.ui.productAndService;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import me.relex.circleindicator.CircleIndicator;

public class ProductAndServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second `unbind` call is detected.
   */
  public ProductAndServiceDetailsActivity target;

  /**
   * Kept separately from `target.fabShare` so `unbind` can still remove the listener after
   * clearing the target's fields.
   */
  public View viewFabShare;

  public ProductAndServiceDetailsActivity_ViewBinding(final ProductAndServiceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails on a missing id or a view of the wrong class. The quoted
    // field description is used in that error message.
    target.vpProduceAndService = Utils.findRequiredViewAsType(source, R.id.vp_product_and_service, "field 'vpProduceAndService'", ViewPager.class);
    target.lblProductAndServiceTitle = Utils.findRequiredViewAsType(source, R.id.lbl_product_and_service_title, "field 'lblProductAndServiceTitle'", TextView.class);
    target.frmViewPager = Utils.findRequiredViewAsType(source, R.id.frm_viewPager, "field 'frmViewPager'", FrameLayout.class);
    target.lblToolbarTitle = Utils.findRequiredViewAsType(source, R.id.lbl_toolbar_title, "field 'lblToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", CircleIndicator.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.crdProductAndService = Utils.findRequiredViewAsType(source, R.id.crd_product_and_service, "field 'crdProductAndService'", CardView.class);
    target.scrollbar = Utils.findRequiredViewAsType(source, R.id.scrollbar, "field 'scrollbar'", NestedScrollView.class);
    // Looked up as a plain view first, because the same view serves both as the `fabShare` field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.fab_share, "field 'fabShare' and method 'onViewClicked'");
    target.fabShare = Utils.castView(view, R.id.fab_share, "field 'fabShare'", FloatingActionButton.class);
    viewFabShare = view;
    // `DebouncingOnClickListener` drops repeated clicks that arrive before the pending one has
    // been handled, so a fast double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", AvatarImageView.class);
    target.lblFullName = Utils.findRequiredViewAsType(source, R.id.lbl_full_name, "field 'lblFullName'", TextView.class);
    target.atvOtherProducts = Utils.findRequiredViewAsType(source, R.id.atv_other_products, "field 'atvOtherProducts'", AutoLoadingView.class);
  }

  @Override
  public void unbind() {
    ProductAndServiceDetailsActivity target = this.target;
    // Calling `unbind` twice throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpProduceAndService = null;
    target.lblProductAndServiceTitle = null;
    target.frmViewPager = null;
    target.lblToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.vpIndicator = null;
    target.txtDescription = null;
    target.crdProductAndService = null;
    target.scrollbar = null;
    target.fabShare = null;
    target.imgAvatar = null;
    target.lblFullName = null;
    target.atvOtherProducts = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous click listener.
    viewFabShare.setOnClickListener(null);
    viewFabShare = null;
  }
}

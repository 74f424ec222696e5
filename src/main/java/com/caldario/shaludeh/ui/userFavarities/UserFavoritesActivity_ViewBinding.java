/*
 * Binds UserFavoritesActivity's flow layout and add button from a root view, and sends add-button
 * taps to onViewClicked through a debouncing listener. The button view is looked up once and used
 * for both the typed field and the listener, and it is kept uncast so unbind can detach it. unbind
 * nulls both fields, removes the listener, and throws on a second call.
 */
package com.caldario.shaludeh.ui.userFavarities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.rey.material.widget.Button;

import org.apmem.tools.layouts.FlowLayout;

public class UserFavoritesActivity_ViewBinding implements Unbinder {
  public UserFavoritesActivity target;

  public View btnAddFavoriteView;

  public UserFavoritesActivity_ViewBinding(final UserFavoritesActivity target, View source) {
    this.target = target;

    View view;
    target.flwFavorite = Utils.findRequiredViewAsType(source, R.id.flwFavorite, "field 'flwFavorite'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddFavorite, "field 'btnAddFavorite' and method 'onViewClicked'");
    // Fails if the view is not the rey material Button type that the field declares.
    target.btnAddFavorite = Utils.castView(view, R.id.btnAddFavorite, "field 'btnAddFavorite'", Button.class);
    btnAddFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserFavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flwFavorite = null;
    target.btnAddFavorite = null;

    btnAddFavoriteView.setOnClickListener(null);
    btnAddFavoriteView = null;
  }
}

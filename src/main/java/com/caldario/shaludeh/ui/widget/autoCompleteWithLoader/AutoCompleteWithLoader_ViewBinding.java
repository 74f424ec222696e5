/*
 * Connects the widget's fields to views in its inflated layout and attaches the search field's
 * click handler; unbind undoes this. The constructor looks up each view by id and fails if a
 * required one is missing or of the wrong type.
 */
package com.caldario.shaludeh.ui.widget.autoCompleteWithLoader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ClearableEditText;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class AutoCompleteWithLoader_ViewBinding implements Unbinder {
  public AutoCompleteWithLoader target;

  public View txtAutoCompleteView;

  @UiThread
  public AutoCompleteWithLoader_ViewBinding(AutoCompleteWithLoader target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtAutoComplete, "field 'txtAutoComplete' and method 'onSearchFieldClicked'");
    target.txtAutoComplete = Utils.castView(view, R.id.txtAutoComplete, "field 'txtAutoComplete'", ClearableEditText.class);
    txtAutoCompleteView = view;
    // Clicks are forwarded to onSearchFieldClicked; in POPUP mode setType later replaces this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchFieldClicked();
      }
    });
    target.atvAutoComplete = Utils.findRequiredViewAsType(source, R.id.atvAutoComplete, "field 'atvAutoComplete'", AutoLoadingView.class);
    target.tilSearchField = Utils.findRequiredViewAsType(source, R.id.tilSearchField, "field 'tilSearchField'", TextInputLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCompleteWithLoader target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAutoComplete = null;
    target.atvAutoComplete = null;
    target.tilSearchField = null;
    target.cardView = null;

    // The listener is removed through the stored view, since the target's field was nulled just
    // above.
    txtAutoCompleteView.setOnClickListener(null);
    txtAutoCompleteView = null;
  }
}

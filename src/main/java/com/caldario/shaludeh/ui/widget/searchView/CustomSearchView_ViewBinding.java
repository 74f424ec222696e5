/*
 * Assigns CustomSearchView's four @BindView fields from views found by ID in the source view, and
 * unbind sets them back to null. The constructor fails if a view is missing or has the wrong type,
 * and the quoted field name identifies which one in the error.
 */
package com.caldario.shaludeh.ui.widget.searchView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;

public class CustomSearchView_ViewBinding implements Unbinder {
  public CustomSearchView target;

  @UiThread
  public CustomSearchView_ViewBinding(CustomSearchView target, View source) {
    this.target = target;

    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txt_feedback, "field 'txtSearch'", EditText.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", ImageButton.class);
    target.searchTopBar = Utils.findRequiredViewAsType(source, R.id.search_top_bar, "field 'searchTopBar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSearchView target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which marks this binding as used.
    this.target = null;

    target.btnVoice = null;
    target.txtSearch = null;
    target.btnEmpty = null;
    target.searchTopBar = null;
  }
}

/*
 * Connects WorkExperienceActivity to its layout. It fills atvWorkHistory and btnAddWork from
 * required ids and forwards every touch on the button to onViewTouch, using that method's return
 * value as the listener's result. unbind clears both fields and the listener, and throws if called
 * twice.
 */
package com.caldario.shaludeh.ui.workExperience;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  public WorkExperienceActivity target;

  public View btnAddWorkView;

  @SuppressLint("ClickableViewAccessibility")
  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.atvWorkHistory = Utils.findRequiredViewAsType(source, R.id.atvWorkHistory, "field 'atvWorkHistory'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btnAddWork, "field 'btnAddWork' and method 'onViewTouch'");
    target.btnAddWork = Utils.castView(view, R.id.btnAddWork, "field 'btnAddWork'", Button.class);
    btnAddWorkView = view;
    // Because onViewTouch returns false, the button still processes the touch itself, including
    // its click.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onViewTouch(touchedView, event);
      }
    });
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvWorkHistory = null;
    target.btnAddWork = null;

    // Removing the listener stops the button from keeping the activity reachable.
    btnAddWorkView.setOnTouchListener(null);
    btnAddWorkView = null;
  }
}

/*
 * Connects AskQuestionActivity's six view fields to the layout and sends clicks on the attach-file
 * icon, attach-photo icon and send button to onViewClicked through debouncing listeners. Those
 * three views are also stored in fields so that unbind can remove their listeners. unbind nulls
 * the activity's fields and its own, and may run only once.
 */
package com.caldario.shaludeh.ui.askQuestion;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.ImageView;

public class AskQuestionActivity_ViewBinding implements Unbinder {
  public AskQuestionActivity activityTarget;

  /**
   * Holds the attach-file icon so unbind can remove its click listener.
   */
  public View view2131297723;

  /**
   * Holds the attach-photo icon for the same reason.
   */
  public View view2131297726;

  /**
   * Holds the send button for the same reason.
   */
  public View view2131296600;

  public AskQuestionActivity_ViewBinding(final AskQuestionActivity target, View source) {
    this.activityTarget = target;

    // Reused for each of the three clickable views in turn.
    View view;
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", EditText.class);
    target.txtQuestionBody = Utils.findRequiredViewAsType(source, R.id.txt_question_body, "field 'txtQuestionBody'", EditText.class);
    target.rvQuestionAttachments = Utils.findRequiredViewAsType(source, R.id.rv_question_attachments, "field 'rvQuestionAttachments'", RecyclerView.class);
    // Lookup and cast are separate steps, so the same view can be stored and given a listener. The
    // description names both the field and the method for the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.img_attach_file_question, "field 'imgAttachFileQuestion' and method 'onViewClicked'");
    target.imgAttachFileQuestion = Utils.castView(view, R.id.img_attach_file_question, "field 'imgAttachFileQuestion'", ImageView.class);
    view2131297723 = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so one
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_attach_photo_question, "field 'imgAttachPhotoQuestion' and method 'onViewClicked'");
    target.imgAttachPhotoQuestion = Utils.castView(view, R.id.img_attach_photo_question, "field 'imgAttachPhotoQuestion'", ImageView.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_question, "field 'btnSendQuestion' and method 'onViewClicked'");
    target.btnSendQuestion = Utils.castView(view, R.id.btn_send_question, "field 'btnSendQuestion'", ShButton.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskQuestionActivity target = this.activityTarget;
    // The constructor always sets activityTarget, so only a second unbind finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    target.txtQuestionTitle = null;
    target.txtQuestionBody = null;
    target.rvQuestionAttachments = null;
    target.imgAttachFileQuestion = null;
    target.imgAttachPhotoQuestion = null;
    target.btnSendQuestion = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their click handlers.
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}

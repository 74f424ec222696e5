/*
 * Connects NewSurveyActivity's view fields to the inflated layout and routes clicks on the submit,
 * attach-file and attach-photo views to onViewClick. The constructor looks up each view by id and
 * fails if it is missing or of the wrong type. It also keeps the three clickable views, so unbind
 * can detach their listeners. unbind clears every field the constructor set and may run only once.
 */
package com.caldario.shaludeh.ui.newSurvey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.fileAttachmentListView.FileAttachmentListView;
import com.caldario.shaludeh.ui.widget.imgAttachmentListView.ImgAttachmentListView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class NewSurveyActivity_ViewBinding implements Unbinder {
  public NewSurveyActivity target;

  public View viewBtnSubmitNewSurvey;

  public View viewImgAttachFile;

  public View viewImgAttachPhoto;

  /**
   * source is the view tree searched for each id; the target's fields are written directly, so
   * they must be reachable from this package.
   */
  public NewSurveyActivity_ViewBinding(final NewSurveyActivity target, View source) {
    this.target = target;

    View view;
    target.txtCommentSurvey = Utils.findRequiredViewAsType(source, R.id.txtCommentSurvey, "field 'txtCommentSurvey'", EditText.class);
    target.rvNewSurvey = Utils.findRequiredViewAsType(source, R.id.rvNewSurvey, "field 'rvNewSurvey'", RecyclerView.class);
    target.txtSurveyTitle = Utils.findRequiredViewAsType(source, R.id.txtSurveyTitle, "field 'txtSurveyTitle'", EditText.class);
    // Clickable views are looked up and cast in two steps so the uncast view can be kept for
    // unbind; the description names both field and method for the failure message.
    view = Utils.findRequiredView(source, R.id.btnSubmitNewSurvey, "field 'btnSubmitNewSurvey' and method 'onViewClick'");
    target.btnSubmitNewSurvey = Utils.castView(view, R.id.btnSubmitNewSurvey, "field 'btnSubmitNewSurvey'", ShButton.class);
    viewBtnSubmitNewSurvey = view;
    // The debouncing listener drops extra taps that arrive before its re-enable post runs, so a
    // quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAttachFile, "field 'imgAttachFile' and method 'onViewClick'");
    target.imgAttachFile = Utils.castView(view, R.id.imgAttachFile, "field 'imgAttachFile'", ImageView.class);
    viewImgAttachFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAttachPhoto, "field 'imgAttachPhoto' and method 'onViewClick'");
    target.imgAttachPhoto = Utils.castView(view, R.id.imgAttachPhoto, "field 'imgAttachPhoto'", ImageView.class);
    viewImgAttachPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.toolbarNewSurvey = Utils.findRequiredViewAsType(source, R.id.toolbarNewSurvey, "field 'toolbarNewSurvey'", SimpleToolbar.class);
    target.conlRootNewSurvey = Utils.findRequiredViewAsType(source, R.id.conlRootNewSurvey, "field 'conlRootNewSurvey'", ConstraintLayout.class);
    target.spnSurveyType = Utils.findRequiredViewAsType(source, R.id.spnSurveyType, "field 'spnSurveyType'", Spinner.class);
    target.atmImgListView = Utils.findRequiredViewAsType(source, R.id.atmImgListView, "field 'atmImgListView'", ImgAttachmentListView.class);
    target.atmFileListView = Utils.findRequiredViewAsType(source, R.id.atmFileListView, "field 'atmFileListView'", FileAttachmentListView.class);
  }

  @Override
  public void unbind() {
    NewSurveyActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the activity holds no view
    // references after unbind.
    target.txtCommentSurvey = null;
    target.rvNewSurvey = null;
    target.txtSurveyTitle = null;
    target.btnSubmitNewSurvey = null;
    target.imgAttachFile = null;
    target.imgAttachPhoto = null;
    target.toolbarNewSurvey = null;
    target.conlRootNewSurvey = null;
    target.spnSurveyType = null;
    target.atmImgListView = null;
    target.atmFileListView = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the activity.
    viewBtnSubmitNewSurvey.setOnClickListener(null);
    viewBtnSubmitNewSurvey = null;
    viewImgAttachFile.setOnClickListener(null);
    viewImgAttachFile = null;
    viewImgAttachPhoto.setOnClickListener(null);
    viewImgAttachPhoto = null;
  }
}

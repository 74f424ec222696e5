/*
 * Connects PostActivity's sixteen view fields to views found by ID inside a source view and sends
 * clicks on five of those views to onViewClicked. The constructor does every lookup and sets every
 * listener at once. unbind clears the fields, removes the listeners and may run only once.
 */
package com.caldario.shaludeh.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.caldario.shaludeh.ui.widget.fileAttachmentListView.FileAttachmentListView;
import com.caldario.shaludeh.ui.widget.imgAttachmentListView.ImgAttachmentListView;
import com.nh.utils.widget.CompoundTintableTextView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.RadioButton;

/**
 * An instance is what ButterKnife.bind returns, and the Unbinder it implements is the handle for
 * releasing the views.
 */
public class PostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public PostActivity target;

  /**
   * The clickable views are kept apart from the typed fields so that unbind can still remove their
   * listeners after the fields are nulled.
   */
  public View imgAttachPhotoView;
  public View imgAttachFileView;
  public View btnPostTypeView;
  public View btnCurrentUserView;
  public View btnSendPostView;

  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has another type;
    // the quoted text names the field in that message.
    target.txtPostTitle = Utils.findRequiredViewAsType(source, R.id.txtPostTitle, "field 'txtPostTitle'", TextInputEditText.class);
    target.txtPostBody = Utils.findRequiredViewAsType(source, R.id.txtPostBody, "field 'txtPostBody'", TextInputEditText.class);
    View view;
    // Lookup and cast are split so the same View can serve as both the field and the listener
    // target.
    view = Utils.findRequiredView(source, R.id.imgAttachPhoto, "field 'imgAttachPhoto' and method 'onViewClicked'");
    target.imgAttachPhoto = Utils.castView(view, R.id.imgAttachPhoto, "field 'imgAttachPhoto'", ImageView.class);
    imgAttachPhotoView = view;
    // The debouncing listener drops clicks that come too quickly after an earlier one, so rapid
    // taps reach onViewClicked fewer times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAttachFile, "field 'imgAttachFile' and method 'onViewClicked'");
    target.imgAttachFile = Utils.castView(view, R.id.imgAttachFile, "field 'imgAttachFile'", ImageView.class);
    imgAttachFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarNewPost = Utils.findRequiredViewAsType(source, R.id.toolbarNewPost, "field 'toolbarNewPost'", SimpleToolbar.class);
    target.conlRootPost = Utils.findRequiredViewAsType(source, R.id.conlRootPost, "field 'conlRootPost'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPostType, "field 'btnPostType' and method 'onViewClicked'");
    target.btnPostType = Utils.castView(view, R.id.btnPostType, "field 'btnPostType'", CompoundTintableTextView.class);
    btnPostTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCurrentUser, "field 'btnCurrentUser' and method 'onViewClicked'");
    target.btnCurrentUser = Utils.castView(view, R.id.btnCurrentUser, "field 'btnCurrentUser'", CompoundTintableTextView.class);
    btnCurrentUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendPost, "field 'btnSendPost' and method 'onViewClicked'");
    target.btnSendPost = Utils.castView(view, R.id.btnSendPost, "field 'btnSendPost'", ShButton.class);
    btnSendPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.atmImgListView = Utils.findRequiredViewAsType(source, R.id.atmImgListView, "field 'atmImgListView'", ImgAttachmentListView.class);
    target.atmFileListView = Utils.findRequiredViewAsType(source, R.id.atmFileListView, "field 'atmFileListView'", FileAttachmentListView.class);
    target.rdoPost = Utils.findRequiredViewAsType(source, R.id.rdoPost, "field 'rdoPost'", RadioButton.class);
    target.rdoSurvey = Utils.findRequiredViewAsType(source, R.id.rdoSurvey, "field 'rdoSurvey'", RadioButton.class);
    target.rvNewSurvey = Utils.findRequiredViewAsType(source, R.id.rvNewSurvey, "field 'rvNewSurvey'", RecyclerView.class);
    target.llNewSurvey = Utils.findRequiredViewAsType(source, R.id.llNewSurvey, "field 'llNewSurvey'", LinearLayout.class);
    target.avrSelectiveProfile = Utils.findRequiredViewAsType(source, R.id.avrSelectiveProfile, "field 'avrSelectiveProfile'", AvatarImageView.class);
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the bound views.
    target.txtPostTitle = null;
    target.txtPostBody = null;
    target.imgAttachPhoto = null;
    target.imgAttachFile = null;
    target.toolbarNewPost = null;
    target.conlRootPost = null;
    target.btnPostType = null;
    target.btnCurrentUser = null;
    target.btnSendPost = null;
    target.atmImgListView = null;
    target.atmFileListView = null;
    target.rdoPost = null;
    target.rdoSurvey = null;
    target.rvNewSurvey = null;
    target.llNewSurvey = null;
    target.avrSelectiveProfile = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    imgAttachPhotoView.setOnClickListener(null);
    imgAttachPhotoView = null;
    imgAttachFileView.setOnClickListener(null);
    imgAttachFileView = null;
    btnPostTypeView.setOnClickListener(null);
    btnPostTypeView = null;
    btnCurrentUserView.setOnClickListener(null);
    btnCurrentUserView = null;
    btnSendPostView.setOnClickListener(null);
    btnSendPostView = null;
  }
}

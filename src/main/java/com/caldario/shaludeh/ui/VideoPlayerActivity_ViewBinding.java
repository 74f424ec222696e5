/*
 * ButterKnife binder for the video player: the constructor looks up the required video view and
 * progress view in the source view and sets them on the activity. Unbind sets both fields to null
 * and clears the target. A second unbind throws.
 */
package com.caldario.shaludeh.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.caldario.shaludeh.R;
import com.rey.material.widget.ProgressView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  public VideoPlayerActivity target;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.video_view = Utils.findRequiredViewAsType(source, R.id.vi_video,"field 'video_view'", VideoView.class);
    target.progressWait = Utils.findRequiredViewAsType(source, R.id.progress_wait,"field 'progressWait'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Refuses a second unbind, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.progressWait = null;
  }
}

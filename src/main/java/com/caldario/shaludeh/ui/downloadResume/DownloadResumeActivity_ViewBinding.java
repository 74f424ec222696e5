/*
 * Binds the activity's view fields by id when constructed. It wires the web view, the bottom sheet
 * container, the download button and the pay button to onViewClicked through debouncing click
 * listeners. Those four views are kept in fields so that unbind can detach their listeners. unbind
 * clears every bound field and works only once; a second call throws.
 */
package com.caldario.shaludeh.ui.downloadResume;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

public class DownloadResumeActivity_ViewBinding implements Unbinder {
  public DownloadResumeActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it; the same holds for the three
   * fields below.
   */
  public View viewWebView;

  public View viewBottomSheetTemplate;

  public View viewFabDownResume;

  public View viewDownloadResumeWithPayment;

  /**
   * Each required lookup throws if the id is missing from source, and castView throws if the view
   * has a different type. The layout must therefore contain all nine ids with matching types.
   */
  public DownloadResumeActivity_ViewBinding(final DownloadResumeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.wv_prof_mode, "field 'webView' and method 'onViewClicked'");
    target.webView = Utils.castView(view, R.id.wv_prof_mode, "field 'webView'", WebView.class);
    viewWebView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending,
    // then forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressWait = Utils.findRequiredViewAsType(source, R.id.cpv_download_file, "field 'progressWait'", ProgressView.class);
    target.alvResumeTemplate = Utils.findRequiredViewAsType(source, R.id.alv_resume_template, "field 'alvResumeTemplate'", AutoLoadingView.class);
    target.alvResumeTemplateColor = Utils.findRequiredViewAsType(source, R.id.alv_resume_template_color, "field 'alvResumeTemplateColor'", AutoLoadingView.class);
    view = Utils.findRequiredView(source, R.id.conl_down_resume_templete, "field 'conlBottomSheetTemplate' and method 'onViewClicked'");
    target.conlBottomSheetTemplate = Utils.castView(view, R.id.conl_down_resume_templete, "field 'conlBottomSheetTemplate'", LinearLayout.class);
    viewBottomSheetTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_down_resume, "field 'fabDownResume' and method 'onViewClicked'");
    target.fabDownResume = Utils.castView(view, R.id.fab_down_resume, "field 'fabDownResume'", FloatingActionButton.class);
    viewFabDownResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDrager = Utils.findRequiredViewAsType(source, R.id.img_drager, "field 'imgDrager'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_download_resume_with_payment, "field 'btnDownloadResumeWithPayment' and method 'onViewClicked'");
    target.btnDownloadResumeWithPayment = Utils.castView(view, R.id.btn_download_resume_with_payment, "field 'btnDownloadResumeWithPayment'", Button.class);
    viewDownloadResumeWithPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is set to null before the fields are cleared, so any second call hits the check and
    // throws.
    DownloadResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressWait = null;
    target.alvResumeTemplate = null;
    target.alvResumeTemplateColor = null;
    target.conlBottomSheetTemplate = null;
    target.fabDownResume = null;
    target.imgDrager = null;
    target.btnDownloadResumeWithPayment = null;

    // The listeners capture the activity, so they are removed to keep the views from holding a
    // reference to it.
    viewWebView.setOnClickListener(null);
    viewWebView = null;
    viewBottomSheetTemplate.setOnClickListener(null);
    viewBottomSheetTemplate = null;
    viewFabDownResume.setOnClickListener(null);
    viewFabDownResume = null;
    viewDownloadResumeWithPayment.setOnClickListener(null);
    viewDownloadResumeWithPayment = null;
  }
}

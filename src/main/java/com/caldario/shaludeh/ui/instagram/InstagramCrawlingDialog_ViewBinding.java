/*
 * Fills the crawling dialog's view fields from its layout and sends taps on the continue and
 * dismiss buttons to onViewClicked. Each lookup is required, so a missing id or a wrong view type
 * fails while the binding is being built. unbind clears the fields and listeners, and calling it a
 * second time throws.
 */
package com.caldario.shaludeh.ui.instagram;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.caldario.shaludeh.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

public class InstagramCrawlingDialog_ViewBinding implements Unbinder {
    public InstagramCrawlingDialog target;

    /**
     * The button views are kept so unbind can remove their listeners.
     */
    public View btnDismissView;

    public View btnContinueView;

    public InstagramCrawlingDialog_ViewBinding(InstagramCrawlingDialog target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        btnContinueView = view;
        // The debouncing listener drops rapid repeated taps, so the dialog is not dismissed or the
        // picker opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.groupBottomPanel = Utils.findRequiredViewAsType(source, R.id.group_bottom_panel, "field 'groupBottomPanel'", Group.class);
        target.lblPostLoadingDescription = Utils.findRequiredViewAsType(source, R.id.lbl_post_loading_description, "field 'lblPostLoadingDescription'", TextView.class);
        target.prgPostLoading = Utils.findRequiredViewAsType(source, R.id.prg_post_loading, "field 'prgPostLoading'", ProgressView.class);
        target.animSwipeUp = Utils.findRequiredViewAsType(source, R.id.anim_swipe_up, "field 'animSwipeUp'", LottieAnimationView.class);
        // The dismiss button gets only a listener and no field.
        view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onViewClicked'");
        btnDismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InstagramCrawlingDialog target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.btnContinue = null;
        target.groupBottomPanel = null;
        target.lblPostLoadingDescription = null;
        target.prgPostLoading = null;
        target.animSwipeUp = null;

        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        btnDismissView.setOnClickListener(null);
        btnDismissView = null;
    }
}

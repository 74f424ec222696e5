/*
 * Connects SendNewMessageActivity to its layout. The constructor finds each annotated view, casts
 * it to the field's type and assigns it. It also gives the send, attach and camera views click
 * listeners that all call onViewClicked. Those three views are also kept here so that unbind can
 * remove their listeners. unbind clears every field and may run only once.
 */
package com.caldario.shaludeh.ui.sendNewMessage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.SimpleToolbar;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.pchmn.materialchips.ChipsInput;
import com.rey.material.widget.ImageView;

public class SendNewMessageActivity_ViewBinding implements Unbinder {
    public SendNewMessageActivity target;
    /**
     * Kept separately from the activity's field so the listener can still be removed in unbind
     * after the activity's field is nulled.
     */
    public View imgSendView;
    public View imgAttachFilesView;
    public View imgTakePicView;

    public SendNewMessageActivity_ViewBinding(final SendNewMessageActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SimpleToolbar.class);
        target.chipsLayout = Utils.findRequiredViewAsType(source, R.id.chipsLayout, "field 'chipsLayout'", ChipsInput.class);
        target.atvRecipients = Utils.findRequiredViewAsType(source, R.id.atvRecipients, "field 'atvRecipients'", AutoLoadingView.class);
        // The lookup and the cast are split so that one view serves both the field and the click
        // listener. A missing id or a wrong type throws, with the quoted description in the
        // message.
        view = Utils.findRequiredView(source, R.id.imgSend, "field 'imgSend' and method 'onViewClicked'");
        target.imgSend = Utils.castView(view, R.id.imgSend, "field 'imgSend'", ImageView.class);
        imgSendView = view;
        // After a click, DebouncingOnClickListener ignores further clicks until the main thread's
        // queue has run again, so a fast double tap on send starts one sendMultiple, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgAttachFiles, "field 'imgAttachFiles' and method 'onViewClicked'");
        target.imgAttachFiles = Utils.castView(view, R.id.imgAttachFiles, "field 'imgAttachFiles'", ImageView.class);
        imgAttachFilesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgTakePic, "field 'imgTakePic' and method 'onViewClicked'");
        target.imgTakePic = Utils.castView(view, R.id.imgTakePic, "field 'imgTakePic'", ImageView.class);
        imgTakePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SendNewMessageActivity target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.chipsLayout = null;
        target.atvRecipients = null;
        target.imgSend = null;
        target.txtMessage = null;
        target.imgAttachFiles = null;
        target.imgTakePic = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the activity.
        imgSendView.setOnClickListener(null);
        imgSendView = null;
        imgAttachFilesView.setOnClickListener(null);
        imgAttachFilesView = null;
        imgTakePicView.setOnClickListener(null);
        imgTakePicView = null;

        this.target = null;
    }
}

/*
 * Non-cancelable two-button dialog that reports the user's choice through a callback: the cancel
 * button delivers true and the sign-in button delivers false. Either click dismisses the dialog
 * before the callback runs, and any exception thrown by the callback is caught and printed.
 */
package com.caldario.shaludeh.ui.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;

import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;

public class CustomDialogAccessLimitation extends BaseDialog {
    public final Context context;
    public View contentView;
    public final Consumer<Boolean> resultCallback;

    public CustomDialogAccessLimitation(Context context, Consumer<Boolean> resultCallback) {
        super(context, R.style.Custom_Dialog);
        this.context = context;
        this.resultCallback = resultCallback;
        initView();
    }

    /**
     * Inflates the content only once and blocks back-key and outside-touch cancelling, so only the
     * buttons close the dialog. Click handlers are bound after setContentView so the views already
     * exist.
     */
    public final void initView() {
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.custom_dialog_access_limitation, null);
        }
        getViewHelper().apply(contentView);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(contentView);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_cancel, R.id.btn_signIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Consumer.accept declares Exception, hence the try.
                try {
                    dismiss();
                    resultCallback.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_signIn:
                try {
                    dismiss();
                    resultCallback.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

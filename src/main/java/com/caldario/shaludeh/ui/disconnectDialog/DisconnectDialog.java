/*
 * Shows a dialog with one retry button that passes both its clicks and back presses to a listener
 * set by the caller. Outside touches never close it. With no listener, back closes it as usual and
 * the button does nothing.
 */
package com.caldario.shaludeh.ui.disconnectDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

public class DisconnectDialog extends Dialog {

    @BindView(R.id.btn_retry)
    public ShButton btnRetry;
    public View.OnClickListener retryListener;

    public DisconnectDialog(Context context) {
        super(context, 2131820563);
        setContentView(2131493100);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * With a listener set, back does not close the dialog; the listener decides what happens.
     */
    @Override
    public void onBackPressed() {
        if (retryListener != null) retryListener.onClick(btnRetry);
        else super.onBackPressed();
    }

    @OnClick(R.id.btn_retry)
    public void onViewClicked() {
        if (retryListener != null) retryListener.onClick(btnRetry);
    }
}

/*
 * Asks for an Instagram username in a dialog that can't be cancelled by touch. Once the name
 * validates, it opens InstagramCrawlingDialog for that name and the chosen import type, then
 * closes itself. The constructor stores the import type before setupView so the description text
 * can be picked from it. Submitting works from the Enter view (bound with @OnClick) or from the
 * keyboard's Done action, and both call onContinue.
 */
package com.caldario.shaludeh.ui.instagram;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;

import unnamed.AppBarStateObservable;
import unnamed.BaseDialog;
import unnamed.FormValidator;
import unnamed.ImportType;

public class CustomDialogInstaGetUsername extends BaseDialog {
    public final ImportType importType;
    @BindView(R.id.txtUsername) public EditText txtUsername;
    @BindView(R.id.lblInstaImporterDesc) public TextView lblInstaImporterDesc;

    public CustomDialogInstaGetUsername(Context context, ImportType importType) {
        super(context, R.style.Theme_Transparent);
        this.importType = importType;
        setupView();
    }

    public final void setupView() {
        View contentView = View.inflate(getContext(), R.layout.dialog_customdialog_instagram_getusername, null);
        getViewStyler().applyStyle(contentView);
        setContentView(contentView);
        // Outside touches and the default cancel path are off; back is handled in onBackPressed
        // instead.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        // setJustificationMode exists only from API 26, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            lblInstaImporterDesc.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        AppBarStateObservable.showKeyboard(getContext());
        // Stays empty for any import type other than the two cases handled below.
        CharSequence text = "";
        switch (importType) {
            case PORTFOLIO:
                text = Html.fromHtml(getContext().getString(R.string.activity_instagram_apply_for_portfolio_message));
                break;
            case POST:
                text = Html.fromHtml(getContext().getString(R.string.activity_instagram_apply_for_post_message));
                break;
        }
        lblInstaImporterDesc.setText(text);
        // Returning true consumes Done; other actions fall through to default editor handling.
        txtUsername.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onContinue();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog even though it is not cancelable.
        this.dismiss();
        this.cancel();
    }

    @OnClick(R.id.txtEnter)
    public void onContinue() {
        // The dialog stays open when validation fails.
        if (!FormValidator.validate(txtUsername))
            return;
        // The next dialog is shown before this one is dismissed.
        new InstagramCrawlingDialog(getContext(), txtUsername.getText().toString(), importType).show();
        dismiss();
    }
}

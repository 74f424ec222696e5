/*
 * Asks the user for a reason for canceling, offering three mutually exclusive options, a phone
 * field prefilled from the current user, and a free-text description. The dialog ignores outside
 * touches. On send, once the phone field validates, the chosen reason, phone and description are
 * serialized to JSON and handed to the callback. The send path does not dismiss the dialog itself;
 * that is up to the callback's owner. Cancel just dismisses the dialog.
 */
package com.caldario.shaludeh.ui.createWebsite;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;
import com.rey.material.widget.RadioButton;

import unnamed.BaseDialog;
import unnamed.CancellationReason;
import unnamed.CreateWebsiteMvpPresenter;
import unnamed.CreateWebsiteMvpView;
import unnamed.FormValidator;
import unnamed.User;
import unnamed.ValueConsumer;

public class CustomDialogCancelationReason extends BaseDialog {
    public final Context context;
    /**
     * Receives the JSON text built on send.
     */
    public ValueConsumer<String> callback;
    @BindView(R.id.lbl_title)
    public TextView lblTitle;
    @BindView(R.id.rdo_dont_understant)
    public RadioButton rdoDontUnderstant;
    @BindView(R.id.rdo_cancel_from_purchase)
    public RadioButton rdoCancelFromPurchase;
    @BindView(R.id.rdo_other_problem)
    public RadioButton rdoOtherProblem;
    @BindView(R.id.txt_phone_num)
    public EditText txtPhoneNum;
    @BindView(R.id.btn_cancel)
    public ShButton btnCancel;
    @BindView(R.id.txt_description)
    public EditText txtDescription;
    @BindView(R.id.btn_send)
    public ShButton btnSend;
    public CreateWebsiteMvpPresenter<CreateWebsiteMvpView> presenter;
    /**
     * Stays null until an option is checked; afterwards it holds the label of the last checked
     * option.
     */
    public String selectedReason;

    public CustomDialogCancelationReason(CreateWebsiteMvpPresenter<CreateWebsiteMvpView> presenter,
                                         Context context,
                                         ValueConsumer<String> callback) {
        super(context, R.style.Theme_Send_Question_Report_Dialog);
        this.callback = callback;
        this.context = context;
        this.presenter = presenter;
        // initViews reads context and presenter, so both must be assigned before this call.
        initViews();
    }

    public final void initViews() {
        View view = View.inflate(context, R.layout.dialog_cancellation_reason, null);
        getViewHelper().apply(view);

        setContentView(view);
        // Back is handled separately in onBackPressed, which still closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Binding must follow setContentView, since the annotated views are looked up in the
        // content.
        ButterKnife.bind(this);

        // Each listener unchecks the other two itself, which keeps the options exclusive; uncheck
        // events are ignored, so only a newly checked option changes selectedReason.
        rdoDontUnderstant.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdoCancelFromPurchase.setCheckedImmediately(false);
                rdoOtherProblem.setCheckedImmediately(false);
                selectedReason = rdoDontUnderstant.getText().toString();
            }
        });

        rdoCancelFromPurchase.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdoDontUnderstant.setCheckedImmediately(false);
                rdoOtherProblem.setCheckedImmediately(false);
                selectedReason = rdoCancelFromPurchase.getText().toString();
            }
        });

        rdoOtherProblem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rdoCancelFromPurchase.setCheckedImmediately(false);
                rdoDontUnderstant.setCheckedImmediately(false);
                selectedReason = rdoOtherProblem.getText().toString();
            }
        });

        // The presenter must return a user here, since getPhoneNumber is called on it without a
        // check.
        User user = presenter.getCurrentUser();
        // A null or empty stored phone number leaves the field empty.
        String phoneNum = !TextUtils.isEmpty(user.getPhoneNumber()) ? user.getPhoneNumber() : "";
        HeapInternal.suppress_android_widget_TextView_setText(txtPhoneNum, phoneNum);

    }

    /**
     * Overridden so back closes the dialog despite setCancelable(false): it dismisses and then
     * cancels.
     */
    @Override
    public void onBackPressed() {
        dismiss();
        cancel();
    }

    @OnClick({R.id.btn_send, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:

                // An invalid phone field keeps the dialog open and sends nothing.
                if (!FormValidator.validate(new View[]{txtPhoneNum})) {
                    return;
                }

                // With no option checked, reason is null, and Gson's default settings leave a null
                // field out of the JSON.
                CancellationReason cancelllationReason = CancellationReason.builder()
                        .phoneNumber(txtPhoneNum.getText().toString())
                        .description(txtDescription.getText().toString())
                        .reason(selectedReason)
                        .build();

                Gson gson = new Gson();
                String json = gson.toJson(cancelllationReason);
                // Exceptions thrown by the callback are printed and swallowed, so the dialog stays
                // open.
                try {
                    callback.accept(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}

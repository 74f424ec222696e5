/*
 * Dialog for editing a profile biography. The constructor stores the profile, presenter and save
 * callback, then builds the view, binds it and fills the name, status and biography fields. Submit
 * sends the trimmed text to presenter.updateBiography and handles the result on the main thread.
 * It passes either the new text or the profile's stored biography to onSave and then dismisses the
 * dialog.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;

import unnamed.AnalyticsEventBuilder;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProfileEditorView;
import unnamed.ProfileView;

public class CustomDialogBiography extends BaseDialog {
    public AnalyticsEventBuilder profile;
    public Consumer<String> onSave;
    public ProfileEditorView<ProfileView> presenter;
    public Context context;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.txtBiography)
    public TextInputEditText txtBiography;
    public View contentView;

    public CustomDialogBiography(Context context, AnalyticsEventBuilder profile,
                                 ProfileEditorView<ProfileView> presenter,
                                 Consumer<String> onSave) {
        super(context, 2131820822);
        this.profile = profile;
        this.onSave = onSave;
        this.context = context;
        this.presenter = presenter;
        // initView runs last so that context, profile and presenter are already set when it
        // inflates, binds and fills the views.
        initView();
    }

    public final void bindProfile(AnalyticsEventBuilder profile) {
        // A null profile leaves the fields as inflated; a null name, status or biography is shown
        // as empty text.
        if (profile == null) return;
        txtName.setText(profile.getName() != null ? profile.getName() : "");
        txtStatus.setText(profile.getStatus() != null ? profile.getStatus() : "");
        txtBiography.setText(profile.getBiography() != null ? profile.getBiography() : "");
    }

    public final void initView() {
        // The content view is inflated only once and is reused if initView runs again.
        if (contentView == null)
            contentView = View.inflate(context, 2131493095, null);
        getViewDecorator().apply(contentView);
        setContentView(contentView);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // dialog's content.
        ButterKnife.bind(this);
        bindProfile(profile);
    }

    @OnClick({R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                presenter.updateBiography(txtBiography.getText().toString().trim())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((completed) -> {
                            // A false result passes onSave the profile's stored biography instead
                            // of the edited text; in both cases the dialog is then dismissed.
                            if (completed)
                                onSave.accept(txtBiography.getText().toString().trim());
                            else
                                onSave.accept(profile.getBiography());
                            dismiss();
                        }, (err) -> {
                            // On error onSave is not called; the dialog stays open with the edited text.
                            err.printStackTrace();
                        });
                break;
        }
    }
}

/*
 * Lets the user edit a company's biography in a dialog and hands the outcome back through
 * biographyCallback. The constructor stores its arguments, then setupView inflates the content
 * once, binds the views with ButterKnife and fills them from the profile. A show listener plays a
 * 700 ms reveal from anchorView. Apply sends non-empty text to presenter.setBiography, handles the
 * boolean result on the main thread and dismisses. Back plays an 800 ms reverse reveal before the
 * superclass handles the key.
 */
package com.caldario.shaludeh.ui.companyProfile;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;

import unnamed.CompanyProfile;
import unnamed.CompanyProfileView;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Presenter2;
import unnamed.RevealAnimation;
import unnamed.RevealMode;

public class CustomDialogBioComp extends Dialog {

    public Context context;
    public Presenter2<CompanyProfileView> presenter;
    public View anchorView;
    public View contentView;
    @BindView(R.id.txtName)
    public TextView txtName;
    @BindView(R.id.txtStatus)
    public TextView txtStatus;
    @BindView(R.id.txtBiography)
    public EditText txtBiography;
    public CompanyProfile profile;
    /**
     * Receives the biography to display after a save attempt: the typed text when the presenter
     * reports success, the profile's previous biography when it reports false.
     */
    public Consumer<String> biographyCallback;

    public CustomDialogBioComp(Context context, View anchorView, CompanyProfile profile, Presenter2<CompanyProfileView> presenter,
                               Consumer<String> biographyCallback) {
        super(context, 2131820822);
        this.profile = profile;
        this.biographyCallback = biographyCallback;
        this.context = context;
        this.anchorView = anchorView;
        this.presenter = presenter;
        // setupView is called last because it reads context, profile and anchorView, which must
        // already be assigned above.
        setupView();
    }

    public final void setupView() {
        // An existing contentView is kept, so a repeated setupView reuses the same view tree
        // rather than inflating another one.
        if (null == contentView) {
            contentView = View.inflate(context, 2131493095, null);
        }

        setContentView(contentView);
        // Binding must follow setContentView, because the views are looked up in the dialog's
        // content; bindProfile then relies on those fields being set.
        ButterKnife.bind(this);
        bindProfile(profile, this);

        // Reveal the dialog content from the anchor view once it is shown
        setOnShowListener(dialogInterface -> {
            RevealAnimation.builder().context(context)
                    .anchorView(anchorView)
                    .color(2131100226)
                    .dialog(this)
                    .duration(700)
                    .showing(true)
                    .mode(RevealMode.FROMCLICK)
                    .contentView(contentView)
                    .start();
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        });
    }

    @Override
    public void onBackPressed() {
        // The closing reveal runs with showing(false) for 800 ms, and this duration must match the
        // postDelayed delay below, or back would be handled before or after the animation ends.
        RevealAnimation.builder().context(context)
                .contentView(contentView)
                .mode(RevealMode.FROMCLICK)
                .showing(false)
                .duration(800)
                .dialog(this)
                .color(2131100226)
                .anchorView(anchorView)
                .start();
        // The superclass handles back, which cancels the dialog, once the closing animation has
        // had its duration to play.
        contentView.postDelayed(super::onBackPressed, 800);
    }

    @OnClick(R.id.btnApply)
    public void onClick(View view) {
        // Empty text skips the save: no presenter call, no callback, and the dialog stays open.
        // Only zero length counts as empty, so a biography of a single space is still sent.
        if (view.getId() == R.id.btnApply && !TextUtils.isEmpty(txtBiography.getText().toString())) {
            presenter.setBiography(txtBiography.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> {
                        if (saved) {
                            // The text is read again when the result arrives, so the callback gets
                            // the field's content at that moment rather than at the click.
                            biographyCallback.accept(txtBiography.getText().toString());
                        } else {
                            // A false result passes the profile's stored biography back, so the
                            // caller shows the unchanged value; the dialog still closes below.
                            biographyCallback.accept(profile.getBiography());
                        }
                        dismiss();
                    }, throwable -> {
                        // On error the callback is not called; the presenter reports the error
                        // and the dialog stays open with the typed text.
                        throwable.printStackTrace();
                    });
        }
    }

    public final void bindProfile(CompanyProfile profile, Dialog dialog) {

        // A null profile leaves all three views as they are; a null name, status or biography is
        // shown as an empty string instead of being passed to setText.
        if (null != profile) {
            txtName.setText(null != profile.getName() ? profile.getName() : "");

            txtStatus.setText(null != profile.getStatus() ? profile.getStatus() : "");

            txtBiography.setText(null != profile.getBiography() ? profile.getBiography() : "");
        }
    }

}

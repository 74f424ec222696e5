/*
 * Decides whether to ask for an app rating and shows the rating dialog. Construction counts a
 * launch in the stored RateToApp record; the caller then checks isPromptNeeded before calling
 * showDialog. The button handler records Never or Later in the same record and reports the choice
 * through the callback, passing true only for Rate.
 */
package com.caldario.shaludeh.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;

import unnamed.AppConfigStore;
import unnamed.AppUtils;
import unnamed.RateToApp;
import unnamed.Repository;
import io.reactivex.functions.Consumer;

public class CustomDialogAppRate extends Dialog {

    public final Context context;
    public final Repository prefs;

    @BindView(R.id.txtPostTitle)
    public EditText txtPostTitle;
    /**
     * Set only by checkPromptConditions, and it stays false when the record is marked later or
     * never.
     */
    public boolean shouldPrompt = false;

    public final Consumer<Boolean> callback;


    public CustomDialogAppRate(Context context, Repository prefs, Consumer<Boolean> callback) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.prefs = prefs;
        this.callback = callback;
        checkPromptConditions();

    }

    public void checkPromptConditions() {
        int daysToNextAppRate = AppUtils.randomInt(6, 8);
        RateToApp rateToApp = prefs.get(AppConfigStore.rateToApp);
        // The count is raised and saved before the later/never check, so it grows even after the
        // user has opted out.
        rateToApp.count++;
        // Zero means no start time yet, so the first counted launch stamps it and later launches
        // keep it.
        if (rateToApp.getStartTime() == 0) {
            rateToApp.setStartTime(System.currentTimeMillis());
        }
        prefs.put(AppConfigStore.rateToApp, rateToApp);

        if (rateToApp.later || rateToApp.never) {
            try {
                this.callback.accept(false);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return;
        }
        // prompt only after enough counted launches and the random number of days since the start time
        if (rateToApp.getCount() >= 7 && System.currentTimeMillis() >= rateToApp.getStartTime() + (daysToNextAppRate * 24 * 60 * 60 * 1000)) {

            // Example: with 6 days the gap is 6*24*60*60*1000 = 518,400,000 ms, which fits an int,
            // as does 8 days at 691,200,000 ms.
            shouldPrompt = true;
        }
    }

    public boolean isPromptNeeded() {
        return shouldPrompt;

    }

    @SuppressLint("ClickableViewAccessibility")
    public void showDialog() {
        show();
        View dialogView = View.inflate(context, R.layout.i_dialog_app_rate, null);

        setCancelable(true);
        setContentView(dialogView);
        // Binding must follow setContentView, because txtPostTitle and the buttons exist only in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnNever, R.id.btnLater, R.id.btnRate})
    public void onViewClicked(View view) {
        RateToApp rateToApp = prefs.get(AppConfigStore.rateToApp);

        switch (view.getId()) {
            case R.id.btnNever:
                try {
                    dismiss();
                    rateToApp.setNever(true);
                    this.callback.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnLater:
                try {
                    dismiss();
                    rateToApp.setLater(true);
                    this.callback.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Rate reports true but neither dismisses the dialog nor sets a flag, so the record is
            // saved unchanged.
            case R.id.btnRate:
                try {
                    this.callback.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
        // Runs after every branch, even when the callback threw, since each exception is caught
        // above.
        prefs.put(AppConfigStore.rateToApp, rateToApp);

    }
}

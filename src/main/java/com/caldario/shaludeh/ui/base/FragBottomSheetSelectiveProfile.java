/*
 * Bottom sheet for switching between the user's profiles. It lists the presenter's companies and
 * marks the presenter's current profile rather than a value passed in. showSelectiveProfileSheet
 * sets only the context and callback before showing the sheet. onCreateView inflates the list, and
 * populateList fills it and wires a click handler that passes the tapped profile to the callback
 * and dismisses the sheet.
 */
package com.caldario.shaludeh.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.rey.material.widget.RadioButton;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityTransitions;
import unnamed.AppUtils;
import unnamed.BaseBottomSheetFragment;
import unnamed.BaseUser;
import unnamed.MainView;
import unnamed.MainMvpPresenter;
import unnamed.ProfileViewContract;
import io.reactivex.functions.Consumer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FragBottomSheetSelectiveProfile extends BaseBottomSheetFragment {
    /**
     * Receives the tapped profile; it must be set before any tap, as showSelectiveProfileSheet
     * does.
     */
    public Consumer<BaseUser> callback;

    @BindView(R.id.lvProfiles)
    public ListView lvProfiles;
    public Context context;

    @Inject
    public MainMvpPresenter<MainView> presenter;

    @Override
    public ProfileViewContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to the host activity when no context was assigned before the dialog is built.
        if (context == null) {
            context = getActivity();
        }
        return new BottomSheetDialog(context, 2131820763);
    }

    @Override
    public void setUp() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.partial_profiles, container, false);
        ButterKnife.bind(this, v);
        populateList();
        return v;
    }

    @SuppressLint("CheckResult")
    public void populateList() {
        // The context must resolve to a BaseActivity, or this cast throws ClassCastException.
        AppUtils.isDeepLink((BaseActivity) ActivityTransitions.getActivityContext(this.context));
        List<BaseUser> listCompanies = presenter.getMyCompanies();
        if (listCompanies != null) {
            AdMyCompanyBottomSheet myCompanyBottomSheet = new AdMyCompanyBottomSheet(context, android.R.layout.simple_list_item_1, listCompanies);
            // The mark comes from the presenter's current profile at the time the list is built.
            myCompanyBottomSheet.setSelectedCompany(getPresenter().getCurrentProfile());
            lvProfiles.setAdapter(myCompanyBottomSheet);
        }

        lvProfiles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseUser model = (BaseUser) lvProfiles.getItemAtPosition(position);
                if (model != null) {
                    RadioButton rb = view.findViewById(R.id.rdoButton);
                    // The current profile is read again on each tap, so the radio button follows
                    // the presenter's value at click time.
                    if (model.equals(getPresenter().getCurrentProfile())) {
                        rb.setChecked(true);
                        rb.setVisibility(View.VISIBLE);
                    } else {
                        rb.setChecked(false);
                        rb.setVisibility(View.GONE);
                    }
                    // dismiss follows accept in the same try, so a callback that throws leaves the
                    // sheet open and the exception is only printed.
                    try {
                        callback.accept(model);
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Context and callback are assigned before show because the dialog and view callbacks run
     * later and read them.
     */
    public static FragBottomSheetSelectiveProfile showSelectiveProfileSheet(BaseActivity activity, Consumer<BaseUser> callback) {
        FragBottomSheetSelectiveProfile fragBottomSheet = new FragBottomSheetSelectiveProfile();
        fragBottomSheet.context = ActivityTransitions.getActivityContext(activity);
        fragBottomSheet.callback = callback;
        fragBottomSheet.show(activity.getSupportFragmentManager(), fragBottomSheet.getTag());
        return fragBottomSheet;
    }
}

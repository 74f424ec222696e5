/*
 * Bottom sheet listing the visibility choices from AppUtils.getVisibilityItems and reporting the
 * one tapped. showContentVisibilitySheet fills the public fields for context, callback and current
 * choice, then shows the sheet. onCreateView inflates the list, and populateList builds an
 * AdConnectionType adapter that marks the current choice and wires the click handler. A tap hands
 * the item to the callback and closes the sheet.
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
import com.caldario.shaludeh.ui.post.AdConnectionType;
import com.rey.material.widget.RadioButton;

import java.util.List;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.ActivityTransitions;
import unnamed.BaseBottomSheetFragment;
import unnamed.MainView;
import unnamed.MainMvpPresenter;
import unnamed.ProfileViewContract;
import unnamed.VisibilityItem;
import io.reactivex.functions.Consumer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FragBottomSheetSelectContentVisibility extends BaseBottomSheetFragment {
    @BindView(R.id.lvProfiles)
    public ListView lvProfiles;
    @Inject
    public MainMvpPresenter<MainView> presenter;
    public Consumer<VisibilityItem> callback;
    public AdConnectionType adapter;
    /**
     * Current choice, handed to the adapter's setSelectedItem when the list is built.
     */
    public VisibilityItem selected;
    public Context context;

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
        List<VisibilityItem> visibilityItems = AppUtils.getVisibilityItems();
        // With a null list no adapter is set, but the click handler below is still attached.
        if (visibilityItems != null) {
            adapter = new AdConnectionType(context, android.R.layout.simple_spinner_item, visibilityItems);
            adapter.setSelectedItem(selected);
            lvProfiles.setAdapter(adapter);
        }


        lvProfiles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read back by position from the list view, which takes it from its
                // adapter.
                VisibilityItem model = (VisibilityItem) lvProfiles.getItemAtPosition(position);
                if (model != null) {
                    RadioButton rb = view.findViewById(R.id.rdoButton);
                    if (model.equals(((AdConnectionType) lvProfiles.getAdapter()).getItems().get(position))) {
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
     * Fields are assigned before show because onCreateDialog and onCreateView run later and read
     * them; getTag is null for a fragment not yet added.
     */
    public static FragBottomSheetSelectContentVisibility showContentVisibilitySheet(BaseActivity activity, VisibilityItem selected, Consumer<VisibilityItem> callback) {
        FragBottomSheetSelectContentVisibility fragBottomSheet = new FragBottomSheetSelectContentVisibility();
        fragBottomSheet.context = ActivityTransitions.getActivityContext(activity);
        fragBottomSheet.callback = callback;
        fragBottomSheet.selected = selected;
        fragBottomSheet.show(activity.getSupportFragmentManager(), fragBottomSheet.getTag());
        return fragBottomSheet;
    }
}

package com.caldario.shaludeh.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldario.shaludeh.R;

import javax.inject.Inject;

import unnamed.BaseBottomSheetFragment;
import unnamed.MainMvpPresenter;
import unnamed.MainView;
import unnamed.ProfileViewContract;

/**
 * Bottom sheet of the search settings, shown over the main screen; the main presenter is injected
 * into it like into the other main-screen sheets. Its close label dismisses it.
 */
public class FragBottomSheetSearchSetting extends BaseBottomSheetFragment {

    @Inject
    public MainMvpPresenter<MainView> presenter;

    public TextView lblDismiss;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_bottom_sheet_search_setting, container, false);
        lblDismiss = view.findViewById(R.id.lbl_dismiss_search_setting);
        lblDismiss.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public ProfileViewContract getPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        getActivityComponent().inject(this);
    }
}

package com.caldario.shaludeh.ui.connection.invitation;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.R;
import com.google.android.material.button.MaterialButton;
import com.nh.utils.widget.CheckableLayout;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.PhoneContact;

/**
 * The phone contacts to invite: a row shows the name and the number, and checking it adds the
 * contact to the selection (several may be checked).
 */
public class AdPhoneContacts extends BaseAutoLoadingAdapter<PhoneContact, AdPhoneContacts.ViewHolder> {

    public ArrayList<PhoneContact> selectedContacts = new ArrayList<>();

    @Override
    public void initialize() {
        setChoiceMode(2);
    }

    public ArrayList<PhoneContact> getSelectedContacts() {
        return selectedContacts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.ad_contact_manual, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindItem(ViewHolder holder, int position, PhoneContact item) {
        holder.lblName.setText(item.getName() != null ? item.getName() : "");
        holder.lblContentInfo.setText(item.getPhone() != null ? item.getPhone() : "");
        holder.btnSelect.setOnClickListener(view -> holder.checkableLayout.performClick());
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean isItemLoaded, boolean isNewItem) {
        super.onLoadStateChanged(holder, position, isItemLoaded, isNewItem);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.btnSelect.setText(isItemLoaded ? R.string.errorView_btnTitle : R.string.add);
        PhoneContact contact = dataSource.getItems().get(position);
        if (selectedContacts.contains(contact)) {
            selectedContacts.remove(contact);
        } else {
            selectedContacts.add(contact);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_select)
        public MaterialButton btnSelect;

        @BindView(R.id.checkable_layout)
        public CheckableLayout checkableLayout;

        @BindView(R.id.crd_root)
        public CardView crdRoot;

        @BindView(R.id.lbl_content_info)
        public TextView lblContentInfo;

        @BindView(R.id.lbl_name)
        public TextView lblName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

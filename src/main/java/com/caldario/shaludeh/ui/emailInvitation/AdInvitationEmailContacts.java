/*
 * Adapter for an auto-loading list of ManualContact items that allows multiple selection and keeps
 * its own selectedContacts list alongside the base adapter's choice state. Rows show the email and
 * name, and the select button forwards its click to the row's CheckableLayout. Each load-state
 * change restyles the button and toggles the contact at that position in selectedContacts.
 * EmailInvitationActivity reads this list through getSelectedContacts and replaces it through
 * setSelectedContacts.
 */
package com.caldario.shaludeh.ui.emailInvitation;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.CheckableLayout;

import java.util.ArrayList;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.ManualContact;

public class AdInvitationEmailContacts extends BaseAutoLoadingAdapter<ManualContact, AdInvitationEmailContacts.ViewHolder> {
    /**
     * Shared by reference: getSelectedContacts returns this same list and setSelectedContacts
     * swaps it, so a caller that clears the returned list also clears the adapter's list.
     */
    public ArrayList<ManualContact> selectedContacts = new ArrayList<>();

    @Override
    public void initialize() {
        // Multiple-choice mode lets several rows be checked at once.
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    public ArrayList<ManualContact> getSelectedContacts() {
        return this.selectedContacts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.ad_contact_manual, parent, false));
    }

    @Override
    @SuppressLint({"ableViewAccessibility"})
    public void onBindItem(final ViewHolder holder, int position, ManualContact item) {
        // Empty strings stand in for a null email or an empty name, so recycled rows do not keep
        // old text.
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblContentInfo, item.getEmail() != null ? item.getEmail() : "");
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblName, !TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        // A new listener is set on every bind, so the click always reaches the holder's current
        // layout.
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Clicking the CheckableLayout lets the button and the row share one click path.
                holder.checkableLayout.performClick();
            }
        });
    }

    @Override
    public void onLoadStateChanged(RecyclerView.ViewHolder holder, int position, boolean isItemLoaded, boolean isNewItem) {
        super.onLoadStateChanged(holder, position, isItemLoaded, isNewItem);
        ViewHolder viewHolder = (ViewHolder) holder;
        // mutate gives this button its own drawable state, so tinting one button does not tint
        // others that share the same background drawable.
        if (isItemLoaded) {
            viewHolder.btnSelect.getBackground().mutate().setColorFilter(getContext().getResources().getColor(R.color.color_brand_green), PorterDuff.Mode.MULTIPLY);
        } else {
            viewHolder.btnSelect.getBackground().clearColorFilter();
        }
        // Loaded rows get white text on a green-tinted button; other rows get green text on an
        // untinted background.
        viewHolder.btnSelect.setTextColor(getContext().getResources().getColor(isItemLoaded ? R.color.simple_white : R.color.color_brand_green));
        HeapInternal.suppress_android_widget_TextView_setText(viewHolder.btnSelect, isItemLoaded ? R.string.errorView_btnTitle : R.string.add);
        // toggles the contact in the selection
        ManualContact currentContact = this.dataSource.getItems().get(position);
        if (this.selectedContacts.contains(currentContact)) {
            this.selectedContacts.remove(currentContact);
        } else {
            this.selectedContacts.add(currentContact);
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

    /**
     * Replaces the list reference, so later toggles change the list that was passed in.
     */
    public void setSelectedContacts(ArrayList<ManualContact> selectedContacts) {
        this.selectedContacts = selectedContacts;
    }
}

/*
 * Turns Customer items into cards for an auto-loading list. onCreateViewHolder inflates one card
 * layout and wraps it in a ViewHolder whose fields ButterKnife fills. onBindItem then writes an
 * item's description, name and avatar into those fields.
 */
package com.caldario.shaludeh.ui.widget.customersListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Customer;

/**
 * Adapter that renders Customer entries as customer cards in an auto-loading list.
 */
public class AdCustomersListView extends BaseAutoLoadingAdapter<Customer, AdCustomersListView.ViewHolder> {

    @Override
    public void onBindItem(ViewHolder vh, int position, Customer item) {
        // A null description becomes an empty string, so a reused card never keeps the previous
        // customer's text.
        vh.lblCustomerDesc.setText(item.getDescription() != null ? item.getDescription() : "");
        // The name wins whenever it is not null, even if it is empty; only a null name falls back
        // to getFullName.
        vh.lblCustomerName.setText(item.getName() != null ? item.getName() : item.getFullName());
        vh.imgCustomerAvatar.bindAvatar(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent still supplies layout params while the RecyclerView
        // attaches the card itself.
        View view =
            LayoutInflater.from(getContext())
                .inflate(R.layout.layout_item_customer_grid, parent, false);

        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgCustomerAvatar)
        public AvatarImageView imgCustomerAvatar;

        @BindView(R.id.lblCustomerName)
        public TextView lblCustomerName;

        @BindView(R.id.imgCustomerIsCertified)
        public ShImageView imgCustomerIsCertified;

        @BindView(R.id.lblCustomerDesc)
        public TextView lblCustomerDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the view fields are ready before the first
            // onBindItem call.
            ButterKnife.bind(this, itemView);
        }
    }
}

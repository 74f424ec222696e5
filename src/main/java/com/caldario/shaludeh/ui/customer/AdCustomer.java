/*
 * Adapter that fills each customer row of an auto-loading list and wires its remove button to the
 * presenter. The caller sets the presenter and company id through the setters after construction.
 * Both must be set before any remove button is pressed, because the click handler reads them at
 * that moment. Rows are inflated in onCreateViewHolder, and ButterKnife attaches their views in
 * the ViewHolder constructor.
 */
package com.caldario.shaludeh.ui.customer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Customer;
import unnamed.CustomerMvpPresenter;
import unnamed.CustomerView;
import unnamed.DialogManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdCustomer extends BaseAutoLoadingAdapter<Customer, AdCustomer.ViewHolder> {
    public CustomerMvpPresenter<CustomerView> presenter;
    public String companyId;

    public void setPresenter(CustomerMvpPresenter<CustomerView> presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer, parent, false);

        return new ViewHolder(itemView);
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Customer item) {
        holder.avatarCustomer.bindAvatar(item);
        // The title is used whenever it is non-null, and the name only when getTitle() returns
        // null.
        String name;
        if (item.getTitle() != null) {
            name = item.getTitle();
        } else {
            name = item.getName();
        }
        holder.txtCustomerName.setText(name);
        // Both text views are written on every bind, so a recycled row shows nothing left over
        // from the customer it last held. A null status becomes an empty string.
        holder.txtCustomerStatusText.setText(item.getStatusText() != null ? item.getStatusText() : "");

        // Each bind replaces the previous listener, so the item captured by the click is always
        // the one now shown in this row. Removal runs on the io scheduler and its result arrives
        // on the main thread. Only a true result reloads and redraws, and false is ignored.
        holder.btnRemoveCustomer.setOnClickListener(v -> {
            presenter.removeCustomer(companyId, item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        if (b) {
                            // The list is fetched afresh from the adapter's data source and every
                            // row is redrawn, because the removed row may shift all the positions
                            // after it.
                            dataSource.loadFreshData();
                            this.notifyDataSetChanged();
                        }
                    }, e -> {
                        // A failure shows a short error toast with the exception's message and
                        // leaves the list unchanged.
                        DialogManager.ToastHelper.showMessageWithType(getContext(), e.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.ERROR);
                    });
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_customer)
        public AvatarImageView avatarCustomer;
        @BindView(R.id.txt_customer_name)
        public TextView txtCustomerName;
        @BindView(R.id.txt_customer_status_text)
        public TextView txtCustomerStatusText;
        @BindView(2131297805)
        public android.widget.ImageView imgMove;
        @BindView(R.id.btn_edit_customer)
        public ShButton btnEditCustomer;
        @BindView(R.id.btn_remove_customer)
        public ShButton btnRemoveCustomer;
        @BindView(2131300030)
        public CardView viewForeground;
        @BindView(2131300029)
        public RelativeLayout viewBackground;
        @BindView(2131296805)
        public com.rey.material.widget.ImageView deleteIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every annotated field is set once the holder
            // exists, before onBindItem reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}

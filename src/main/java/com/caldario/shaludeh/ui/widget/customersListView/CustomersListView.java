/*
 * A frame holding a card with an auto-loading customer list and an edit icon. Each constructor
 * runs init, which inflates the layout into this view, binds the fields and reads the editable
 * flag from XML attributes. loadCustomers feeds a paged source into the list and stores
 * customerId. onEditClick later passes that id to CustomerActivity, so a click before
 * loadCustomers passes null.
 */
package com.caldario.shaludeh.ui.widget.customersListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.customer.CustomerActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.Customer;
import unnamed.LayoutType;
import unnamed.PagedDataSource;

public class CustomersListView extends FrameLayout {

    /**
     * Set by loadCustomers and read when the edit icon is clicked.
     */
    public String customerId;

    @BindView(R.id.crdCustomersMain)
    public CardView crdCustomersMain;

    @BindView(R.id.atvCustomers)
    public AutoLoadingView atvCustomers;

    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    public CustomersListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CustomersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CustomersListView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Must run first, since atvCustomers and imgEdit are only bound by this call.
        setContent(R.layout.layout_customers_list_view);
        TypedArray a =
                getContext()
                        .obtainStyledAttributes(
                                attrs, R.styleable.CustomersListView, defStyleAttr, 0);

        // setHasFixedSize tells RecyclerView that its own size does not change with the adapter's
        // contents, so item changes can skip relayout of the list itself.
        atvCustomers.getRecyclerView().setHasFixedSize(true);

        // Index 0 is the first attribute of the CustomersListView styleable; the edit icon shows
        // only when it is true.
        boolean isEditable = a.getBoolean(0, false);
        imgEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        // recycle hands the TypedArray back, so it must not be read after this line.
        a.recycle();
    }

    public void loadCustomers(PagedDataSource<Customer> source, String customerId) {
        this.customerId = customerId;
        // The adapter is passed as a class, so AutoLoadingView creates it. The spacing comes from
        // a dimension resource converted to whole pixels.
        atvCustomers.setup(
                source,
                AdCustomersListView.class,
                getResources().getDimensionPixelSize(R.dimen.cl_vertical_space_size),
                1,
                LayoutType.GRID_HORIZONTAL,
                false);
    }

    public void setContent(int layoutResourceId) {
        // inflate with this as root attaches the layout and returns this view, so ButterKnife
        // binds this object's fields; each call appends another copy of the layout.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResourceId, this));
    }

    public void setEditable(boolean isEditable) {
        // Uses the same visibility rule as init and can be called at any time after construction.
        imgEdit.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        // customerId is null until loadCustomers has run.
        getContext().startActivity(CustomerActivity.createIntent(getContext(), customerId));
    }
}

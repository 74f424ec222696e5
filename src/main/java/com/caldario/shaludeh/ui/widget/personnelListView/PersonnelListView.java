/*
 * Shows an auto-loading horizontal grid of employments with an optional edit button that opens the
 * employee screen. Each constructor inflates and binds the layout, then reads the editable flag.
 * setData supplies the paged data and stores the employee id that a later edit click passes on. A
 * click that comes before setData therefore passes a null id.
 */
package com.caldario.shaludeh.ui.widget.personnelListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.employee.EmployeeActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.Employment;
import unnamed.LayoutType;
import unnamed.PagedDataSource;

public class PersonnelListView extends FrameLayout {
    @BindView(R.id.atvPersonnel)
    public AutoLoadingView atvPersonnel;

    @BindView(R.id.imgEdit)
    public ImageView imgEdit;
    public String employeeId;

    public PersonnelListView(Context context) {
        super(context);
        initView(context , null , 0 , 0);
    }

    public PersonnelListView(Context context , AttributeSet attrs) {
        super(context , attrs);
        initView(context , attrs , 0 , 0);
    }

    public PersonnelListView(Context context , AttributeSet attrs , int defStyle) {
        super(context , attrs , defStyle);
        initView(context , attrs , defStyle , 0);
    }

    public final void initView(Context context , AttributeSet attrs , int defStyleAttr , int defStyleRes) {
        setContent(R.layout.personnel_list_view);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs , R.styleable.PersonnelListView , defStyleAttr , 0);
        // A fixed size tells the RecyclerView that adapter content changes do not alter its own
        // size, so it can skip requesting a relayout of itself.
        atvPersonnel.getRecyclerView().setHasFixedSize(true);
        // Reads index 0 of the PersonnelListView styleable, defaulting to false, so the edit
        // button stays hidden unless the layout turns it on.
        boolean canEdit = typedArray.getBoolean(0 , false);

        imgEdit.setVisibility(canEdit ? View.VISIBLE: View.GONE);
        typedArray.recycle();

    }

    /**
     * Changes the edit button's visibility at runtime, after the XML flag has been applied; GONE
     * makes the hidden button take no space.
     */
    public void setEditable(boolean editable) {
        imgEdit.setVisibility(editable ? View.VISIBLE: View.GONE);
    }

    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId , this));
    }

    
    public void setData(PagedDataSource<Employment> dataSource , String employeeId) {
        this.employeeId = employeeId;
        // Passes the adapter class rather than an instance, with item width taken from the
        // user-list item dimension and a horizontal grid layout type.
        atvPersonnel.setup(dataSource , AdPersonnelListView.class ,getResources().getDimensionPixelSize(R.dimen.dimen_user_list_item_width), 1,LayoutType.GRID_HORIZONTAL, false);
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        getContext().startActivity(EmployeeActivity
                .newIntent(getContext() , employeeId));
    }
}

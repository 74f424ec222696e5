/*
 * Wraps an auto-loading list inside an expandable layout. Each constructor inflates the widget's
 * own layout into itself and binds both child views, then reads the canExpand styled attribute.
 * That one flag decides whether the section can expand and whether the inner RecyclerView scrolls
 * on its own.
 */
package com.caldario.shaludeh.ui.widget.mycompaniesListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class MyCompaniesListView extends FrameLayout {

    @BindView(R.id.atvMyCompanies)
    public AutoLoadingView atvMyCompanies;
    @BindView(R.id.expandlayout)
    public ExpandableLayout expandLayout;

    public MyCompaniesListView(Context context , AttributeSet attrs) {
        super(context , attrs);
        initView(context , attrs , 0 , 0);
    }

    public MyCompaniesListView(Context context , AttributeSet attrs , int defStyle) {
        super(context , attrs , defStyle);
        initView(context , attrs , defStyle , 0);
    }

    public final void initView(Context context , AttributeSet attrs , int defStyleAttr , int defStyleRes) {
        // Inflation and binding must come first, because the lines below dereference
        // atvMyCompanies and expandLayout.
        setContent(R.layout.my_companies_list_view);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs , R.styleable.CompaniesListView, defStyleAttr , 0);
        // Reads index 0 of the CompaniesListView styleable, defaulting to true, so the section is
        // expandable unless a layout sets the attribute to false.
        boolean canExpand = typedArray.getBoolean(0, true);
        typedArray.recycle();
        if(canExpand)
            atvMyCompanies.getRecyclerView().setNestedScrollingEnabled(false);

        expandLayout.setCanExpand(canExpand);

        atvMyCompanies.getRecyclerView().setHasFixedSize(true);

    }

    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId , this));
    }
}

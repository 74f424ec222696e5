/*
 * A container that inflates its layout, binds the list, the show-all row and the parent row, and
 * colors the parent row from an attribute. All three constructors go through init, and getAdapter
 * exposes the list's adapter; no data loading or click handling happens here.
 */
package com.caldario.shaludeh.ui.widget.showMoreListContainer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import unnamed.BaseAutoLoadingAdapter;

public class ShowMoreListContainer extends FrameLayout {

    @BindView(R.id.atv_items)
    public AutoLoadingView atvItems;
    @BindView(R.id.lnr_show_all) public LinearLayout lnrShowAll;
    @BindView(R.id.lnl_parent_sml) public LinearLayout lnlParentSml;

    public int backgroundColor;

    public ShowMoreListContainer(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    /**
     * Binding must come first because lnlParentSml is used after the attributes are read.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.show_more_list_container_background_showmore_listcontainer_align9);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShowMoreListContainer, defStyleAttr, 0);

        typedArray.getInteger(2, 1);

        // Index 0 of the ShowMoreListContainer styleable; without the attribute, the
        // colorWhiteFirstGray resource is used.
        backgroundColor = typedArray.getColor(0, context.getResources().getColor(R.color.colorWhiteFirstGray));


        typedArray.recycle();

        // The color is applied to the bound inner row rather than to this FrameLayout.
        lnlParentSml.setBackgroundColor(backgroundColor);


    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvItems.getAdapter();
    }


    /**
     * inflate with a parent attaches the layout and returns this view, which ButterKnife then
     * binds.
     */
    public void setContent(@LayoutRes int layoutId) {
        getContext();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }

    public ShowMoreListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ShowMoreListContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }


}

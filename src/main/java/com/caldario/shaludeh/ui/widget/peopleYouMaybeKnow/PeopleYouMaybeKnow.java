/*
 * Hosts an auto-loading list and a show-all label. Every constructor path inflates the widget's
 * own layout into itself before anything else. The list's adapter is then exposed to callers, so
 * getAdapter depends on the binding that initView performs first.
 */
package com.caldario.shaludeh.ui.widget.peopleYouMaybeKnow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.autoloading.AutoLoadingView;

import unnamed.BaseAutoLoadingAdapter;

public class PeopleYouMaybeKnow extends FrameLayout {

    @BindView(R.id.atvPeopleYouMaybeKnow)
    public AutoLoadingView atvPeopleYouMaybeKnow;

    @BindView(R.id.lblShowAll)
    public TextView lblShowAll;

    public PeopleYouMaybeKnow(Context context) {
        super(context);
        initView(context , null , 0 , 0);
    }

    public PeopleYouMaybeKnow(Context context , AttributeSet attrs) {
        super(context , attrs);
        initView(context , attrs , 0 , 0);
    }

    public PeopleYouMaybeKnow(Context context , AttributeSet attrs , int defStyle) {
        super(context , attrs , defStyle);
        initView(context , attrs , defStyle , 0);
    }

    public final void initView(Context context , AttributeSet attrs , int defStyleAttr , int defStyleRes) {
        // Binding has to happen before anything touches atvPeopleYouMaybeKnow or lblShowAll, or
        // those fields are still null.
        setContent(R.layout.person_you_maybe_know);
        TypedArray a = getContext().obtainStyledAttributes(attrs , R.styleable.ShowMoreRecentAct, defStyleAttr , 0);
        a.getInteger(0 , 10);
        a.recycle();

    }

    /**
     * Inflating with this view as root attaches the layout's children directly to this FrameLayout
     * and returns the FrameLayout itself. ButterKnife then binds the fields against this view.
     */
    public void setContent(int layoutResId) {
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutResId , this));
    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvPeopleYouMaybeKnow.getAdapter();
    }
}

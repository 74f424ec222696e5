/*
 * A framed widget that shows a user's skills in an AutoLoadingView backed by AdSkillsListView,
 * inside an expandable layout, with an optional edit icon. Construction inflates and binds the
 * layout, then reads two styled booleans: whether the section can expand and whether the edit icon
 * is shown. setupSkills then attaches the data source and passes the user to the adapter. The edit
 * icon opens SkillActivity with that same user.
 */
package com.caldario.shaludeh.ui.widget.skillsListView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.skills.SkillActivity;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import java.util.List;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.PagedDataSource;
import unnamed.Skill;
import io.reactivex.Observable;

public class SkillsListView extends FrameLayout {
    /**
     * Set by setupSkills and sent with the edit intent; it is null until setup runs.
     */
    public BaseUser session;

    @BindView(R.id.atvSkills)
    public AutoLoadingView atvSkills;
    @BindView(R.id.expandLayout)
    public ExpandableLayout expandLayout;
    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    public SkillsListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public SkillsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public SkillsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(2131493303);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SkillsListView, defStyleAttr, 0);
        // Index 0 of the SkillsListView styleable, which defaults to true.
        boolean canExpand = a.getBoolean(0, true);
        if (canExpand)
            atvSkills.getRecyclerView().setNestedScrollingEnabled(false);
        expandLayout.setCanExpand(canExpand);
        atvSkills.getRecyclerView().setHasFixedSize(true);

        // Index 1, which defaults to false, so the icon stays hidden unless the attribute is set.
        boolean editable = a.getBoolean(1, false);
        imgEdit.setVisibility(editable ? VISIBLE : GONE);
        a.recycle();
    }

    public void setContent(@LayoutRes int layoutId) {
        getContext();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }

    @SuppressLint("CheckResult")
    public <T> void setupSkills(PagedDataSource<Skill> dataSource, Observable<List<T>> list, BaseUser user, boolean enable, View.OnClickListener clickListener) {
        session = user;
        // The list view receives the adapter class rather than an instance, and the adapter is
        // read back from it afterwards so it can be given the user.
        atvSkills.setup(dataSource, AdSkillsListView.class);
        ((AdSkillsListView) atvSkills.getAdapter()).setSession(user);
    }

    public void setEditable(boolean editable) {
        imgEdit.setVisibility(editable ? VISIBLE : GONE);
    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvSkills.getAdapter();
    }

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        Intent intent = new Intent(getContext(), SkillActivity.class);
        // The user object itself, not an id, is put under the "userId" key.
        intent.putExtra("userId", session);
        getContext().startActivity(intent);
    }
}

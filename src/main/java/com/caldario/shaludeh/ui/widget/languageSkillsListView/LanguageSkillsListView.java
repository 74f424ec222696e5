/*
 * Profile section that lists a user's language skills in an auto-loading list inside an expandable
 * layout, with an optional edit button. Every constructor calls init, which inflates and binds the
 * layout, then reads two styleable flags: whether the section can expand and whether the edit
 * button shows. bindData stores the user that the edit click passes to LanguageSkillActivity, and
 * connects the list to the given view's languages source.
 */
package com.caldario.shaludeh.ui.widget.languageSkillsListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.languageSkill.LanguageSkillActivity;
import com.caldario.shaludeh.ui.widget.ExpandableLayout;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.rey.material.widget.ImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.ProfileEditorView;
import unnamed.ProfileView;
import unnamed.BaseUser;

public class LanguageSkillsListView extends FrameLayout {

    @BindView(R.id.imgEdit)
    public ImageView imgEdit;

    @BindView(R.id.atvLanguageSkills)
    public AutoLoadingView atvLanguageSkills;

    @BindView(R.id.expandLayout)
    public ExpandableLayout expandLayout;

    public BaseUser profile;

    @OnClick(R.id.imgEdit)
    public void onEditClick() {
        // Opens the editor for profile, which holds whatever bindData last stored.
        getContext().startActivity(LanguageSkillActivity.createIntent(getContext(), profile));
    }

    public LanguageSkillsListView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public LanguageSkillsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public LanguageSkillsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // Must come first: the bound fields used below are null until the layout is inflated and
        // bound.
        setContent(R.layout.lay_language_skills_profile_full);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SkillsListView, defStyle, 0);
        // Index 0 defaults to expandable. An expandable section turns off the list's own nested
        // scrolling so the list moves with its parent.
        final boolean canExpand = a.getBoolean(0, true);
        if (canExpand)
            atvLanguageSkills.getRecyclerView().setNestedScrollingEnabled(false);
        expandLayout.setCanExpand(canExpand);
        atvLanguageSkills.getRecyclerView().setHasFixedSize(true);
        final boolean isEditable = a.getBoolean(1, false);
        // Recycled only after the last read, at index 1, which defaults to not editable.
        a.recycle();
        imgEdit.setVisibility(isEditable ? VISIBLE : GONE);
    }

    public void setEditable(boolean isEditable) {
        imgEdit.setVisibility(isEditable ? VISIBLE : GONE);
    }

    public void setContent(int resId) {
        // inflate with a root attaches the layout to this view and returns this view, so
        // ButterKnife binds this view's own fields.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(resId, this));
    }

    public void bindData(ProfileEditorView<ProfileView> view, BaseUser user) {
        profile = user;
        // Receives the adapter class rather than an instance; getAdapter returns whatever the list
        // holds.
        atvLanguageSkills.setup(view.getLanguagesSource(), AdLanguageSkillsListView.class);
    }

    public BaseAutoLoadingAdapter getAdapter() {
        return atvLanguageSkills.getAdapter();
    }

}

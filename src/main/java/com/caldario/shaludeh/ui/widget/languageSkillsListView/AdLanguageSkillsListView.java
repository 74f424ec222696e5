/*
 * Adapter for an auto-loading list of LanguageSkill rows. onCreateViewHolder inflates one item
 * layout per row and wraps it in a ViewHolder, whose constructor binds both labels through
 * ButterKnife. onBindItem then fills the title and the level from the skill at that position.
 */
package com.caldario.shaludeh.ui.widget.languageSkillsListView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.LanguageSkill;

public class AdLanguageSkillsListView extends BaseAutoLoadingAdapter<LanguageSkill, AdLanguageSkillsListView.ViewHolder> {

    @Override
    public void onBindItem(AdLanguageSkillsListView.ViewHolder holder, int index, LanguageSkill skill) {
        holder.lblSkillTitle.setText(skill.getLanguageName(skill.getLanguage()));
        // A null level writes an empty string, so a recycled row never keeps the previous skill's
        // level.
        holder.lblSkillLevel.setText(skill.getLevel() != null ? skill.getLevel().name : "");
    }

    @Override
    public AdLanguageSkillsListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_languageskill_list_profile, parent, false);
        return new AdLanguageSkillsListView.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lblSkillTitle)
        public TextView lblSkillTitle;

        @BindView(R.id.lblSkillLevel)
        public TextView lblSkillLevel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

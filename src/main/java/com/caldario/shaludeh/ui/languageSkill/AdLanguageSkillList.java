/*
 * Shows a user's language skills as list rows, each with the skill title, its level and a remove
 * button. Rows are inflated from item_language and filled in onBindItem. Removal is not done here
 * but handed to whatever SkillRemoveListener was given through setRemoveListener, which must be
 * set before any remove button is tapped.
 */
package com.caldario.shaludeh.ui.languageSkill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.LanguageSkill;

public class AdLanguageSkillList extends BaseAutoLoadingAdapter<LanguageSkill, AdLanguageSkillList.RecycleViewItemViewHolder> {

    /**
     * Called by a row's remove click; stays null until setRemoveListener runs.
     */
    public SkillRemoveListener removeListener;

    @Override
    public RecycleViewItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imageCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new RecycleViewItemViewHolder(imageCardView);
    }

    @Override
    public void onBindItem(RecycleViewItemViewHolder holder, int position, LanguageSkill item) {
        // The edit button is hidden on every row, so removal is the only action a row offers.
        holder.btnEdit.setVisibility(View.GONE);
        HeapInternal.suppress_android_widget_TextView_setText(holder.txtSkill, item.getDisplayTitle(item.getTitle()));
        // A skill with no level shows an empty string instead of a level name.
        HeapInternal.suppress_android_widget_TextView_setText(holder.txtExperienceLevel, item.getLevel() != null ? item.getLevel().name : "");

        // Edit clicks are only passed to HeapInternal; no edit action follows.
        holder.btnEdit.setOnClickListener(v -> {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        });
        holder.btnRemove.setOnClickListener(v -> {
            HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
            // TextUtils.isEmpty is true for both null and "", so a skill without an id is never
            // sent for removal.
            if (!TextUtils.isEmpty(item.getId())) {
                removeListener.onSkillRemove(item);
            }
        });
    }

    public static class RecycleViewItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_skill)
        public TextView txtSkill;

        @BindView(R.id.btn_edit)
        public ShButton btnEdit;

        @BindView(R.id.btn_remove)
        public ShButton btnRemove;

        @BindView(R.id.txt_experience_level)
        public TextView txtExperienceLevel;

        public RecycleViewItemViewHolder(View inflate) {
            super(inflate);
            // Fills the four annotated fields from the row view, so they are ready before the
            // first onBindItem.
            ButterKnife.bind(this, inflate);
        }
    }

    public void setRemoveListener(SkillRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface SkillRemoveListener {
        void onSkillRemove(LanguageSkill skill);
    }
}

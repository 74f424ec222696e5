package com.caldario.shaludeh.ui.skills;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldario.shaludeh.R;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Skill;

/**
 * The rows of the skills screen: the skill's title, with edit and remove buttons on the user's own
 * skills. The taps go to the listener the screen sets.
 */
public class AdSkill extends BaseAutoLoadingAdapter<Skill, AdSkill.ViewHolder> {

    public interface SkillActionListener {
        void onEdit(Skill skill);

        void onRemove(Skill skill);
    }

    public SkillActionListener listener;
    public boolean editable;

    public void setListener(SkillActionListener listener, boolean editable) {
        this.listener = listener;
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skill_editable, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Skill item) {
        holder.lblSkillTitle.setText(item.title != null ? item.title : "");
        holder.imgEditSkill.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.imgRemoveSkill.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.imgEditSkill.setOnClickListener(v -> {
            if (listener != null) listener.onEdit(item);
        });
        holder.imgRemoveSkill.setOnClickListener(v -> {
            if (listener != null) listener.onRemove(item);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView lblSkillTitle;
        public final ImageView imgEditSkill;
        public final ImageView imgRemoveSkill;

        public ViewHolder(View view) {
            super(view);
            lblSkillTitle = view.findViewById(R.id.lblSkillTitle);
            imgEditSkill = view.findViewById(R.id.imgEditSkill);
            imgRemoveSkill = view.findViewById(R.id.imgRemoveSkill);
        }
    }
}

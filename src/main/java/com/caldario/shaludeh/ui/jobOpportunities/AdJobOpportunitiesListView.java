/*
 * Binds job-opportunity items of an auto-loading list to a row layout. It fills the avatar, title,
 * position, location, body, send time and skill tags, sets the apply button label, and wires only
 * the edit button. There is no presenter here, so no ownership check runs and button visibility
 * stays as the layout defines it. onCreateViewHolder inflates the row, and ViewHolder looks up
 * sixteen child views once per row.
 */
package com.caldario.shaludeh.ui.jobOpportunities;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DateFormatter;
import unnamed.ImageLoaderUtils;
import unnamed.JobOpportunityDto;
import unnamed.SkillDto;

/**
 * The base class calls onCreateViewHolder and onBindItem. The edit handler requires getContext()
 * to be a JobOpportunitiesActivity.
 */
public class AdJobOpportunitiesListView extends BaseAutoLoadingAdapter<JobOpportunityDto, AdJobOpportunitiesListView.ViewHolder> {

    @Inject
    public Typeface typeface;

    public AdJobOpportunitiesListView() {
        super();
    }

    @Override
    public void initialize() {
        super.initialize();
    }


    @Override
    public void onBindItem(ViewHolder viewHolder, final int position, final JobOpportunityDto jobOpportunity) {

        //user or BaseUser Avatar
        if (jobOpportunity.getCompany() != null)
            viewHolder.avatarUser.bindAvatar(jobOpportunity.getCompany());
        else if (jobOpportunity.getUser() != null)
            viewHolder.avatarUser.bindAvatar(jobOpportunity.getUser());

        //job Opportunity Title
        viewHolder.lblJobTitle.setText(jobOpportunity.getJob() != null
                && jobOpportunity.getJob().getName() != null ?
                jobOpportunity.getJob().getName() : "");

        // Each text falls back to an empty string, so a recycled row never keeps its previous
        // item's value.
        viewHolder.txtJobPostion.setText(jobOpportunity.getJobPosition() != null
                && jobOpportunity.getJobPosition().getName() != null ?
                jobOpportunity.getJobPosition().getName() : "");

        //company location
        viewHolder.txtComponyLocation.setText(jobOpportunity.getProvince() != null
                && !TextUtils.isEmpty(jobOpportunity.getProvince().getName()) ?
                jobOpportunity.getProvince().getName() : "");

        //job opportunity description
        viewHolder.lblJobOppDesc.setText(!TextUtils.isEmpty(jobOpportunity.getBody()) ?
                jobOpportunity.getBody() : "");
        //send time
        viewHolder.lblSendTime.setText(DateFormatter.formatDate(jobOpportunity.getSendTime(),
                DateFormatter.DateFormatType.DATE_TEXT));

        // Old chips are removed before new ones are added; without this a recycled row would pile
        // up skills. Layout direction follows ImageLoaderUtils.getLayoutDirection() on each bind.
        viewHolder.flwJobOpps.removeAllViews();
        viewHolder.flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        //skills
        if (jobOpportunity.getSkills() != null && !jobOpportunity.getSkills().isEmpty()) {

            // Splitters show only when the skill list is non-null and non-empty, and are hidden
            // otherwise.
            viewHolder.vwVSplitter1.setVisibility(View.VISIBLE);
            viewHolder.vwVSplitter2.setVisibility(View.VISIBLE);

            for (SkillDto skill : jobOpportunity.getSkills()) {
                addTagView(viewHolder, skill);
            }
        } else {
            viewHolder.vwVSplitter1.setVisibility(View.GONE);
            viewHolder.vwVSplitter2.setVisibility(View.GONE);
        }


        // Only the label depends on the source: null gets one label and any non-null source the
        // other. No click listener is attached to this button here.
        viewHolder.btnApplyJob.getButton().setText(
                jobOpportunity.getSource() == null ?
                        2131755604
                        : 2131755463);

        // The cast throws ClassCastException if the context is not a JobOpportunitiesActivity. The
        // position passed on is the one captured at this bind.
        viewHolder.btnEdit.setOnClickListener(v -> {
            ((JobOpportunitiesActivity) getContext()).editJobOpportunity(position, jobOpportunity);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, inflated with attachToRoot false because RecyclerView adds
        // rows itself.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493008, parent, false));
    }


    /**
     * Adds one chip per call: a horizontal LinearLayout with a background and margins, wrapping a
     * TextView with the skill name. A null skill adds nothing, though the dimensions are still
     * read. The caller clears the layout first.
     */
    public final void addTagView(ViewHolder holder, SkillDto skill) {

        int skillPaddingTop = getContext().getResources().getDimensionPixelSize(2131165644);
        int skillPaddingRight = getContext().getResources().getDimensionPixelSize(2131165643);
        int skillTxtPaddingLeft = getContext().getResources().getDimensionPixelOffset(2131165644);
        int skillTxtPaddingRight = getContext().getResources().getDimensionPixelOffset(2131165645);
        int skillTxtLblSize = getContext().getResources().getDimensionPixelSize(2131165465);

        holder.flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (skill != null) {

            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT);

            //margin
            layoutParams.setMargins(skillTxtPaddingRight, skillTxtPaddingLeft, skillTxtPaddingRight, skillTxtPaddingLeft);

            //container
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(2131231304);
            linearLayout.setLayoutParams(layoutParams);

            //text
            TextView tagValue = new TextView(getContext());
            tagValue.setText(skill.getName() != null ? skill.getName() : "");
            // Applied in raw pixels because getDimensionPixelSize already returned pixels.
            tagValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, skillTxtLblSize);
            tagValue.setTextColor(getContext().getResources().getColor(2131099798));
            tagValue.setPadding(skillPaddingRight, skillPaddingTop, skillPaddingRight, skillPaddingTop);
            linearLayout.addView(tagValue);

            holder.flwJobOpps.addView(linearLayout);
        }
    }


    /**
     * Caches the row's child views, found once in the constructor, so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatarUser)
        public AvatarImageView avatarUser;
        @BindView(R.id.lblJobTitle)
        public TextView lblJobTitle;
        @BindView(R.id.lblSendTime)
        public TextView lblSendTime;
        @BindView(R.id.imgvSendTimeClock)
        public ImageView imgvSendTimeClock;
        @BindView(R.id.lblJobPostion)
        public TextView lblJobPostion;
        @BindView(R.id.txtJobPostion)
        public TextView txtJobPostion;
        @BindView(R.id.lblComponyLocation)
        public TextView lblComponyLocation;
        @BindView(R.id.txtComponyLocation)
        public TextView txtComponyLocation;
        @BindView(R.id.lblJobOppTitle)
        public TextView lblJobOppTitle;
        @BindView(R.id.lblJobOppDesc)
        public TextView lblJobOppDesc;
        @BindView(R.id.vwVSplitter1)
        public View vwVSplitter1;
        @BindView(R.id.flwJobOpps)
        public FlowLayout flwJobOpps;
        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;
        @BindView(R.id.btnApplyJob)
        public ShButton btnApplyJob;
        @BindView(R.id.btnEdit)
        public ShButton btnEdit;
        @BindView(R.id.conlProject)
        public ConstraintLayout conlProject;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field; a required id missing from the layout makes
            // construction fail.
            ButterKnife.bind(this, itemView);
        }
    }


}

/*
 * Adapter that shows job opportunities as list rows, each with three flow layouts of tag chips
 * (jobs, provinces, job types) and edit, remove and apply buttons. onCreateViewHolder inflates a
 * row, and the holder binds its views through ButterKnife. onBindItem empties and refills each row
 * and sets the button handlers. The three add*View helpers each build one styled chip and add it
 * to the matching flow layout. The presenter supplies the company, removes an opportunity and
 * reloads the list, so it must be set before a remove or apply button is clicked.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.widget.Toast;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AppUtils;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.DefaultAvatar;
import unnamed.DialogManager;
import unnamed.ImageLoaderUtils;
import unnamed.JobOpportunityDto;
import unnamed.Job;
import unnamed.JobHuntingPresenter;
import unnamed.JobTypeDto;
import unnamed.ModelBase;
import unnamed.Province;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdJobHuntingListView extends BaseAutoLoadingAdapter<JobOpportunityDto, AdJobHuntingListView.ViewHolderAddedJobHunting> {
    /**
     * Not injected; this field is read only inside click handlers, so a null value fails at click
     * time, not at bind time.
     */
    public JobHuntingPresenter<ModelBase> presenter;
    /**
     * Base family for the bold chip text; Typeface.create accepts a null family and then uses the
     * default.
     */
    @Inject
    public Typeface typeface;

    @Override
    public void onBindItem(ViewHolderAddedJobHunting holder, int position, JobOpportunityDto itemUi) {
        // Every bind sets all three buttons to GONE, and this method never makes them visible
        // again.
        holder.btnEdit.setVisibility(View.GONE);
        holder.btnRemove.setVisibility(View.GONE);
        holder.btnApplyJob.setVisibility(View.GONE);
        // Recycled holders keep the tags of the row they showed before, so each layout is emptied
        // before refilling. A null list leaves the layout empty.
        holder.flwJobs.removeAllViews();
        if (itemUi.getJobs() != null) {
            List<Job> jobs = itemUi.getJobs();
            for (Job job : jobs) {
                // Null entries in the list add no chip, but addJobView still sets the layout
                // direction for them.
                addJobView(job, holder);
            }
        }
        holder.flwProvince.removeAllViews();
        if (null != itemUi.getProvinces()) {
            List<Province> provinces = itemUi.getProvinces();
            for (Province province : provinces) {
                addProvinceView(province, holder);
            }
        }
        holder.flwJobType.removeAllViews();
        // The splitters show only when at least one job type exists. An empty list hides them.
        if (itemUi.getJobTypes() != null && !itemUi.getJobTypes().isEmpty()) {
            holder.vwVSplitter1.setVisibility(View.VISIBLE);
            holder.vwVSplitter2.setVisibility(View.VISIBLE);
            List<JobTypeDto> jobTypes = itemUi.getJobTypes();
            for (JobTypeDto jobType : jobTypes) {
                addJobTypeView(jobType, holder);
            }
        } else {
            holder.vwVSplitter1.setVisibility(View.GONE);
            holder.vwVSplitter2.setVisibility(View.GONE);
        }

        // Passes the position given to this bind and the item to the host. The adapter's context
        // must be a JobHuntingActivity, or the cast throws ClassCastException.
        holder.btnEdit.setOnClickListener(view -> ((JobHuntingActivity) getContext()).onEditJobHunting(position, itemUi));

        holder.btnRemove.setOnClickListener(view -> {
            // An item with a null or empty id makes the click do nothing.
            if (!TextUtils.isEmpty(itemUi.getId())) {
                // Registering the subscription with the presenter lets the presenter dispose it.
                // The result is handled on the main thread.
                presenter.addDisposable(presenter.removeJobOpportunity(itemUi.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Only a true result reloads the current company's opportunities and
                            // refreshes the list. A false result leaves the rows unchanged, and
                            // errors are only printed.
                            if (s) {
                                BaseUser company = presenter.getCompany();
                                presenter.loadJobOpportunities(company)
                                        .refresh();
                            }
                        }, e -> e.printStackTrace()));
            }
        });

        holder.btnApplyJob.setOnClickListener(view -> {
            // Two ways to apply: a null external link sends a chat message, and any other value
            // opens a web view.
            if (itemUi.getExternalLink() == null) {
                // No external link: apply by sending a chat message with a link to the profile
                BaseUser company = presenter.getCompany();
                // The profile link is built on the io scheduler from the company id and its avatar
                // URL. A missing avatar or an empty URL passes "" to imageUrl instead.
                presenter.addDisposable(
                        AppUtils.createBranchLinkSingle(getContext(), "exampleapp://profile/" + company.getId(),
                                ImageLoaderUtils.imageUrl(company.getAvatar() != null && !TextUtils.isEmpty(company.getAvatar().getUrl()) ? company.getAvatar().getUrl() : "", DefaultAvatar.AVATAR_MEDIUM),
                                "", "")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(personUrl -> {
                                    // The chat message needs both a non-empty link and a non-empty
                                    // position name; if either is missing, a warning toast is
                                    // shown instead. The format fills the template in this order:
                                    // the position name, the same string resource twice, the link,
                                    // then that resource again.
                                    if (!TextUtils.isEmpty(personUrl) && itemUi.getPosition() != null && !TextUtils.isEmpty(itemUi.getPosition().getName())) {
                                        String message = String.format(Locale.getDefault(), getContext().getString(2131755955),
                                                itemUi.getPosition().getName(), getContext().getString(2131755780), getContext().getString(2131755780), personUrl, getContext().getString(2131755780));
                                        // Opens a chat with the opportunity's owner, pre-filled
                                        // with the message built above.
                                        getContext().startActivity(ChatActivity.createIntent(getContext(), itemUi.getOwnerId(), message, true));
                                    } else
                                        DialogManager.ToastHelper.showMessage(getContext(), getContext().getString(2131755246), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                                }));
            } else {
                // getEmployer() must be non-null here, since its title becomes the web view's
                // title.
                AppUtils.openWebView(getContext(), itemUi.getApplyUrl(), itemUi.getEmployer().getTitle());
            }
        });
    }

    @Override
    public ViewHolderAddedJobHunting onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolderAddedJobHunting(LayoutInflater.from(getContext()).inflate(2131493006, parent, false));
    }

    /**
     * Builds one job chip: a horizontal LinearLayout with a background, holding a bold TextView
     * with weight 1. The five dimensions are read again on every call, so each chip costs five
     * resource lookups. A null job adds nothing but still sets the flow layout's direction.
     */
    public final void addJobView(Job job, ViewHolderAddedJobHunting holder) {
        int tagPaddingVertical = getContext().getResources().getDimensionPixelSize(2131165644);
        int tagPaddingHorizontal = getContext().getResources().getDimensionPixelSize(2131165643);
        int tagMarginVertical = getContext().getResources().getDimensionPixelOffset(2131165644);
        int tagMarginHorizontal = getContext().getResources().getDimensionPixelOffset(2131165644);
        int textSize = getContext().getResources().getDimensionPixelSize(2131165465);
        holder.flwJobs.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (job != null) {
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, tagMarginVertical, tagMarginHorizontal, tagMarginVertical);
            LinearLayout llText = new LinearLayout(getContext());
            llText.setOrientation(LinearLayout.HORIZONTAL);
            llText.setBackgroundResource(2131231304);
            // This call replaces the margins set above, so the chip gets tagMarginHorizontal on
            // both sides.
            params.setMargins(tagMarginHorizontal, tagMarginVertical, tagMarginHorizontal, tagMarginVertical);
            llText.setLayoutParams(params);
            TextView txvName = new TextView(getContext());
            String jobName = "";
            // A null or empty name gives the chip empty text.
            if (!TextUtils.isEmpty(job.getName())) {
                jobName = job.getName();
            }
            txvName.setText(jobName);
            // COMPLEX_UNIT_PX is needed because textSize is already in pixels from
            // getDimensionPixelSize. The one-argument setTextSize would treat it as sp and scale
            // it a second time.
            txvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            txvName.setTextColor(getContext().getResources().getColor(2131099798));
            txvName.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            txvName.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);
            txvName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            llText.addView(txvName);
            holder.flwJobs.addView(llText);
        }
    }

    /**
     * Same chip as addJobView, except the name goes straight to setText and the margins differ.
     */
    public final void addJobTypeView(JobTypeDto jobType, ViewHolderAddedJobHunting holder) {
        int tagPaddingVertical = getContext().getResources().getDimensionPixelSize(2131165644);
        int tagPaddingHorizontal = getContext().getResources().getDimensionPixelSize(2131165643);
        int tagMarginVertical = getContext().getResources().getDimensionPixelOffset(2131165644);
        int tagMarginHorizontal = getContext().getResources().getDimensionPixelOffset(2131165644);
        int textSize = getContext().getResources().getDimensionPixelSize(2131165465);
        holder.flwJobType.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (jobType != null) {
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(tagMarginHorizontal, tagMarginVertical, tagMarginHorizontal, tagMarginVertical);
            LinearLayout llText = new LinearLayout(getContext());
            llText.setOrientation(LinearLayout.HORIZONTAL);
            llText.setBackgroundResource(2131231304);
            // The second setMargins wins, so job-type chips get a fixed 20 px right margin and
            // tagMarginHorizontal on the left.
            params.setMargins(tagMarginHorizontal, tagMarginVertical, 20, tagMarginVertical);
            llText.setLayoutParams(params);
            TextView txvName = new TextView(getContext());
            // A null name shows as empty text, since TextView treats null as "".
            txvName.setText(jobType.getName());
            txvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            txvName.setTextColor(getContext().getResources().getColor(2131099798));
            txvName.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            txvName.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);
            txvName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            llText.addView(txvName);
            holder.flwJobType.addView(llText);
        }
    }

    /**
     * Same chip as addJobView, for a province. Both setMargins calls set equal values, so the
     * margins are symmetric.
     */
    public final void addProvinceView(Province province, ViewHolderAddedJobHunting holder) {
        int tagPaddingVertical = getContext().getResources().getDimensionPixelSize(2131165644);
        int tagPaddingHorizontal = getContext().getResources().getDimensionPixelSize(2131165643);
        int tagMarginVertical = getContext().getResources().getDimensionPixelOffset(2131165644);
        int tagMarginHorizontal = getContext().getResources().getDimensionPixelOffset(2131165644);
        int textSize = getContext().getResources().getDimensionPixelSize(2131165465);
        holder.flwProvince.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (province != null) {
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(tagMarginHorizontal, tagMarginVertical, tagMarginHorizontal, tagMarginVertical);
            LinearLayout llText = new LinearLayout(getContext());
            llText.setOrientation(LinearLayout.HORIZONTAL);
            llText.setBackgroundResource(2131231304);
            params.setMargins(tagMarginHorizontal, tagMarginVertical, tagMarginHorizontal, tagMarginVertical);
            llText.setLayoutParams(params);
            TextView txvName = new TextView(getContext());
            txvName.setText(province.getName());
            txvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            txvName.setTextColor(getContext().getResources().getColor(2131099798));
            txvName.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            txvName.setPadding(tagPaddingHorizontal, tagPaddingVertical, tagPaddingHorizontal, tagPaddingVertical);
            txvName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            llText.addView(txvName);
            holder.flwProvince.addView(llText);
        }
    }

    /**
     * Holds the row's views in public fields so the adapter can write to them directly. The
     * generated binding class fills them.
     */
    public static class ViewHolderAddedJobHunting extends RecyclerView.ViewHolder {
        @BindView(R.id.txvProvince)
        public FlowLayout flwProvince;
        @BindView(R.id.txvJobType)
        public FlowLayout flwJobType;
        @BindView(R.id.txvJobs)
        public FlowLayout flwJobs;
        @BindView(R.id.conlProject)
        public RippleConstraintLayout conlProject;
        @BindView(R.id.vwVSplitter1)
        public View vwVSplitter1;
        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;
        @BindView(R.id.btnApplyJob)
        public ShButton btnApplyJob;
        @BindView(R.id.btnEdit)
        public ShButton btnEdit;
        @BindView(R.id.btnRemove)
        public ShButton btnRemove;

        public ViewHolderAddedJobHunting(View itemView) {
            super(itemView);
            // The Unbinder returned here is discarded, so this holder never clears its own fields.
            ButterKnife.bind(this, itemView);
        }
    }
}

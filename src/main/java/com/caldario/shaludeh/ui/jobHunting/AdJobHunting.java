/*
 * Adapts a list of job opportunity items to RecyclerView rows on top of BaseAutoLoadingAdapter.
 * For each row, onBindItem asks the presenter whether the item belongs to the current user and
 * shows the action buttons to match. It then rebuilds three flow layouts of text chips for jobs,
 * provinces and job types through the chip helpers, and attaches click listeners. Editing is
 * handed to the hosting JobHuntingActivity, removal goes through the presenter and then refetches
 * the list, and the profile button opens a chat.
 */
package com.caldario.shaludeh.ui.jobHunting;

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

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.nh.utils.widget.rey.RippleConstraintLayout;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import io.reactivex.functions.Consumer;
import unnamed.ImageLoaderUtils;
import unnamed.Job;
import unnamed.JobHuntingMvpPresenter;
import unnamed.JobTypeDto;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ModelBase;
import unnamed.Province;
import unnamed.JobOpportunityDto;

public class AdJobHunting extends BaseAutoLoadingAdapter<JobOpportunityDto, AdJobHunting.ViewHolderAddedJobHunting> {


    /*---------------------------------------------- Initializers -----------------------------------------*/
    public JobHuntingMvpPresenter<ModelBase> presenter;
    @Inject public Typeface typeface;

    /**
     * Set the presenter.
     *
     * @param presenter the gaining presenter.
     */
    public void setPresenter(JobHuntingMvpPresenter<ModelBase> presenter) {
        // Only rows bound after this call use the new presenter. Rows already on screen keep their
        // earlier buttons until they are bound again.
        this.presenter =  presenter;
    }

    /* ------------------------------------------------------------------------------------------------------ */
    /*-----------------------------------------------| LifeCycle |---------------------------------------------*/

    /**
     * Bind data with viewholder.
     *
     * @param holder   the viewHolder.
     * @param position the position.
     * @param item     the data.
     */
    @Override
    public void onBindItem(ViewHolderAddedJobHunting holder, int position, JobOpportunityDto item) {
        // Every bind starts with all three buttons hidden, so a recycled row never keeps the
        // buttons of the item it showed before.
        holder.btnEdit.setVisibility(View.GONE);
        holder.btnRemove.setVisibility(View.GONE);
        holder.btnObserveProfile.setVisibility(View.GONE);
        if (presenter != null) {
            // the owner may edit or remove the item, anyone else may only view the profile
            if (presenter.isCurrentUser(item.getUserId())) {
                holder.btnObserveProfile.setVisibility(View.GONE);
                holder.btnEdit.setVisibility(View.VISIBLE);
                holder.btnRemove.setVisibility(View.VISIBLE);
            } else {
                holder.btnObserveProfile.setVisibility(View.VISIBLE);
            }
        }

        // Recycled rows keep their old chips, so each row is cleared first. A null list leaves it
        // empty.
        holder.flwJobs.removeAllViews();
        if (item.getJobs() != null) {
            List<Job> jobList = item.getJobs();
            for (Job x : jobList) {
                addJobChip(x, holder);
            }
        }

        // Province chips are cleared and rebuilt the same way as the job chips.
        holder.flwProvince.removeAllViews();
        if (item.getProvinces() != null) {
            List<Province> provinceList = item.getProvinces();
            for (Province x : provinceList) {
                addProvinceChip(x, holder);
            }
        }

        // The splitters are shown only for at least one job type. A null or empty list hides them
        // and clears flwJobType's chips of a recycled row.
        if (item.getJobTypes() != null && !item.getJobTypes().isEmpty()) {
            holder.vwVSplitter1.setVisibility(View.VISIBLE);
            holder.vwVSplitter2.setVisibility(View.VISIBLE);
            List<JobTypeDto> jobTypeList = item.getJobTypes();
            holder.flwJobType.removeAllViews();
            for (JobTypeDto x : jobTypeList) {
                addJobTypeChip(x, holder);
            }
        } else {
            holder.vwVSplitter1.setVisibility(View.GONE);
            holder.vwVSplitter2.setVisibility(View.GONE);
            holder.flwJobType.removeAllViews();
        }

        // The listeners are set again on every bind so they capture this position and item. The
        // cast requires the adapter's context to be a JobHuntingActivity.
        holder.btnEdit.setOnClickListener(v -> {
            ((JobHuntingActivity) getContext()).onEditJobHunting(position, item);
        });

        // Nothing happens when the item id is null or empty, since TextUtils.isEmpty covers both.
        // The subscription is handed to the presenter through addDisposable and observed on the
        // main thread. An error is only printed.
        holder.btnRemove.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(item.getId())) {
                presenter.addDisposable(
                        presenter.removeJobOpportunity(item.getId())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe((Consumer<Boolean>) jobOpportunityRemoved -> {
                                     if (jobOpportunityRemoved) {
                                         // Only after a successful removal does this refetch the
                                         // job huntings, for whichever company the presenter
                                         // currently returns.
                                         BaseUser company = presenter.getCompany();
                                         presenter.fetchJobHuntings(company).subscribe();
                                     }
                                 }, (Consumer<Throwable>) error -> error.printStackTrace()));
            }
        });

        holder.btnObserveProfile.setOnClickListener(view -> {
            getContext().startActivity(
                    ChatActivity.createIntent(
                            getContext(),
                            item.getChatTargetId() != null ? item.getChatTargetId() : item.getContactId(),
                            getContext().getString(R.string.str_work_opportunities),
                            true));
        });
    }

    /**
     * Gain the viewHolder with the layout.
     *
     * @param parent   the parent layout.
     * @param viewType the type of viewHolder.
     * @return the viewHolder.
     */
    @Override
    public ViewHolderAddedJobHunting onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is still
        // passed so the row's root layout params are resolved against it.
        return new ViewHolderAddedJobHunting(LayoutInflater.from(getContext()).inflate(R.layout.adapter_added_job_hunting, parent, false));
    }

    /* ------------------------------------------- Helper Methods ------------------------------------------*/
    public final void addJobChip(Job job, ViewHolderAddedJobHunting holder) {

        // Builds one job chip, a horizontal LinearLayout with the tag background that holds a bold
        // green TextView, and appends it to flwJobs. Padding uses getDimensionPixelSize, which
        // rounds, while margins use getDimensionPixelOffset, which truncates. For example, a
        // dimension that resolves to 10.6 px gives 11 as a size but 10 as an offset.
        int paddingButtonSides = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int paddingButtonTopBottom = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp);

        int marginButtonTopBottom = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);
        int marginButtonSides = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_8dp);

        // This value is already in pixels, which is why setTextSize below uses COMPLEX_UNIT_PX.
        // Passing it as sp would scale it a second time.
        int fontSize = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp_p);

        // The flow layout's direction is set on every call, even when job is null and no chip is
        // added.
        holder.flwJobs.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        // A null job adds nothing. A null or empty title still adds a chip, with empty text.
        if (job != null) {
            ViewGroup.MarginLayoutParams buttonParams;
            // These are the LayoutParams type of the FlowLayout the chip is added to.
            buttonParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(marginButtonSides,
                                    marginButtonTopBottom,
                                    marginButtonSides,
                                    marginButtonTopBottom);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.tag_background);

            buttonParams.setMargins(marginButtonSides,
                                    marginButtonTopBottom,
                                    marginButtonSides,
                                    marginButtonTopBottom);
            linearLayout.setLayoutParams(buttonParams);

            TextView txt = new TextView(getContext());
            HeapInternal.suppress_android_widget_TextView_setText(txt,
                    TextUtils.isEmpty(job.getTitle())
                    ? ""
                    : job.getTitle());
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            txt.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            // Typeface.create makes a bold variant of typeface. If typeface is null, it gives the
            // default family in bold.
            Typeface texts = Typeface.create(typeface, Typeface.BOLD);
            txt.setTypeface(texts);
            txt.setPadding(paddingButtonSides,
                           paddingButtonTopBottom,
                           paddingButtonSides,
                           paddingButtonTopBottom);
            txt.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f));

            // Chips are appended, so they appear in list order along the flow layout's direction.
            linearLayout.addView(txt);
            holder.flwJobs.addView(linearLayout);
        }
    }

    public final void addJobTypeChip(JobTypeDto job, ViewHolderAddedJobHunting holder) {

        // Builds the same chip as addJobChip but adds it to flwJobType. Unlike addJobChip, the
        // side margins come from dimen_10dp, and the name is set as it is, with no empty-string
        // substitution.
        int paddingButtonSides = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int paddingButtonTopBottom = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp);

        int marginButtonTopBottom = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);
        int marginButtonSides = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);

        int fontSize = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp_p);

        holder.flwJobType.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        if (job != null) {
            ViewGroup.MarginLayoutParams buttonParams;
            buttonParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(marginButtonSides,
                                    marginButtonTopBottom,
                                    marginButtonSides,
                                    marginButtonTopBottom);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.tag_background);

            buttonParams.setMargins(marginButtonSides,
                                    marginButtonTopBottom,
                                    marginButtonSides,
                                    marginButtonTopBottom);
            linearLayout.setLayoutParams(buttonParams);

            TextView txt = new TextView(getContext());
            HeapInternal.suppress_android_widget_TextView_setText(txt, job.getName());
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            txt.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            Typeface texts = Typeface.create(typeface, Typeface.BOLD);
            txt.setTypeface(texts);
            txt.setPadding(paddingButtonSides,
                           paddingButtonTopBottom,
                           paddingButtonSides,
                           paddingButtonTopBottom);
            txt.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f));

            linearLayout.addView(txt);
            holder.flwJobType.addView(linearLayout);
        }
    }

    public final void addProvinceChip(Province job, ViewHolderAddedJobHunting holder) {


        // Builds the same chip as addJobTypeChip, with the province name as its text, and adds it
        // to flwProvince.
        int paddingButtonSides = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        int paddingButtonTopBottom = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp);

        int marginButtonTopBottom = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);
        int marginButtonSides = getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);

        int fontSize = getContext().getResources().getDimensionPixelSize(R.dimen.dimen_10dp_p);

        holder.flwProvince.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        if (job != null) {
            ViewGroup.MarginLayoutParams buttonParams;
            buttonParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(marginButtonSides,
                                    marginButtonTopBottom,
                                    marginButtonSides,
                                    marginButtonTopBottom);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.tag_background);

            buttonParams.setMargins(marginButtonSides,
                                    marginButtonTopBottom,
                                    marginButtonSides,
                                    marginButtonTopBottom);
            linearLayout.setLayoutParams(buttonParams);

            TextView txt = new TextView(getContext());
            HeapInternal.suppress_android_widget_TextView_setText(txt, job.getName());
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            txt.setTextColor(getContext().getResources().getColor(R.color.colorGreen));
            Typeface texts = Typeface.create(typeface, Typeface.BOLD);
            txt.setTypeface(texts);
            txt.setPadding(paddingButtonSides,
                           paddingButtonTopBottom,
                           paddingButtonSides,
                           paddingButtonTopBottom);
            txt.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f));

            linearLayout.addView(txt);
            holder.flwProvince.addView(linearLayout);
        }
    }

    /**
     * Holds the views of one row. The constructor binds every annotated field in a single step,
     * and the fields stay set until the binding is unbound.
     */
    public static class ViewHolderAddedJobHunting extends RecyclerView.ViewHolder {
        /*---------------------------------------------- Initializers -----------------------------------------*/
        @BindView(R.id.flwProvince) public FlowLayout flwProvince;
        @BindView(R.id.flwJobType) public FlowLayout flwJobType;
        @BindView(R.id.flwJobs) public FlowLayout flwJobs;
        @BindView(R.id.conlProject) public RippleConstraintLayout conlProject;
        @BindView(R.id.vwVSplitter1) public View vwVSplitter1;
        @BindView(R.id.vwVSplitter2) public View vwVSplitter2;
        @BindView(R.id.btnObserveProfile) public ShButton btnObserveProfile;
        @BindView(R.id.btnEdit) public ShButton btnEdit;
        @BindView(R.id.btnRemove) public ShButton btnRemove;

        public ViewHolderAddedJobHunting(View itemView) {
            super(itemView);
            // ButterKnife.bind looks each annotated id up in itemView, so the holder's fields can
            // be used as soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }

    }
}

/*
 * Binds each job-opportunity item of an auto-loading list to a card row and wires the card's
 * actions. onCreateViewHolder inflates the row layout, and ViewHolder looks up its child views once.
 * onBindItem then fills the text, avatar and skill tags, and picks which buttons to show. The
 * presenter, set through setPresenter, decides whether the current profile owns the item: owners
 * get edit and remove, others get apply and a report menu. Remove and report requests go through
 * the presenter, their subscriptions are handed to presenter.addDisposable, and a successful
 * remove reloads the whole list for the current profile.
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
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.Locale;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AppUtils;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.DataCallback;
import unnamed.DateFormatter;
import unnamed.DefaultAvatar;
import unnamed.DialogManager;
import unnamed.ImageLoaderUtils;
import unnamed.JobOpportunityDto;
import unnamed.JobOpportunityPresenter;
import unnamed.JobOpportunityReportRequest;
import unnamed.JobOpportunityView;
import unnamed.MenuItem2;
import unnamed.SkillDto;
import unnamed.SourceEnum;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Items are JobOpportunityDto objects, and the base class calls onCreateViewHolder and
 * onBindItem. The edit handler casts getContext() to JobOpportunitiesActivity, so the adapter
 * must be used with that activity as its context.
 */
public class AdJobOpportunities extends BaseAutoLoadingAdapter<JobOpportunityDto, AdJobOpportunities.ViewHolder> {

    @Inject
    public Typeface typeface;
    /**
     * Stays null until setPresenter is called. While it is null, bind leaves edit, remove and the
     * menu hidden, and the apply button keeps whatever visibility the row last had. The click
     * handlers below call it with no null check, so it must be set before any button is tapped.
     */
    public JobOpportunityPresenter<JobOpportunityView> presenter;


    public AdJobOpportunities() {
        super();
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, final int position, final JobOpportunityDto jobOpportunity) {

        // The label depends only on whether the item has a source. A null source gets one label,
        // and any non-null source, including the two handled below, gets the other.
        viewHolder.btnApplyJob.getButton().setText(
                jobOpportunity.getSource() == null ?
                        2131755604
                        : 2131755463);

        // All owner and non-owner controls are hidden first because rows are recycled. Without
        // this reset a row could keep the buttons of the item it showed before, and the presenter
        // check below re-shows the right set.
        viewHolder.btnEdit.setVisibility(View.GONE);
        viewHolder.btnRemove.setVisibility(View.GONE);
        viewHolder.ddmJob.setVisibility(View.GONE);

        if (presenter != null) {
            // checkAccess gets the item's company or user. When it returns true, the current
            // profile is treated as the owner: apply is hidden and edit and remove are shown.
            // Otherwise the report menu and apply button are shown.
            if (presenter.checkAccess(jobOpportunity.getCompanyOrUser())) {
                viewHolder.btnApplyJob.setVisibility(View.GONE);
                viewHolder.btnEdit.setVisibility(View.VISIBLE);
                viewHolder.btnRemove.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ddmJob.setVisibility(View.VISIBLE);
                viewHolder.btnApplyJob.setVisibility(View.VISIBLE);
            }
        }


        // The trailing icon of the apply button is chosen by source. Each of two specific
        // SourceEnum values has its own drawable, and every other value, null included, shares a
        // third. It is set on every bind, so a recycled row never keeps the previous icon.
        if (jobOpportunity.getSource() == SourceEnum.JOBVISION) {
            viewHolder.btnApplyJob.getButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231063, 0);
        } else if (jobOpportunity.getSource() == SourceEnum.JOBINJA) {
            viewHolder.btnApplyJob.getButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231064, 0);
        } else {
            viewHolder.btnApplyJob.getButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231156, 0);
        }


        //user or BaseUser Avatar
        if (jobOpportunity.getCompany() != null)
            viewHolder.avatarUser.bindAvatar(jobOpportunity.getCompany());
        else if (jobOpportunity.getUser() != null)
            viewHolder.avatarUser.bindAvatar(jobOpportunity.getUser());

        //job Opportunity Title
        viewHolder.lblJobTitle.setText(jobOpportunity.getJob() != null
                && jobOpportunity.getJob().getName() != null ?
                jobOpportunity.getJob().getName() : "");

        // Each text field falls back to an empty string, which also overwrites what a recycled row
        // showed for its previous item.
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

        // Tags from the previous binding are removed before new ones are added; without this a
        // recycled row would pile up skill chips. Layout direction is taken from
        // ImageLoaderUtils.getLayoutDirection() on every bind.
        viewHolder.flwJobOpps.removeAllViews();
        viewHolder.flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        //skills
        if (jobOpportunity.getSkills() != null && !jobOpportunity.getSkills().isEmpty()) {

            // Both splitter lines show only when there is at least one skill. A null or empty list
            // hides them and leaves the tag area empty.
            viewHolder.vwVSplitter1.setVisibility(View.VISIBLE);
            viewHolder.vwVSplitter2.setVisibility(View.VISIBLE);

            for (SkillDto skill : jobOpportunity.getSkills()) {
                addTagView(viewHolder, skill);
            }
        } else {
            viewHolder.vwVSplitter1.setVisibility(View.GONE);
            viewHolder.vwVSplitter2.setVisibility(View.GONE);
        }

        // The captured position is the one passed to this bind. If the context is not a
        // JobOpportunitiesActivity, the cast throws ClassCastException on tap.
        viewHolder.btnEdit.setOnClickListener(v -> {
            ((JobOpportunitiesActivity) getContext()).editJobOpportunity(position, jobOpportunity);
        });


        viewHolder.btnRemove.setOnClickListener(v -> {

            // An item with an empty or null id is skipped, so tapping remove does nothing for it.
            if (!TextUtils.isEmpty(jobOpportunity.getId())) {
                //remove object from server
                presenter.addDisposable(presenter.removeJobOpportunity(jobOpportunity.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            // On a true status the whole list is reloaded for the current profile
                            // rather than one row being dropped locally. A false status changes
                            // nothing, and errors are only printed.
                            if (status) {
                                BaseUser company = presenter.getCurrentProfile();
                                presenter.loadJobOpportunities(company).refresh();
                            }
                        }, Throwable::printStackTrace));
            }
        });


        viewHolder.btnApplyJob.setOnClickListener(v -> {

            // A null source leads to a chat with the item's user. Any non-null source opens the
            // item's sourceUrl in a web view titled with the company name, so such items must
            // carry a company.
            if (jobOpportunity.getSource() == null) {
                //connect by chat
                BaseUser company = presenter.getCurrentProfile();

                // Builds a link to the current profile's page, using its avatar url at the medium
                // default size as the image, or an empty string when there is no avatar url. The
                // link is delivered to the callback below.
                presenter.addDisposable(AppUtils.createBranchLinkSingle(getContext(),
                        "exampleapp://profile/" + company.getId(), //link
                        ImageLoaderUtils.imageUrl((company.getAvatar() != null && !TextUtils.isEmpty(company.getAvatar().getUrl())) ?
                                company.getAvatar().getUrl() : "", DefaultAvatar.AVATAR_MEDIUM), //image
                        "",
                        "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(link -> {

                            // The chat opens only when both the link and the job name are
                            // non-empty. Otherwise a warning toast is shown instead.
                            if (!TextUtils.isEmpty(link) && jobOpportunity.getJob() != null && !TextUtils.isEmpty(jobOpportunity.getJob().getName())) {

                                // The template receives, in order, the job name, the same string
                                // resource twice, the link, and that resource again, all formatted
                                // with the default locale.
                                String postString = String.format(Locale.getDefault(),
                                        getContext().getString(2131755955),
                                        jobOpportunity.getJob().getName(),
                                        getContext().getString(2131755780),
                                        getContext().getString(2131755780),
                                        link,
                                        getContext().getString(2131755780)

                                );
                                //open chat window
                                getContext().startActivity(ChatActivity.createIntent(getContext(),
                                        jobOpportunity.getUser(),
                                        postString,
                                        true));


                            } else {
                                DialogManager.ToastHelper.showMessageWithType(getContext(),
                                        getContext().getString(2131755246),
                                        Toast.LENGTH_SHORT,
                                        DialogManager.ToastType.WARNING);
                            }
                        }));
            } else {
                //content from JobVision or JobSources
                AppUtils.openWebView(getContext(), jobOpportunity.getSourceUrl(),
                        jobOpportunity.getCompany().getName());
            }


        });


        // Only the report entry is handled; any other menu item is ignored.
        viewHolder.ddmJob.setOnMenuItemSelectListener(new DataCallback() {
            @Override
            public void onItemSelected(MenuItem2 item) {

                if (item.getItemId() == R.id.mnSubMenuReport) {

                    // The report carries only the item's id, so an item with no id sends a report
                    // with an empty id.
                    JobOpportunityReportRequest report = JobOpportunityReportRequest
                            .builder()
                            .jobOpportunityId(jobOpportunity.getId())
                            .build();

                    presenter.addDisposable(presenter.reportJobOpportunity(report)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(status -> {
                                // A toast is shown only for a true status; a false status shows
                                // nothing.
                                if (status) {
                                    DialogManager.ToastHelper.showMessageWithType(getContext(),
                                            getContext().getString(2131755664),
                                            Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                                }
                            }, errMessage -> {
                                // On failure the stack trace is printed and a message toast is
                                // shown.
                                errMessage.printStackTrace();

                                DialogManager.ToastHelper.showMessageWithType(getContext(),
                                        getContext().getString(2131755816),
                                        Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                            }));
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType. It is inflated with attachToRoot
        // false because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493007, parent, false));
    }

    /**
     * Should be called before rows are bound, so the ownership check runs on the first bind.
     */
    public void setPresenter(JobOpportunityPresenter<JobOpportunityView> presenter) {
        this.presenter = presenter;
    }



    /**
     * Appends one skill chip to the holder's flow layout: a horizontal LinearLayout with a
     * background drawable and margins, holding a TextView with the skill name. Dimensions are read
     * on every call, even for a null skill, which adds nothing. The caller clears the flow layout
     * first.
     */
    public final void addTagView(ViewHolder holder, SkillDto skill) {

        int skillPaddingTop = getContext().getResources().getDimensionPixelSize(2131165644);
        int skillPaddingRight = getContext().getResources().getDimensionPixelSize(2131165643);
        int skillTxtPaddingLeft = getContext().getResources().getDimensionPixelOffset(2131165644);
        int skillTxtPaddingRight = getContext().getResources().getDimensionPixelOffset(2131165645);
        int skillTxtLblSize = getContext().getResources().getDimensionPixelSize(2131165465);

        holder.flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (skill != null) {

            // Chips wrap their content. The margins set next take left and right from
            // skillTxtPaddingRight, and top and bottom from skillTxtPaddingLeft, which reads the
            // same dimension as skillPaddingTop.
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
            // The size is applied in raw pixels because getDimensionPixelSize has already
            // converted it to pixels.
            tagValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, skillTxtLblSize);
            tagValue.setTextColor(getContext().getResources().getColor(2131099798));
            tagValue.setPadding(skillPaddingRight, skillPaddingTop, skillPaddingRight, skillPaddingTop);
            linearLayout.addView(tagValue);

            holder.flwJobOpps.addView(linearLayout);
        }
    }


    /**
     * Holds the row's child views, looked up once when the holder is built, so later binds reuse
     * the same references instead of searching the view tree.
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
        @BindView(R.id.btnRemove)
        public ShButton btnRemove;
        @BindView(R.id.conlProject)
        public ConstraintLayout conlProject;
        @BindView(R.id.ddmJob)
        public DropDownMenu ddmJob;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every annotated field from itemView. A required id that is
            // missing from the layout makes construction fail.
            ButterKnife.bind(this, itemView);
        }
    }


}

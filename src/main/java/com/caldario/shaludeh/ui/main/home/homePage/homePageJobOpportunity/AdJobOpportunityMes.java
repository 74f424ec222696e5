/*
 * Adapts a paged list of JobOpportunityDto items to a RecyclerView with two row layouts. Each
 * item's audience picks the view type, onCreateViewHolder inflates the matching layout into one of
 * the two nested holders, and onBindItem routes to bindJobOpportunity or bindJobSeeker. Both bind
 * methods reset every view they touch because holders are recycled, then fill text, build tag
 * chips into FlowLayouts and set visibility from the presenter's checkAccess answer. Row click
 * handlers start profile, chat, detail or web view screens, or send remove and report calls
 * through the presenter, which collects their disposables.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.jobOpportunitiesDetail.JobOpportunitiesDetailActivity;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.BaseAutoLoadingAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtils;
import unnamed.DialogManager;
import unnamed.DateFormatter;
import unnamed.JobOpportunityMesMvpPresenter;
import unnamed.JobOpportunityMesView;
import unnamed.BaseUser;
import unnamed.MenuItem2;
import unnamed.DataCallback;
import unnamed.BaseUser;
import unnamed.SourceEnum;
import unnamed.AudienceDto;
import unnamed.SkillDto;
import unnamed.JobOpportunityReportRequest;
import unnamed.JobOpportunityDto;
import io.reactivex.schedulers.Schedulers;
import unnamed.Province;
import unnamed.Job;
import unnamed.CollectionUtils;
import unnamed.ImageLoaderUtils;
import unnamed.JobTypeDto;
import unnamed.DefaultAvatar;
import unnamed.BadgeType;

/**
 * Items come from dataSource in the base adapter; implementing Filterable lets this adapter be
 * handed to code that asks for a Filter.
 */
public class AdJobOpportunityMes extends BaseAutoLoadingAdapter<JobOpportunityDto, RecyclerView.ViewHolder> implements Filterable {

    /**
     * Android's Filter calls performFiltering on a background thread, so the stored text is kept
     * in an AtomicReference to make it visible across threads.
     */
    public AtomicReference<CharSequence> filterText = new AtomicReference<>();
    /**
     * This filter removes no items itself: it records the text, returns empty results, and
     * publishResults then asks the adapter to rebind every row.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            filterText.set(charSequence);
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            AdJobOpportunityMes.this.notifyDataSetChanged();
        }
    };
    /**
     * Decides which action buttons show and carries the remove and report requests; it is set
     * through setPresenter.
     */
    public JobOpportunityMesMvpPresenter<JobOpportunityMesView> presenter;
    /**
     * Used for tag text: applied as is to skill chips and in bold to job type and province chips.
     */
    public Typeface typeface;

    // 100000: job opportunity row, 100001: job seeker row (employer audience or no audience)
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder keys on the same two numbers, so a change here must be matched there.
        return dataSource.getItems().get(position).getAudience() != AudienceDto.Employer && dataSource.getItems().get(position).getAudience() != null ? 100000 : 100001;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, JobOpportunityDto jobOpportunity) {
        // Dispatch goes by holder class rather than view type; any holder that is not a
        // ViewHolderJobOpportunity is cast to ViewHolderJobSeeker.
        if (holder instanceof ViewHolderJobOpportunity) {
            bindJobOpportunity((ViewHolderJobOpportunity) holder, jobOpportunity);

        } else {
            bindJobSeeker((ViewHolderJobSeeker) holder, jobOpportunity);
        }
    }

    public final void bindJobSeeker(ViewHolderJobSeeker jobSeeker, JobOpportunityDto jobOpportunity) {
        // The title is cleared first so that a recycled row whose item has no jobs does not keep
        // the previous item's titles.
        jobSeeker.JobTitle.setText("");
        if (jobOpportunity.getJobs() != null) {
            List<Job> jobs = jobOpportunity.getJobs();

            StringBuilder stringBuilder = new StringBuilder();

            for (Job job : jobs) {
                stringBuilder.append(job.getTitle());
                // Titles are joined with the Arabic comma and none is added after the last one, so
                // jobs A, B and C give "A،B،C". The last-item test uses equals, so any job equal
                // to the last one also gets no comma.
                stringBuilder.append(CollectionUtils.getLast(jobs.iterator()).equals(job) ? "" : "،");

            }
            jobSeeker.JobTitle.setText(stringBuilder.toString());
        }

        // Old province chips are removed before new ones are added; a null province list leaves
        // the flow empty.
        jobSeeker.flwProvince.removeAllViews();
        if (jobOpportunity.getProvinces() != null) {
            jobSeeker.flwProvince.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
            for (Province province : jobOpportunity.getProvinces()) {
                addProvinceTag(province, jobSeeker);
            }
        }

        jobSeeker.flwJobType.removeAllViews();
        // Both splitters show only when there is at least one job type, so a null or empty list
        // collapses that section.
        if (jobOpportunity.getJobTypes() == null || jobOpportunity.getJobTypes().isEmpty()) {
            jobSeeker.vwVSplitter1.setVisibility(View.GONE);
            jobSeeker.vwVSplitter2.setVisibility(View.GONE);

        } else {
            jobSeeker.vwVSplitter1.setVisibility(View.VISIBLE);
            jobSeeker.vwVSplitter2.setVisibility(View.VISIBLE);
            jobSeeker.flwJobType.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
            for (JobTypeDto jobType : jobOpportunity.getJobTypes()) {
                addJobTypeTag(jobType, jobSeeker);
            }
        }
        // The profile button is hidden when the presenter grants access to either the posting user
        // or the company. The presenter is called here without a null check, so it must be set
        // before binding.
        if (presenter.checkAccess(jobOpportunity.getUser()) || presenter.checkAccess(jobOpportunity.getCompany())) {
            jobSeeker.btnObserveProfile.setVisibility(View.GONE);
        } else {
            jobSeeker.btnObserveProfile.setVisibility(View.VISIBLE);
        }

        // The user takes precedence over the company; when both are null, null is passed to
        // UserProfileActivity.createIntent.
        jobSeeker.btnObserveProfile.setOnClickListener(view -> {
            BaseUser user = null;
            if (jobOpportunity.getUser() != null) {
                user = jobOpportunity.getUser();
            } else if (jobOpportunity.getCompany() != null) {
                user = jobOpportunity.getCompany();
            }
            getContext().startActivity(UserProfileActivity.createIntent(getContext(), user));
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // For any view type other than the two handled below, this returns null.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 100001) {
            // Inflating with attachToRoot false leaves it to RecyclerView to add the row; 100001
            // rows get the seeker layout and 100000 rows the opportunity layout.
            viewHolder = new ViewHolderJobSeeker(LayoutInflater.from(getContext()).inflate(R.layout.item_job_seeker_list, viewGroup, false));
        } else if (viewType == 100000) {
            viewHolder = new ViewHolderJobOpportunity(LayoutInflater.from(getContext()).inflate(R.layout.row_job_opps, viewGroup, false));
        }
        return viewHolder;
    }

    public final void bindJobOpportunity(ViewHolderJobOpportunity holder, JobOpportunityDto jobOpportunity) {
        // Items with no source get the apply label, and items with any source get the more-detail
        // label.
        holder.btnApplyJob.getButton().setText(jobOpportunity.getSource() == null ? R.string.job_opps_apply : R.string.job_opps_more_detail);
        // Edit, remove and the menu start hidden on every bind so that a recycled row keeps none
        // of the previous item's state. Only the menu and the apply button can be shown again
        // below; edit and remove stay hidden in this method.
        holder.btnEdit.setVisibility(View.GONE);
        holder.btnRemove.setVisibility(View.GONE);
        holder.ddmJob.setVisibility(View.GONE);
        // Without a presenter, the menu stays hidden and the apply button's visibility is left
        // unchanged.
        if (presenter != null) {
            // When checkAccess accepts getCompanyOrUser, the apply button is hidden and the menu
            // stays hidden; otherwise both are shown.
            if (presenter.checkAccess(jobOpportunity.getCompanyOrUser())) {
                holder.btnApplyJob.setVisibility(View.GONE);
            } else {
                holder.ddmJob.setVisibility(View.VISIBLE);
                holder.btnApplyJob.setVisibility(View.VISIBLE);

            }
        }
        // The company avatar wins over the user avatar, and the badge is set to NONE only for
        // company items that have a source. When neither is set, the avatar is not rebound.
        if (jobOpportunity.getCompany() != null) {
            holder.avatarUser.bindAvatar(jobOpportunity.getCompany());
            if (jobOpportunity.getSource() != null) {
                holder.avatarUser.setBadgeType(BadgeType.NONE);
            }
        } else if (jobOpportunity.getUser() != null) {
            holder.avatarUser.bindAvatar(jobOpportunity.getUser());
        }
        // Each text falls back to an empty string so that a missing value clears what the recycled
        // row showed.
        holder.lblJobTitle.setText(jobOpportunity.getJob() != null && jobOpportunity.getJob().getTitle() != null ? jobOpportunity.getJob().getTitle() : "");
        holder.txtJobPostion.setText(jobOpportunity.getJobPosition() != null && jobOpportunity.getJobPosition().getTitle() != null ? jobOpportunity.getJobPosition().getTitle() : "");
        holder.txtComponyLocation.setText(jobOpportunity.getProvince() != null && !TextUtils.isEmpty(jobOpportunity.getProvince().getTitle()) ? jobOpportunity.getProvince().getTitle() : "");
        holder.lblJobOppDesc.setText(!TextUtils.isEmpty(jobOpportunity.getBody()) ? jobOpportunity.getBody() : "");
        // getCreatedAt must be non-null, because unboxing a null here throws NullPointerException
        // during binding.
        holder.lblSendTime.setText(DateFormatter.formatDate(jobOpportunity.getCreatedAt().longValue(), DateFormatter.DateFormatType.DATE_TEXT));
        // Skill chips are rebuilt from scratch on every bind, and the splitters are hidden when
        // there are no skills.
        holder.flwJobOpps.removeAllViews();
        holder.flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (jobOpportunity.getSkills() == null || jobOpportunity.getSkills().isEmpty()) {
            holder.vwVSplitter1.setVisibility(View.GONE);
            holder.vwVSplitter2.setVisibility(View.GONE);
        } else {
            holder.vwVSplitter1.setVisibility(View.VISIBLE);
            holder.vwVSplitter2.setVisibility(View.VISIBLE);
            for (SkillDto skill : jobOpportunity.getSkills()) {
                addJobOpportunityTag(holder, skill);
            }
        }
        // The arguments are left, top, right and bottom, with 0 meaning no drawable. Only the
        // right-hand icon is set, and any icon in the other positions is cleared.
        if (jobOpportunity.getSource() == SourceEnum.JOBVISION) {
            holder.btnApplyJob.getButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_jobvision, 0);
        } else if (jobOpportunity.getSource() == SourceEnum.JOBINJA) {
            holder.btnApplyJob.getButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_jobinja, 0);
        } else {
            holder.btnApplyJob.getButton().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_travel_explore, 0);
        }
        holder.btnApplyJob.setOnClickListener(view -> {
            if (jobOpportunity.getSource() == null) {
                // For an item without a source, a share link to the default profile is built with
                // its medium-size avatar URL, or an empty URL string when it has none. The link is
                // built on the io scheduler and handled on the main thread. The presenter holds
                // the subscription.
                BaseUser user = presenter.getDefaultProfile();
                presenter.addSubscribe(AppUtils
                        .createBranchLinkSingle(getContext(), "exampleapp://profile/" + user.getId(), ImageLoaderUtils.imageUrl(user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getUrl()) ? user.getAvatar().getUrl() : "", DefaultAvatar.AVATAR_MEDIUM), "", "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(compositeDisposable -> {
                            // The lambda parameter holds the link string. A chat is opened only
                            // when the link is non-empty and the job has a title; otherwise a
                            // warning toast is shown.
                            if (!TextUtils.isEmpty(compositeDisposable) && jobOpportunity.getJob() != null && !TextUtils.isEmpty(jobOpportunity.getJob().getTitle())) {
                                // Format arguments in order are the job title, line, line, the
                                // link and line, so the placeholders in the share message template
                                // must match this order and count.
                                String message = String.format(Locale.getDefault(), getContext().getString(R.string.job_opps_share_message), jobOpportunity.getJob().getTitle(), getContext().getString(R.string.line), getContext().getString(R.string.line), compositeDisposable, getContext().getString(R.string.line));
                                // The chat is opened with the posting user, not the company, and
                                // the share message is passed in.
                                getContext().startActivity(ChatActivity.createIntent(getContext(), jobOpportunity.getUser(), message, true));

                            } else {
                                DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                            }
                        }));
            } else {
                // Items with a source open sourceUrl in a web view titled with the company name,
                // so such items must carry a non-null company.
                AppUtils.openWebView(getContext(), jobOpportunity.getSourceUrl(), jobOpportunity.getCompany().getName());

            }
        });

        holder.btnRemove.setOnClickListener(view -> {
            // A null or empty id skips the request entirely.
            if (!TextUtils.isEmpty(jobOpportunity.getId())) {
                presenter.addSubscribe(presenter
                        .removeJobOpportunity(jobOpportunity.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            // Only a true result refreshes; false leaves the list as it is, and
                            // errors are only printed.
                            if (b) {
                                // Reloads the current user through the presenter, then asks the
                                // presenter's view to refresh.
                                presenter.getCurrentUser();
                                presenter.getView().refresh();
                            }
                        }, Throwable::printStackTrace));
            }
        });

        // Tapping the row body opens the detail screen with the whole item.
        holder.conlProject.setOnClickListener(view -> {
            getContext().startActivity(JobOpportunitiesDetailActivity.createIntent(getContext(), jobOpportunity));
        });
        // The listener acts only on the report item; other menu ids are ignored.
        holder.ddmJob.setOnMenuItemSelectListener(new DataCallback() {
            @Override
            public void onItemSelected(MenuItem2 menuItem) {
                if (menuItem.getId() == R.id.action_btn_report) {
                    // The report request carries only the job opportunity id.
                    JobOpportunityReportRequest request =
                            JobOpportunityReportRequest
                                    .builder()
                                    .jobOpportunityId(jobOpportunity.getId())
                                    .build();
                    presenter.addSubscribe(presenter
                            .reportJobOpportunity(request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                // A false result shows nothing; an error prints its trace and
                                // shows a server-error warning toast.
                                if (aBoolean) {
                                    DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(R.string.reported), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                                DialogManager.ToastHelper.showMessageWithType(getContext(), getContext().getString(R.string.server_error_try_again_later), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                            }));
                }
            }
        });

    }

    /**
     * Must be called before the first bind, because bindJobSeeker and the click handlers use the
     * presenter without checking for null.
     */
    public void setPresenter(JobOpportunityMesMvpPresenter<JobOpportunityMesView> presenter) {
        this.presenter = presenter;
    }

    /**
     * Adds one grey chip for a skill: a horizontal LinearLayout with the grey tag background
     * wrapping a TextView. A null skill adds nothing, and a null title gives an empty chip.
     * Dimensions are read from resources on every call.
     */
    public final void addJobOpportunityTag(ViewHolderJobOpportunity holder, SkillDto skill) {
        int tagTextPaddingHorizontal = getContext().getResources().getDimensionPixelSize(R.dimen.size_4);
        int tagTextPaddingVertical = getContext().getResources().getDimensionPixelSize(R.dimen.size_8);
        int tagPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
        int tagTextMarging = getContext().getResources().getDimensionPixelOffset(R.dimen.size_6);
        // getDimensionPixelSize returns pixels, which is why setTextSize below uses
        // COMPLEX_UNIT_PX; passing the value as sp would scale it a second time.
        int tagTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.size_16sp);
        holder.flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (skill != null) {

            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            // Margins are left, top, right and bottom: size_6 on the sides here, where the other
            // two chip builders use size_8, and size_8 above and below.
            layoutParams.setMargins(tagTextMarging, tagPadding, tagTextMarging, tagPadding);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.bg_tag_grey);
            linearLayout.setLayoutParams(layoutParams);

            TextView skillTextView = new TextView(getContext());
            skillTextView.setText(skill.getTitle() != null ? skill.getTitle() : "");
            skillTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            skillTextView.setTextColor(getContext().getResources().getColor(R.color.black_60));
            // Skill chips get the adapter typeface through Calligraphy at its own weight, unlike
            // job type and province chips, which are bold.
            CalligraphyUtils.applyFontToTextView(skillTextView, typeface);
            skillTextView.setPadding(tagTextPaddingHorizontal, tagTextPaddingVertical, tagTextPaddingHorizontal, tagTextPaddingVertical);
            linearLayout.addView(skillTextView);
            holder.flwJobOpps.addView(linearLayout);
        }
    }

    /**
     * Builds a job type chip shaped like the skill chip, but with size_8 side margins, bold text
     * and a weighted text view; a null job type adds nothing.
     */
    public final void addJobTypeTag(JobTypeDto jobType, ViewHolderJobSeeker jobSeeker) {
        int tagTextPaddingHorizontal = getContext().getResources().getDimensionPixelSize(R.dimen.size_4);
        int tagTextPaddingVertical = getContext().getResources().getDimensionPixelSize(R.dimen.size_8);
        int tagPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
        int tagTextMarging = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
        int tagTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.size_16sp);
        jobSeeker.flwJobType.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (jobType != null) {

            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(tagTextMarging, tagPadding, tagTextMarging, tagPadding);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.bg_tag_grey);
            layoutParams.setMargins(tagTextMarging, tagPadding, tagTextMarging, tagPadding);
            linearLayout.setLayoutParams(layoutParams);

            TextView jobTypeTextView = new TextView(getContext());
            jobTypeTextView.setText(jobType.getName());
            jobTypeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            jobTypeTextView.setTextColor(getContext().getResources().getColor(R.color.black_60));
            // Typeface.create derives a bold style from the given typeface and, when it is null,
            // starts from the default family.
            jobTypeTextView.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            jobTypeTextView.setPadding(tagTextPaddingHorizontal, tagTextPaddingVertical, tagTextPaddingHorizontal, tagTextPaddingVertical);
            // A weight of 1 lets the text take any spare width inside the horizontal chip layout.
            jobTypeTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            linearLayout.addView(jobTypeTextView);
            jobSeeker.flwJobType.addView(linearLayout);
        }
    }

    /**
     * Builds a province chip shaped like the job type chip and filled with the province title; a
     * null province adds nothing.
     */
    public final void addProvinceTag(Province province, ViewHolderJobSeeker jobSeeker) {
        int tagTextPaddingHorizontal = getContext().getResources().getDimensionPixelSize(R.dimen.size_4);
        int tagTextPaddingVertical = getContext().getResources().getDimensionPixelSize(R.dimen.size_8);
        int tagPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
        int tagTextMarging = getContext().getResources().getDimensionPixelOffset(R.dimen.size_8);
        int tagTextSize = getContext().getResources().getDimensionPixelSize(R.dimen.size_16sp);
        jobSeeker.flwProvince.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        if (province != null) {

            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(tagTextMarging, tagPadding, tagTextMarging, tagPadding);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.bg_tag_grey);
            layoutParams.setMargins(tagTextMarging, tagPadding, tagTextMarging, tagPadding);
            linearLayout.setLayoutParams(layoutParams);

            TextView jobProvinceTextView = new TextView(getContext());
            jobProvinceTextView.setText(province.getTitle());
            jobProvinceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            jobProvinceTextView.setTextColor(getContext().getResources().getColor(R.color.black_60));
            jobProvinceTextView.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            jobProvinceTextView.setPadding(tagTextPaddingHorizontal, tagTextPaddingVertical, tagTextPaddingHorizontal, tagTextPaddingVertical);
            jobProvinceTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            linearLayout.addView(jobProvinceTextView);
            jobSeeker.flwProvince.addView(linearLayout);
        }
    }

    /**
     * Holder for opportunity rows; ButterKnife.bind in its constructor fills every annotated field
     * from the row view and throws if any id is missing.
     */
    public static class ViewHolderJobOpportunity extends RecyclerView.ViewHolder {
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

        public ViewHolderJobOpportunity(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for seeker rows, bound the same way from the seeker layout.
     */
    public static class ViewHolderJobSeeker extends RecyclerView.ViewHolder {
        @BindView(R.id.JobTitle)
        public TextView JobTitle;
        @BindView(R.id.flwProvince)
        public FlowLayout flwProvince;
        @BindView(R.id.flwJobType)
        public FlowLayout flwJobType;
        @BindView(R.id.btnObserveProfile)
        public ShButton btnObserveProfile;
        @BindView(R.id.vwVSplitter1)
        public View vwVSplitter1;
        @BindView(R.id.vwVSplitter2)
        public View vwVSplitter2;

        public ViewHolderJobSeeker(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

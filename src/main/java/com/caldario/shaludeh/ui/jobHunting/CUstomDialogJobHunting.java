/*
 * Builds a modal form for creating or editing a job-hunting entry. The constructor inflates the
 * layout, binds the views and calls bindJobData. bindJobData connects two auto-complete searches,
 * one for job titles and one for provinces, to loaders from the presenter; when editing, it also
 * pre-fills the fields, chips and checkboxes from the given JobOpportunityDto. Each picked
 * suggestion goes through addChipView, which shows a removable chip and appends an Industry entry
 * to selectedJobs or selectedProvinces; the submit button reads those two lists. On submit the
 * button checks both lists, gathers the checked job types and the description, builds a
 * JobOpportunityRequest and hands it to the onSubmit consumer.
 */
package com.caldario.shaludeh.ui.jobHunting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.ImageView;

import io.codetail.widget.RevealFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AppBarStateObservable;
import unnamed.AudienceDto;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.FormValidator;
import unnamed.Industry;
import unnamed.ImageLoaderUtils;
import unnamed.JobOpportunityDto;
import unnamed.JobOpportunityRequest;
import unnamed.JobTypeDto;
import unnamed.Job;
import unnamed.LayoutType;
import unnamed.Province;
import unnamed.AdapterBinder;
import unnamed.ModelBase;
import unnamed.JobHuntingMvpPresenter;

public class CUstomDialogJobHunting extends BaseDialog {
    /**
     * Entry being edited. It is read for pre-filling and for the request id only when isNew is
     * false; for a new entry the caller passes an empty built DTO.
     */
    public JobOpportunityDto jobData;
    /**
     * Receives the built request once the button's checks pass. Any exception it throws is caught
     * and printed, and the button handler never dismisses the dialog itself, so closing is left to
     * the consumer's side.
     */
    public Consumer<JobOpportunityRequest> onSubmit;
    public View contentView;
    public JobHuntingMvpPresenter<ModelBase> presenter;
    public boolean isNew;
    public Context context;
    /**
     * Job and province picks behind the chips, each stored as an Industry with non-null title and
     * id. Both lists are created empty in bindJobData, so they exist only after the constructor
     * has run.
     */
    public ArrayList<Industry> selectedJobs;
    public ArrayList<Industry> selectedProvinces;
    /**
     * Rebuilt from the checkboxes on every submit press and passed as-is into the request.
     */
    public ArrayList<JobTypeDto> jobTypes;

    /**
     * Every field must be assigned before setupView, because bindJobData reads presenter, context,
     * isNew and jobData straight away.
     */
    public CUstomDialogJobHunting(@NonNull Context context, boolean isNew, JobOpportunityDto jobData, JobHuntingMvpPresenter<ModelBase> presenter, Consumer<JobOpportunityRequest> onSubmit) {
        super(context, R.style.Theme_Alertbox);
        this.context = context;
        this.isNew = isNew;
        this.jobData = jobData;
        this.onSubmit = onSubmit;
        this.presenter = presenter;
        setupView();
    }

    /**
     * These view fields are filled by ButterKnife.bind in setupView and are null before that call.
     */
    @BindView(R.id.aclSearchJobTitle)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSearchJobTitle;
    @BindView(R.id.addJob)
    public ImageView addJob;
    @BindView(R.id.flwJobs)
    public FlowLayout flwJobs;
    @BindView(R.id.aclSearchProvince)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSearchProvince;
    @BindView(R.id.addProvince)
    public ImageView addProvince;
    @BindView(R.id.flwProvince)
    public FlowLayout flwProvince;
    @BindView(R.id.txtDescription)
    public TextInputEditText txtDescription;
    @BindView(R.id.textContainer)
    public TextInputLayout textContainer;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.chbFullTime)
    public CheckBox chbFullTime;
    @BindView(R.id.chbPartTime)
    public CheckBox chbPartTime;
    @BindView(R.id.chbTemporary)
    public CheckBox chbTemporary;
    @BindView(R.id.chbVoluntry)
    public CheckBox chbVoluntry;
    @BindView(R.id.chbIntership)
    public CheckBox chbIntership;
    @BindView(R.id.chbRemote)
    public CheckBox chbRemote;
    @BindView(R.id.lnlJobType)
    public LinearLayout lnlJobType;
    @BindView(R.id.btnAddJob)
    public Button btnAddJob;
    @BindView(R.id.rootDialog)
    public RevealFrameLayout rootDialog;

    @Override
    public void onBackPressed() {
        // bindJobData turns off cancelable, so without this override the back key would not close
        // the dialog.
        this.dismiss();
        this.cancel();
    }
    /**
     * The layout is inflated only when no content view exists yet, and the reveal helper is
     * attached to it. bind must follow setContentView so the ids can be found in the dialog
     * window. bindJobData must follow the bind because it uses the bound views.
     */
    public final void setupView() {

        if (this.contentView == null)
            this.contentView = View.inflate(context, R.layout.custom_dialog_job_hunting, null);

        getRevealHelper().attach(contentView);

        this.setContentView(contentView);
        ButterKnife.bind(this);

        bindJobData(isNew, jobData);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindJobData(boolean isNew, JobOpportunityDto jobData) {
        // Outside taps and the default cancel are disabled, so the dialog closes only through
        // dismiss calls: this class's onBackPressed or the caller after a save.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        selectedJobs = new ArrayList<>();
        selectedProvinces = new ArrayList<>();
        jobTypes = new ArrayList<>();
        // Each search takes a loader from the presenter, shows AdSimpleAutoComp rows in a
        // non-reversed complete list, displays getTitle, and turns free text into a result that
        // carries only a title.
        aclSearchJobTitle.bindLoader(presenter.getJobTitleLoader(),
                AdSimpleAutoComp.class, AutoCompleteResult::getTitle,
                s -> AutoCompleteResult.builder().title(s).build(), new AdapterBinder()
                        .setLayoutType(LayoutType.COMPLETE_LIST)
                        .setReverseLayout(false));

        aclSearchProvince.bindLoader(presenter.getProvinceLoader(),
                AdSimpleAutoComp.class, AutoCompleteResult::getTitle,
                s -> AutoCompleteResult.builder().title(s).build(), new AdapterBinder()
                        .setLayoutType(LayoutType.COMPLETE_LIST)
                        .setReverseLayout(false));
        // Province suggestions start after one typed character; the job title field keeps the
        // widget's default threshold.
        aclSearchProvince.setThreshold(1);

        // A pick adds a job chip at once. Hiding the keyboard and clearing the text are posted, so
        // they run after the widget has finished handling the selection.
        aclSearchJobTitle.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item) {
                CUstomDialogJobHunting.this.addChipView((AutoCompleteResult) item, true);
                CUstomDialogJobHunting.this.aclSearchJobTitle.post(() -> {
                    AppBarStateObservable.hideKeyboard(CUstomDialogJobHunting.this.context);
                    CUstomDialogJobHunting.this.aclSearchJobTitle.setText("");
                });

            }
        });

        // Same flow for provinces: a province chip is added and the province field is cleared.
        aclSearchProvince.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item) {
                CUstomDialogJobHunting.this.addChipView((AutoCompleteResult) item, false);
                CUstomDialogJobHunting.this.aclSearchJobTitle.post(() -> {
                    AppBarStateObservable.hideKeyboard(CUstomDialogJobHunting.this.context);
                    CUstomDialogJobHunting.this.aclSearchProvince.setText("");
                });

            }
        });

        if (!isNew) {

            // A missing province or job, or an empty or null id or title, becomes an empty string,
            // so updateSelectedItem always receives non-null values.
            aclSearchProvince.updateSelectedItem(AutoCompleteResult.builder()
                    .id(jobData.getProvince() != null && !TextUtils.isEmpty(jobData.getProvince().getId()) ? jobData.getProvince().getId() : "")
                    .title(jobData.getProvince() != null && !TextUtils.isEmpty(jobData.getProvince().getTitle()) ? jobData.getProvince().getTitle() : "")
                    .build());

            aclSearchJobTitle.updateSelectedItem(AutoCompleteResult.builder()
                    .id(jobData.getJob() != null && !TextUtils.isEmpty(jobData.getJob().getId()) ? jobData.getJob().getId() : "")
                    .title(jobData.getJob() != null && !TextUtils.isEmpty(jobData.getJob().getTitle()) ? jobData.getJob().getTitle() : "")
                    .build());
            txtDescription.setText(!TextUtils.isEmpty(jobData.getBody()) ? jobData.getBody() : "");
            // Existing jobs and provinces become chips through addChipView, which also fills
            // selectedJobs and selectedProvinces. An edit submitted unchanged therefore sends the
            // same selections.
            for (Job job : jobData.getJobs()
            ) {
                addChipView(AutoCompleteResult.builder()
                        .title(job.getTitle())
                        .id(job.getId())
                        .build(), true);
            }
            for (Province province : jobData.getProvinces()
            ) {
                addChipView(AutoCompleteResult.builder()
                        .title(province.getTitle())
                        .id(province.getId())
                        .build(), false);
            }


            // Job types may be null. Each stored value ticks its box; a value that matches no case
            // leaves the boxes as they are.
            if (jobData.getJobTypes() != null) {
                for (JobTypeDto jobType : jobData.getJobTypes()
                ) {
                    switch (jobType) {
                        case FULLTIME:
                            chbFullTime.setChecked(true);
                            break;
                        case PARTTIME:
                            chbPartTime.setChecked(true);
                            break;
                        case REMOTE:
                            chbRemote.setChecked(true);
                            break;
                        case VOLUNTARY:
                            chbVoluntry.setChecked(true);
                            break;
                        case INTERNSHIP:
                            chbIntership.setChecked(true);
                            break;
                        case TEMPORARY:
                            chbTemporary.setChecked(true);
                            break;
                    }
                }
            }
        }
        btnAddJob.setOnClickListener(view -> {
            // Checking stops at the first failure. Jobs are checked before provinces, so at most
            // one error shows per press, on the field that needs input.
            if (selectedJobs.isEmpty()) {
                FormValidator.showError("لطفا شغل مورد نظر خود را انتخاب کنید", aclSearchJobTitle);
                return;
            }
            if (selectedProvinces.isEmpty()) {
                FormValidator.showError("لطفا استان مورد نظر خود را انتخاب کنید", aclSearchProvince);
                return;
            }

            // The list is emptied first so repeated presses, for example after a failed save, do
            // not pile up types. The order of the adds fixes the list order: Full-time plus Remote
            // gives [FULLTIME, REMOTE], whatever order they were ticked in.
            if (!jobTypes.isEmpty()) {
                jobTypes.clear();
            }
            if (chbFullTime.isChecked()) {
                jobTypes.add(JobTypeDto.FULLTIME);
            }
            if (chbIntership.isChecked()) {
                jobTypes.add(JobTypeDto.INTERNSHIP);
            }
            if (chbPartTime.isChecked()) {
                jobTypes.add(JobTypeDto.PARTTIME);
            }
            if (chbRemote.isChecked()) {
                jobTypes.add(JobTypeDto.REMOTE);
            }
            if (chbTemporary.isChecked()) {
                jobTypes.add(JobTypeDto.TEMPORARY);
            }
            if (chbVoluntry.isChecked()) {
                jobTypes.add(JobTypeDto.VOLUNTARY);

            }
            String description = txtDescription.getText().toString();

            // the request carries only the ids of the selected provinces
            List<String> provinceList = new ArrayList<>();
            for (Industry item : selectedProvinces) {
                provinceList.add(item.getId());
            }

            // A new entry sends a null id, and the audience is always Employer. Jobs go in as the
            // whole Industry objects, while provinces go in as the id list built above.
            JobOpportunityRequest request = JobOpportunityRequest.builder()
                    .id(!isNew ? jobData.getId() : null)
                    .audience(AudienceDto.Employer)
                    .jobs(selectedJobs)
                    .provinces(provinceList)
                    .description(description)
                    .jobTypes(jobTypes)
                    .build();

            // Consumer.accept declares Exception, which is why the try is here; a failure is only
            // printed, so the dialog stays as it is.
            try {
                CUstomDialogJobHunting.this.onSubmit.accept(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds a horizontal chip from a title TextView and a close ImageView. isJob decides whether
     * the chip goes into the job or the province flow layout and which list gets the matching
     * Industry. A null chip adds nothing, though both layouts still get their direction set.
     */
    public final void addChipView(AutoCompleteResult chip, boolean isJob) {
        // Sizes come from dimension resources already converted to pixels. The text size is
        // applied with COMPLEX_UNIT_PX so it is not scaled a second time.
        int jobChipLeftPadding = context.getResources().getDimensionPixelSize(R.dimen.chip_left_padding);
        int jobChipRightPadding = context.getResources().getDimensionPixelSize(R.dimen.chip_right_padding);
        int chipTopMargin = context.getResources().getDimensionPixelOffset(R.dimen.chip_left_padding);
        int chipBottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.chip_left_padding);
        int jobChipTextSize = context.getResources().getDimensionPixelSize(R.dimen.medium_ci_text);
        // Both flow layouts take their layout direction from ImageLoaderUtils on every call, not
        // only the one that receives the chip.
        flwJobs.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        flwProvince.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        if (chip != null) {
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(chipBottomMargin, chipTopMargin, chipBottomMargin, chipTopMargin);

            LinearLayout chipView = new LinearLayout(context);
            chipView.setOrientation(LinearLayout.HORIZONTAL);

            chipView.setBackgroundResource(R.drawable.light_shape_chip);
            params.setMargins(chipBottomMargin, chipTopMargin, chipBottomMargin, chipTopMargin);
            chipView.setLayoutParams(params);


            TextView chipTitle = new TextView(context);

            chipTitle.setText(chip.getTitle());
            chipTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, jobChipTextSize);
            chipTitle.setTextColor(context.getResources().getColor(R.color.greyyish_brown));
            chipTitle.setPadding(jobChipRightPadding, jobChipLeftPadding, jobChipRightPadding, jobChipLeftPadding);
            // A weight of 1 lets the title take any spare width inside the chip, while the close
            // icon keeps its own size.
            LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    , 1f);
            chipTitle.setLayoutParams(titleParam);

            chipView.addView(chipTitle);

            ImageView removeBtn = new ImageView(context);
            removeBtn.setImageResource(R.drawable.ic_close_black_24dp);
            removeBtn.setPadding(jobChipRightPadding, jobChipLeftPadding, 0, jobChipLeftPadding);
            chipView.addView(removeBtn);

            // removes the chip and its entry from the matching selection list
            removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view is removed from its layout, then the list entry is matched by
                    // title, not id, and only the first match is dropped. Two chips with the same
                    // title therefore remove one entry per click.
                    if (isJob) {
                        flwJobs.removeView(chipView);
                        for (int i = 0; i < CUstomDialogJobHunting.this.selectedJobs.size(); i++) {
                            Industry item = CUstomDialogJobHunting.this.selectedJobs.get(i);
                            if (chip.getTitle().equals(item.getTitle())) {
                                CUstomDialogJobHunting.this.selectedJobs.remove(item);
                                break;
                            }
                        }

                    } else {
                        flwProvince.removeView(chipView);
                        for (int i = 0; i < CUstomDialogJobHunting.this.selectedProvinces.size(); i++) {
                            Industry item = CUstomDialogJobHunting.this.selectedProvinces.get(i);
                            if (chip.getTitle().equals(item.getTitle())) {
                                CUstomDialogJobHunting.this.selectedProvinces.remove(item);
                                break;
                            }
                        }
                    }
                }
            });

            // An empty or null title or id is stored as an empty string, so the list never holds
            // null fields; the submit handler later reads these ids.
            if (isJob) {
                flwJobs.addView(chipView);
                selectedJobs.add(Industry.builder().title(
                        (TextUtils.isEmpty(chip.getTitle())) ? "" : chip.getTitle())
                        .id((!TextUtils.isEmpty(chip.getId()))
                                ? chip.getId() : "")
                        .build());
            } else {
                flwProvince.addView(chipView);
                selectedProvinces.add(Industry.builder().title(
                        (TextUtils.isEmpty(chip.getTitle())) ? "" : chip.getTitle())
                        .id((!TextUtils.isEmpty(chip.getId()))
                                ? chip.getId() : "")
                        .build());

            }
        }
    }
}

/*
 * Shows a non-cancelable form dialog for entering a job opportunity: three autocomplete fields, a
 * description, and a skill picker whose picks appear as removable chips in a flow layout. The
 * constructor stores its arguments and calls initView. initView inflates and binds the layout,
 * then setupForm connects each autocomplete to a presenter loader. Each picked skill lives in two
 * places that must stay in step: a chip view and an Industry entry in the industries list. Both
 * are added on selection and both are removed by that chip's clear button. The submit button
 * validates the fields, builds a JobOpportunityRequest from them plus that list, and hands it to
 * the callback; the dialog does not dismiss itself on submit.
 */
package com.caldario.shaludeh.ui.jobOpportunities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AppUtils;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.FormValidator;
import unnamed.ImageLoaderUtils;
import unnamed.Industry;
import unnamed.JobOpportunityDto;
import unnamed.JobOpportunityPresenter;
import unnamed.JobOpportunityRequest;
import unnamed.JobOpportunityView;
import unnamed.LayoutType;
import unnamed.AdapterBinder;
import unnamed.SkillDto;

/**
 * Customized Dialog for add/edit job opportunities
 */

public class CustomDialogJobOpportunity extends BaseDialog {

    /**
     * All bound fields are null until ButterKnife.bind runs in initView, so setupForm and
     * addJobChip may only run after binding.
     */
    @BindView(R.id.acl_job_position)
    public AutoCompleteWithLoader<AutoCompleteResult> aclJobPosition;
    @BindView(R.id.acl_job_title)
    public AutoCompleteWithLoader<AutoCompleteResult> aclJobTitle;
    @BindView(R.id.txt_des)
    public TextInputEditText txtDes;
    @BindView(R.id.acl_province)
    public AutoCompleteWithLoader<AutoCompleteResult> aclProvince;
    @BindView(R.id.acl_skill_title)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSkillTitle;
    @BindView(R.id.btn_job_opportunity)
    public ShButton btnJobOpportunity;
    @BindView(R.id.flw_job_opps)
    public FlowLayout flwJobOpps;

    /**
     * Inflated only when still null, so a repeated initView reuses the same view tree instead of
     * inflating a second one.
     */
    public View contentView;
    public Context context;
    public boolean editing;
    /**
     * Skills currently chosen, one Industry per chip. setupForm recreates it empty, and the submit
     * handler passes this list to the request builder.
     */
    public ArrayList<Industry> industries;
    /**
     * Read only when the editing flag is false: it supplies the pre-filled values and the request
     * id.
     */
    public JobOpportunityDto jobOpportunity;
    /**
     * Receives the built request on submit. Any exception it throws is caught and printed, so it
     * never propagates out of the click handler.
     */
    public Consumer<JobOpportunityRequest> callback;
    public JobOpportunityPresenter<JobOpportunityView> presenter;

    /**
     * The fields must be assigned before initView runs, because setupForm immediately reads
     * editing, jobOpportunity and presenter.
     */
    public CustomDialogJobOpportunity(Context context, boolean editing,
                                      JobOpportunityDto jobOpportunity,
                                      JobOpportunityPresenter<JobOpportunityView> presenter,
                                      Consumer<JobOpportunityRequest> callback) {
        super(context, R.style.WizardDialog);
        this.context = context;
        this.editing = editing;
        this.jobOpportunity = jobOpportunity;
        this.callback = callback;
        this.presenter = presenter;
        initView();
    }

    /**
     * Order matters here. The view is attached and set as content before ButterKnife.bind so the
     * bound ids can be found, and binding must come before setupForm, which uses the bound fields.
     */
    public final void initView() {
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.dialog_job_opportunities, null);
        }
        getDelegate().attachTo(contentView);
        setContentView(contentView);
        ButterKnife.bind(this);
        setupForm(editing, jobOpportunity);
    }

    /**
     * setupForm turns off cancelable, so the default back handling would not close the dialog;
     * this override closes it explicitly.
     */
    @Override
    public void onBackPressed() {
        dismiss();
        cancel();
    }

    /**
     * isEdit is the constructor's editing flag. When it is false, the fields and chips are filled
     * from current and the request carries current's id. When it is true, the form starts empty
     * and the request id is an empty string.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupForm(boolean isEdit, JobOpportunityDto current) {

        industries = new ArrayList<>();

        // Neither the default back handling nor a tap outside can close the dialog; only
        // onBackPressed or the owner's dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The fourth argument builds, from a plain string, an AutoCompleteResult that holds only a
        // title and no id.
        aclJobTitle.bindLoader(presenter.jobTitleLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().title(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        aclJobPosition.bindLoader(presenter.jobPositionLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().title(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        aclProvince.bindLoader(presenter.provinceLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().title(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        // Only the province field is given a threshold of 1; the other fields keep whatever
        // threshold their widget already has.
        aclProvince.setThreshold(1);
        aclSkillTitle.bindLoader(presenter.skillLoader(),
                AdSimpleAutoComp.class,
                AutoCompleteResult::getTitle,
                title -> AutoCompleteResult.builder().title(title).build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));

        // Pre-fill the form from the given opportunity
        if (!isEdit) {
            // A missing province, or an empty id or title, becomes an empty string, so the field
            // always receives a non-null id and title. For example, a province with id set and an
            // empty title yields that id with title "".
            aclProvince.updateSelectedItem(AutoCompleteResult.builder().id(current.getProvince() != null && !TextUtils.isEmpty(current.getProvince().getId()) ?
                    current.getProvince().getId() : "")
                    .title(current.getProvince() != null && !TextUtils.isEmpty(current.getProvince().getTitle()) ?
                            current.getProvince().getTitle() : "")
                    .build());

            aclJobPosition.updateSelectedItem(AutoCompleteResult.builder().id(current.getJobPosition() != null && !TextUtils.isEmpty(current.getJobPosition().getId())
                    ? current.getJobPosition().getId() : "")
                    .title(current.getJobPosition() != null && !TextUtils.isEmpty(current.getJobPosition().getTitle())
                            ? current.getJobPosition().getTitle() : "")
                    .build());

            aclJobTitle.updateSelectedItem(AutoCompleteResult.builder().id(current.getJob() != null && !TextUtils.isEmpty(current.getJob().getId())
                    ? current.getJob().getId() : "")
                    .title(current.getJob() != null && !TextUtils.isEmpty(current.getJob().getTitle())
                            ? current.getJob().getTitle() : "")
                    .build());


            // A null or empty body leaves the description as "".
            txtDes.setText(!TextUtils.isEmpty(current.getBody()) ? current.getBody() : "");

            // Each saved skill gets both a chip and an Industry with the same id and title, so the
            // chip's clear button can later find its entry. Two saved skills give two chips and an
            // industries list of size 2.
            if (current.getSkills() != null) {
                for (SkillDto skill : current.getSkills()) {
                    AutoCompleteResult result = AutoCompleteResult.builder().title(skill.getTitle()).id(skill.getId()).build();
                    addJobChip(result);
                    industries.add(
                            Industry.builder()
                                    .id(result.getId())
                                    .name(result.getTitle())
                                    .build()
                    );
                }
            }
        }

        // Picking the same suggestion twice gives two chips and two equal entries; the clear
        // button's matching handles that case.
        aclSkillTitle.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item) {
                AutoCompleteResult skill = (AutoCompleteResult) item;
                addJobChip(skill);
                industries.add(Industry.builder()
                        .id(skill.getId())
                        .name(skill.getTitle())
                        .build());
                // Clearing the text is posted to the view's message queue, so it runs after this
                // callback and the widget's own handling of the selection have returned.
                aclSkillTitle.post(() -> aclSkillTitle.setText(""));
            }
        });

        btnJobOpportunity.setOnClickListener(v -> {
            // Only position, province, description and job title are validated; an empty skill
            // list still passes.
            if (!FormValidator.validate(aclJobPosition, aclProvince, txtDes, aclJobTitle)) {
                return;
            }
            // buildSearchTerm turns each field's selection into an Industry. Position and job
            // title go into the request as whole objects, while only the province's id is sent.
            Industry jobPosition = AppUtils.buildSearchTerm(aclJobPosition);
            Industry selectedProvince = AppUtils.buildSearchTerm(aclProvince);
            Industry jobTitle = AppUtils.buildSearchTerm(aclJobTitle);

            // The id is current's id only when isEdit is false, and "" otherwise.
            JobOpportunityRequest request = JobOpportunityRequest.builder()
                    .body(txtDes.getText().toString())
                    .job(jobTitle)
                    .province(selectedProvince.getId())
                    .jobPosition(jobPosition)
                    .industries(industries)
                    .id(!isEdit ? current.getId() : "")
                    .build();

            // Consumer.accept declares throws Exception, which is why the call is wrapped; on
            // failure the dialog stays open.
            try {
                callback.accept(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Builds one chip (a horizontal LinearLayout holding the title and a clear icon) and appends
     * it to the flow layout. It never adds to industries, so each caller adds the matching entry
     * itself.
     */
    public final void addJobChip(AutoCompleteResult result) {

        // getDimensionPixelSize rounds the dimension to whole pixels, while the margins use
        // getDimensionPixelOffset, which truncates.
        int paddingTopBottom = context.getResources().getDimensionPixelSize(R.dimen.padding_small);
        int paddingLeftRight = context.getResources().getDimensionPixelSize(R.dimen.padding_small_two);
        int marginTopBottom = context.getResources().getDimensionPixelOffset(R.dimen.padding_small);
        int marginLeftRight = context.getResources().getDimensionPixelOffset(R.dimen.padding_medium);

        int textSize = context.getResources().getDimensionPixelSize(R.dimen.text_small);
        // The layout direction is reapplied on every call, including when result is null.
        flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
        // A null result adds no chip.
        if (result != null) {

            ViewGroup.MarginLayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(marginLeftRight, marginTopBottom, marginLeftRight, marginTopBottom);

            final LinearLayout chip = new LinearLayout(context);
            chip.setOrientation(LinearLayout.HORIZONTAL);
            chip.setBackgroundResource(R.drawable.shp_job_chip_bg);
            chip.setLayoutParams(layoutParams);

            final TextView txtChip = new TextView(context);
            txtChip.setText(result.getTitle() != null ? result.getTitle() : "");
            // The unit must be COMPLEX_UNIT_PX because textSize is already in pixels; the default
            // sp unit would scale it a second time.
            txtChip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            txtChip.setTextColor(context.getResources().getColor(R.color.sky_blue));
            txtChip.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            chip.addView(txtChip);

            final ImageView clearBtn = new ImageView(getContext());
            clearBtn.setImageResource(R.drawable.ic_clear);
            // The right padding is zero, so the icon ends at the chip's edge.
            clearBtn.setPadding(paddingLeftRight, paddingTopBottom, 0, paddingTopBottom);
            chip.addView(clearBtn);

            flwJobOpps.addView(chip);

            // The listener captures this chip and result, so each clear button removes only its
            // own view and searches only for its own id and title.
            clearBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Removes one entry whose id and name match this chip, so a skill picked twice
                    // keeps one entry for its remaining chip, and an entry without an id is matched
                    // as well.
                    flwJobOpps.removeView(chip);

                    // Drop the removed skill from the selected list
                    Iterator<Industry> iterator = industries.iterator();

                    // TextUtils.equals treats two nulls as equal. Example: chips A, A and B give
                    // three entries; clearing one A removes a single A entry, leaving A and B.
                    while (iterator.hasNext()) {
                        Industry ind = iterator.next();
                        if (TextUtils.equals(ind.getId(), result.getId()) && TextUtils.equals(ind.getName(), result.getTitle())) {
                            iterator.remove();
                            break;
                        }
                    }
                }
            });
        }
    }
}

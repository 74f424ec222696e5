/*
 * Builds, shows and reads a job search filter dialog. Constructing it inflates and binds the
 * layout, shows the dialog at once and wires the province search, which creates the two lists the
 * dialog fills. Picked provinces become chips and entries in provinces, and the radio buttons set
 * audience. Pressing OK adds any typed province and the checked job types, builds a
 * JobSearchRequest, passes it to resultListener and dismisses the dialog.
 */
package com.caldario.shaludeh.ui.main.home.homePage.homePageJobOpportunity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.completeProfile.AdSimpleAutoComp;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.RadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AdapterBinder;
import unnamed.AppBarStateObservable;
import unnamed.AppUtils;
import unnamed.AudienceDto;
import unnamed.AutoCompleteResult;
import unnamed.BaseDialog;
import io.reactivex.functions.Consumer;
import unnamed.DialogManager;
import unnamed.Industry;
import unnamed.JobOpportunityMesMvpPresenter;
import unnamed.JobOpportunityMesView;
import unnamed.JobSearchRequest;
import unnamed.JobTypeDto;
import unnamed.LayoutType;

public class CustomDialogJobOpportunityFilter extends BaseDialog {

    @BindView(R.id.acl_search_province)
    public AutoCompleteWithLoader<AutoCompleteResult> aclSearchProvince;
    @BindView(R.id.flw_province)
    public FlowLayout flwProvince;
    @BindView(R.id.rdo_job_seeker)
    public RadioButton rdoJobSeeker;
    @BindView(R.id.rdo_employer)
    public RadioButton rdoEmployer;
    @BindView(R.id.rdo_both)
    public RadioButton rdoBoth;
    @BindView(R.id.radio_audiance)
    public RadioGroup radioAudiance;
    @BindView(R.id.chb_full_time)
    public CheckBox chbFullTime;
    @BindView(R.id.chb_partTime)
    public CheckBox chbPartTime;
    @BindView(R.id.chb_temporary)
    public CheckBox chbTemporary;
    @BindView(R.id.chb_voluntry)
    public CheckBox chbVoluntry;
    @BindView(R.id.chb_intership)
    public CheckBox chbIntership;
    @BindView(R.id.chb_remote)
    public CheckBox chbRemote;
    @BindView(R.id.lnl_job_type)
    public LinearLayout lnlJobType;
    /**
     * Null stands for the both option, or for no choice made yet, and goes into the request as it
     * is.
     */
    public AudienceDto audience = null;
    @BindView(R.id.text_ok)
    public MaterialButton textOk;

    /**
     * Created in setUpProvinceSearch and only ever appended to, both by suggestion picks and by
     * OK.
     */
    public List<JobTypeDto> jobTypes;
    public List<String> provinces;
    public final Context context;
    public View contentView;
    public final JobOpportunityMesMvpPresenter<JobOpportunityMesView> navigator;
    public final Consumer<JobSearchRequest> resultListener;

    /**
     * The dialog is already visible when the constructor returns, because initView calls show.
     */
    public CustomDialogJobOpportunityFilter(Context context, JobOpportunityMesMvpPresenter<JobOpportunityMesView> navigator, Consumer<JobSearchRequest> resultListener) {
        super(context, 2131820822);
        this.resultListener = resultListener;
        this.context = context;
        this.navigator = navigator;
        initView();
    }

    /**
     * Must run before any click on OK, which appends to the lists created here; initView calls it
     * last.
     */
    public final void setUpProvinceSearch() {
        jobTypes = new ArrayList<>();
        provinces = new ArrayList<>();
        aclSearchProvince.setOnItemSelectedListener(new AutoCompleteWithLoader.OnItemSelectedListener() {

            @Override
            public void onItemSelected(Object data) {
                // Deferred to the view's message queue, so the keyboard is hidden and the field
                // emptied after this listener returns.
                aclSearchProvince.post(() -> {
                    AppBarStateObservable.hideKeyboard(context);
                    aclSearchProvince.setText("");
                });
                AutoCompleteResult result = (AutoCompleteResult) data;
                // Picking the same title twice adds two chips and two entries; nothing checks for
                // duplicates.
                AppUtils.addChip(context, result.getTitle(), null, flwProvince, null);
                provinces.add(result.getTitle());
            }
        });
        // Suggestions come from the presenter's province loader and each one shows its title.
        // Typed text is turned into a result whose title is that text.
        aclSearchProvince.bindLoader(navigator.getProvinceLoader(),
                AdSimpleAutoComp.class,
                s -> s.getTitle(),
                id -> AutoCompleteResult.builder()
                        .title(id)
                        .build(),
                new AdapterBinder().setLayoutType(LayoutType.COMPLETE_LIST).setReverseLayout(false));
        aclSearchProvince.setThreshold(1);

    }

    public final void initView() {
        // contentView is inflated once and reused if initView runs again.
        if (contentView == null) {
            contentView = View.inflate(context, 2131493109, null);
        }
        getDelegate().attachTo(contentView);
        setContentView(contentView);
        ButterKnife.bind(this);
        show();
        setUpProvinceSearch();
    }

    /**
     * The three radio buttons are set by hand, so exactly one is checked after each click.
     */
    @OnClick({R.id.rdo_job_seeker, R.id.rdo_employer, R.id.rdo_both, R.id.text_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rdo_job_seeker:
                audience = AudienceDto.JobSeeker;
                rdoJobSeeker.setCheckedImmediately(true);
                rdoEmployer.setCheckedImmediately(false);
                rdoBoth.setCheckedImmediately(false);
                break;
            case R.id.rdo_employer:
                audience = AudienceDto.Employer;
                rdoJobSeeker.setCheckedImmediately(false);
                rdoEmployer.setCheckedImmediately(true);
                rdoBoth.setCheckedImmediately(false);
                break;
            case R.id.rdo_both:
                audience = null;
                rdoJobSeeker.setCheckedImmediately(false);
                rdoEmployer.setCheckedImmediately(false);
                rdoBoth.setCheckedImmediately(true);
                break;
            case R.id.text_ok:
                // Text left in the search field without picking a suggestion still counts: its
                // name becomes one more province, and its id becomes the request id.
                Industry jobName = AppUtils.buildSearchTerm(aclSearchProvince);
                if (!TextUtils.isEmpty(jobName.getName())) {
                    provinces.add(jobName.getName());
                }
                // Job types are added in this fixed order, whatever order the boxes were checked
                // in. For example, chip A picked, B typed, and full-time and remote checked give
                // provinces [A, B] and jobTypes [FULLTIME, REMOTE].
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
                // An empty provinces list is replaced by Collections.emptyList(), which cannot be
                // modified; otherwise the dialog's own list object goes to the builder.
                JobSearchRequest request = JobSearchRequest.builder()
                        .id(jobName.getId())
                        .provinces(provinces.isEmpty() ? Collections.emptyList() : provinces)
                        .audience(audience)
                        .jobTypes(jobTypes)
                        .build();
                // Any exception from the listener is shown as a short toast with its message, and
                // the dialog is dismissed either way.
                try {
                    resultListener.accept(request);
                    dismiss();
                } catch (Exception e) {
                    // called on a null handler reference
                    DialogManager.MessageHandler.showMessageWithType(context, e.getMessage(), Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                    dismiss();
                    e.printStackTrace();
                }
                break;
        }
    }
}

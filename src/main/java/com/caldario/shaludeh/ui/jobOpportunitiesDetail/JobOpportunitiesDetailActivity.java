/*
 * Shows one job opportunity passed in through the launching intent. onCreate sets the layout,
 * binds the views and then calls populateViews, which reads the serialized dto from the extras and
 * fills the header image, the texts and a flow of skill chips that addJobChip builds one by one.
 * The presenter comes from setupViews and is used for two things: deciding whether the apply
 * button is shown, and supplying the current company. A tap on apply either builds a profile link
 * off the main thread and opens a chat with the poster with a prefilled message, or opens the
 * opportunity's source page in a web view.
 */
package com.caldario.shaludeh.ui.jobOpportunitiesDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.messaging.conversation.ChatActivity;
import com.rey.material.widget.Button;

import java.util.Locale;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.DateFormatter;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.JobOpportunityDto;
import unnamed.JobOpportunitiesDetailMvpPresenter;
import unnamed.JobOpportunitiesDetailMvpView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SkillDto;
import unnamed.DialogManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class JobOpportunitiesDetailActivity extends BaseActivity implements JobOpportunitiesDetailMvpView {

    /**
     * Key under which createIntent stores the dto and populateViews reads it back, so both sides
     * must use this same constant.
     */
    private static final String EXTRA_JOB_OPPORTUNITIES = "EXTRA_JOB_OPPORTUNITIES_DTO";

    /**
     * Set by setupViews; populateViews skips the apply-button decision while it is still null.
     */
    @Inject
    public JobOpportunitiesDetailMvpPresenter<JobOpportunitiesDetailMvpView> presenter;

    @BindView(R.id.img_appBAr)
    public ImageView imgAppBAr;
    @BindView(R.id.txt_company_name)
    public TextView txtCompanyName;
    @BindView(R.id.lbl_sendTime)
    public TextView lblSendTime;
    @BindView(R.id.txt_toolbar_company_name)
    public TextView txtToolbarCompanyName;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.txt_job_position)
    public TextView txtJobPosition;
    @BindView(R.id.txt_company_location)
    public TextView txtCompanyLocation;
    @BindView(R.id.txt_description)
    public TextView txtDescription;
    @BindView(R.id.txt_job_title)
    public TextView txtJobTitle;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    @BindView(R.id.vw_vSplitter1)
    public View vwVSplitter1;
    @BindView(R.id.flw_jobOpps)
    public FlowLayout flwJobOpps;
    @BindView(R.id.vw_vSplitter2)
    public View vwVSplitter2;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;

    /**
     * Filled from the intent extras in populateViews; if the extra is missing it stays null and
     * populateViews fills no view.
     */
    public JobOpportunityDto jobOpportunity;

    /**
     * The dto is stored as an extra and read back with getSerializable, so JobOpportunityDto has
     * to travel as a Serializable.
     */
    public static Intent createIntent(Context context, JobOpportunityDto jobOpportunity) {
        Intent intent = new Intent(context, JobOpportunitiesDetailActivity.class);
        intent.putExtra(EXTRA_JOB_OPPORTUNITIES, jobOpportunity);
        return intent;
    }

    public void populateViews() {

        // The hasExtra check keeps an intent without the dto from reaching the cast and getExtras.
        if (getIntent().hasExtra(EXTRA_JOB_OPPORTUNITIES)) {

            jobOpportunity = (JobOpportunityDto) getIntent().getExtras().getSerializable(EXTRA_JOB_OPPORTUNITIES);
        }

        if (jobOpportunity != null) {
            // Show the toolbar title only while the app bar is fully collapsed
            appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                    // The offset is 0 when the bar is expanded and grows negative as it collapses.
                    // For a scroll range of 300, an offset of -300 shows the toolbar title and
                    // -299 hides it.
                    if (Math.abs(i) == appBarLayout.getTotalScrollRange())

                        txtToolbarCompanyName.setVisibility(View.VISIBLE);
                    else
                        txtToolbarCompanyName.setVisibility(View.GONE);

                }
            });

            if (presenter != null) {
                // Apply is visible only when checkAccess returns false for the poster and hidden
                // when it returns true. If the presenter is null, the button keeps its layout
                // visibility.
                if (!presenter.checkAccess(jobOpportunity.getUser()))
                    btnApply.setVisibility(View.VISIBLE);
                else
                    btnApply.setVisibility(View.GONE);
            }

            // The header prefers the company and falls back to the posting user only when there is
            // no company; with neither, the image and name keep their layout defaults. A missing
            // or empty image URL passes "" to the image cache instead of a built URL.
            if (jobOpportunity.getCompany() != null && jobOpportunity.getCompany() != null) {
                ImageCache.getInstance().loadImage(jobOpportunity.getCompany().getImage() != null && !TextUtils.isEmpty(jobOpportunity.getCompany().getImage().getUrl()) ? ImageLoaderUtils.imageUrl(jobOpportunity.getCompany().getImage().getUrl(), DefaultAvatar.IMAGE_WALLPAPER) : "", imgAppBAr);
                txtCompanyName.setText(jobOpportunity.getCompany() != null && jobOpportunity.getCompany().getName() != null ? jobOpportunity.getCompany().getName() : "");
            } else if (jobOpportunity.getUser() != null && jobOpportunity.getUser() != null) {
                ImageCache.getInstance().loadImage(jobOpportunity.getUser().getImage() != null && !TextUtils.isEmpty(jobOpportunity.getUser().getImage().getUrl()) ? ImageLoaderUtils.imageUrl(jobOpportunity.getUser().getImage().getUrl(), DefaultAvatar.IMAGE_WALLPAPER) : "", imgAppBAr);
                txtCompanyName.setText(jobOpportunity.getUser() != null && jobOpportunity.getUser().getName() != null ? jobOpportunity.getUser().getName() : "");
            }

            // Every text falls back to "" so a missing part of the dto clears the view instead of
            // failing; the collapsed toolbar title shows the job title here.
            txtJobTitle.setText(jobOpportunity.getJob() != null && jobOpportunity.getJob().getTitle() != null ? jobOpportunity.getJob().getTitle() : "");
            txtToolbarCompanyName.setText(jobOpportunity.getJob() != null && jobOpportunity.getJob().getTitle() != null ? jobOpportunity.getJob().getTitle() : "");
            txtJobPosition.setText(jobOpportunity.getJobPosition() != null && jobOpportunity.getJobPosition().getTitle() != null ? jobOpportunity.getJobPosition().getTitle() : "");
            txtDescription.setText(jobOpportunity.getBody() != null ? jobOpportunity.getBody() : "");
            txtCompanyLocation.setText(jobOpportunity.getProvince() != null && !TextUtils.isEmpty(jobOpportunity.getProvince().getTitle()) ? jobOpportunity.getProvince().getTitle() : "");
            lblSendTime.setText(DateFormatter.formatDate(jobOpportunity.getSendTime(), DateFormatter.DateFormatType.DATE_TEXT));
            // Clearing the flow first keeps a repeated populateViews call from stacking a second
            // set of chips.
            flwJobOpps.removeAllViews();
            flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());
            // Both splitters are shown only when there is at least one skill, so an empty or null
            // list leaves no dividers around an empty chip area.
            if (jobOpportunity.getSkills() != null && !jobOpportunity.getSkills().isEmpty()) {
                vwVSplitter1.setVisibility(View.VISIBLE);
                vwVSplitter2.setVisibility(View.VISIBLE);

                for (SkillDto skill : jobOpportunity.getSkills()) {
                    addJobChip(skill);
                }
            } else {
                vwVSplitter1.setVisibility(View.GONE);
                vwVSplitter2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order matters: the layout must exist before ButterKnife.bind, and binding must finish before
     * populateViews touches the view fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_job_opportunities_detail);

        ButterKnife.bind(this);

        populateViews();
    }

    /**
     * Reached through the binding class's debounced listener on the apply button.
     */
    @OnClick(R.id.btn_apply)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_apply) {

            // Without an external source, send the current profile link to the poster in a chat;
            // otherwise open the source page
            if (jobOpportunity.getSource() == null) {
                BaseUser currentCompany = presenter.getCurrentCompany();
                // The link is built on the io scheduler and delivered on the main thread, because
                // the callback starts an activity or shows a toast. The subscription is handed to
                // presenter.addDisposable.
                presenter.addDisposable(AppUtils.createBranchLinkSingle((Context) this, "exampleapp://profile/" + currentCompany.getId(), ImageLoaderUtils.imageUrl(currentCompany.getImage() != null && !TextUtils.isEmpty(currentCompany.getImage().getUrl()) ? currentCompany.getImage().getUrl() : "", DefaultAvatar.AVATAR_DEFAULT), "", "")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<String>) url -> {
                            // The chat opens only when a non-empty link came back and the job has
                            // a title; otherwise a warning toast is shown instead.
                            if (!TextUtils.isEmpty(url) && jobOpportunity.getJob() != null && !TextUtils.isEmpty(jobOpportunity.getJob().getTitle())) {
                                // Arguments go in this order: title, line break, line break, link,
                                // line break. The placeholders in
                                // message_create_job_opportunity_body must match that order.
                                String messageString = String.format(Locale.getDefault(), getString(R.string.message_create_job_opportunity_body), jobOpportunity.getJob().getTitle(), getString(R.string.text_break_line), getString(R.string.text_break_line), url, getString(R.string.text_break_line));
                                // Opens a chat with the poster, prefilling the built message; the
                                // true flag is passed through to ChatActivity.
                                Intent intent = ChatActivity.createIntent(this, jobOpportunity.getUser(), messageString, true);
                                startActivity(intent);
                            } else DialogManager.ToastHelper.showMessageWithType(this, getString(R.string.error_job_position_needed), Toast.LENGTH_SHORT, DialogManager.ToastType.WARNING);
                        }));
            } else
                AppUtils.openWebView((Context) this, jobOpportunity.getSourceUrl(), jobOpportunity.getCompany().getName());
        }
    }

    @Override
    public void setupViews() {
        // Injection has to come first, since onAttach and setChildPresenter both use the injected
        // presenter.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }


    /**
     * Adds one skill as a chip at the end of flwJobOpps; a null skill adds nothing.
     */
    public final void addJobChip(SkillDto skill) {
        int rootChipVerticalPadding = getResources().getDimensionPixelSize(R.dimen.demand_list_root_vertical_padding);
        int rootChipHorizontalPadding = getResources().getDimensionPixelSize(R.dimen.demand_list_root_horizontal_padding);
        int rootChipHorizontalInset = getResources().getDimensionPixelOffset(R.dimen.demand_list_root_vertical_padding);
        int rootChipHorizontalMargin = getResources().getDimensionPixelOffset(R.dimen.demand_list_root_horizontal_inset);
        int jobTextSize = getResources().getDimensionPixelSize(R.dimen.demand_list_root_text_size);


        // The layout direction is set again here, so chips added outside populateViews also follow
        // ImageLoaderUtils.getLayoutDirection.
        flwJobOpps.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        // Create the Chip
        if (skill != null) {
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Left and right margins take the horizontal margin, and top and bottom take the inset
            // value computed above.
            layoutParams.setMargins(rootChipHorizontalMargin, rootChipHorizontalInset, rootChipHorizontalMargin, rootChipHorizontalInset);

            LinearLayout chipLayout = new LinearLayout(this);
            chipLayout.setOrientation(LinearLayout.HORIZONTAL);
            chipLayout.setBackgroundResource(R.drawable.bg_item_touch_borderless_rectangle);
            chipLayout.setLayoutParams(layoutParams);


            // Forms a chip to be added to the list

            TextView txtChip = new TextView(this);

            txtChip.setText(skill.getTitle() != null ? skill.getTitle() : "");
            // The size is given in raw pixels because jobTextSize is already a pixel value;
            // without COMPLEX_UNIT_PX it would be read as sp and scaled again.
            txtChip.setTextSize(TypedValue.COMPLEX_UNIT_PX, jobTextSize);

            txtChip.setTextColor(getResources().getColor(R.color.colorSurvolColor));
            txtChip.setPadding(rootChipHorizontalPadding, rootChipVerticalPadding,
                    rootChipHorizontalPadding, rootChipVerticalPadding);

            chipLayout.addView(txtChip);
            // The text sits inside a horizontal LinearLayout that carries the background and the
            // flow margins, and only that wrapper goes into the flow.
            flwJobOpps.addView(chipLayout);
        }
    }


}

/*
 * Shows one project's profile: its title, date, category, description, location, contractor,
 * employer and logo, plus two progress rings for financial and physical progress. onCreate reads a
 * serialized Project from the intent extras, binds the views and calls bindProjectData, which
 * fills the labels, charts and logo from that object; an activity started without extras finishes
 * at once. setChartValues splits each progress figure evenly over a color array taken from
 * resources. Tapping the rate button opens a rating dialog whose result goes to the injected
 * presenter, and tapping the drop-down menu shows a fixed success toast.
 */
package com.caldario.shaludeh.ui.projectProfile;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Explode;
import android.transition.Transition;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.customDialogAppCompat.CustomRateDialog;
import com.caldario.shaludeh.ui.widget.imageSlider.ImageSlider;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.ShowMoreListContainer;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.txusballesteros.widgets.FitChart;
import com.txusballesteros.widgets.FitChartValue;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.BaseUser;
import unnamed.DefaultAvatar;
import unnamed.DialogManager;
import unnamed.DispatcherProvider;
import unnamed.ImageCache;
import unnamed.ImageItem;
import unnamed.ImageLoaderUtils;
import unnamed.PostDetailDispatcher;
import unnamed.AppConfigStore;
import unnamed.Project;
import unnamed.ProjectProfileMvpPresenter;
import unnamed.UserType;
import unnamed.ViewContract;
import androidx.core.view.ViewCompat;

public class ProjectProfileActivity extends BaseActivity implements ViewContract, OnMapReadyCallback {


    /**
     * Transition name given to the logo view, so a shared-element transition that uses the same
     * name can pair with it.
     */
    public static String avatarTransitionName = "avatar";

    @BindView(R.id.lblProjectTitle) public TextView lblProjectTitle;
    @BindView(R.id.lblProjectDate) public TextView lblProjectDate;
    @BindView(R.id.lblProjectCategoryValue) public TextView lblProjectCategoryValue;
    @BindView(R.id.lblProjectDesc) public TextView lblProjectDesc;

    @BindView(R.id.lblProjectLocationValue) public TextView lblProjectLocationValue;
    @BindView(R.id.lblMainContractorValue) public TextView lblMainContractorValue;
    @BindView(R.id.lblEmployerValue) public TextView lblEmployerValue;
    @BindView(R.id.fchFinancialProgress) public FitChart fchFinancialProgress;
    @BindView(R.id.fchPhysicalProgress) public FitChart fchPhysicalProgress;

    @BindView(R.id.lblFinancialPrgValue) public TextView lblFinancialPrgValue;
    @BindView(R.id.lblPhysicalPrgValue) public TextView lblPhysicalPrgValue;

    @BindView(R.id.imgProjectLogo) public AvatarImageView imgProjectLogo;
    @BindView(R.id.islProjectImages) public ImageSlider islProjectImages;
    @BindView(R.id.shmComments) public ShowMoreListContainer shmComments;
    @BindView(R.id.shmContributors) public ShowMoreListContainer shmContributors;
    @BindView(R.id.ddmProjectProfile) public DropDownMenu ddmProjectProfile;

    @BindView(R.id.fabRateProject) public FloatingActionButton fabRateProject;

    @Inject
    public Typeface typeface;
    /**
     * Set in onCreate from the intent extras under the key "project", then read by both
     * bindProjectData and showRateDialog.
     */
    public Project project;

    @Inject
    public DispatcherProvider<PostDetailDispatcher> ratingPresenter;
    public CustomRateDialog rateDialog;

    @Inject
    public ProjectProfileMvpPresenter<ViewContract> presenter;

    @Override
    public void setupViews() {
        // Injection must come before onAttach, because presenter is itself an injected field and
        // is null until then.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setChildPresenter(presenter);
    }


    public void bindProjectData() {

        // Window transitions and transition names need API 21 (LOLLIPOP), so older devices skip
        // this block and open without the enter animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Transition explode = new AutoTransition();
            getWindow().setEnterTransition(explode);
            ViewCompat.setTransitionName(imgProjectLogo, avatarTransitionName);
        }


        ArrayList<ImageItem> img = new ArrayList<>();
        islProjectImages.setImages(img, presenter);

        // The map loads asynchronously, and onMapReady is called back on this activity once the
        // map is available.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapUserLocation);
        mapFragment.getMapAsync(this);


        // Each chart takes its ring colors from an int array resource. The int cast drops any
        // fraction, so a progress of 45.7 shows as 45 in both the ring and the label.
        int[] financialChartValues = getResources().getIntArray(R.array.financial_progress_chart_values);
        setChartValues(fchFinancialProgress, (int) project.getFinancialProgress(), financialChartValues);
        this.lblFinancialPrgValue.setText(String.valueOf((int) project.getFinancialProgress()) + "%");

        int[] physicalChartValues = getResources().getIntArray(R.array.physical_progress_chart_values);
        setChartValues(fchPhysicalProgress, (int) project.getPhysicalProgress(), physicalChartValues);
        this.lblPhysicalPrgValue.setText(String.valueOf((int) project.getPhysicalProgress()) + "%");

        // A missing category or location shows an empty string instead of failing on a null
        // dereference.
        this.lblProjectCategoryValue.setText(project.getCategory() == null?"":project.getCategory().getTitle());
        this.lblProjectTitle.setText(project.getName());
        this.lblProjectLocationValue.setText(project.getLocation() != null? project.getLocation().getAddress():"");
        this.lblMainContractorValue.setText(AppUtils.getPersonName(project.getMainContractor()));
        this.lblEmployerValue.setText(AppUtils.getPersonName(project.getEmployer()));
        this.lblProjectDesc.setText(project.getDescription());
        this.lblProjectDate.setText(project.getDateStr());
        // The logo URL is built from the project's logo and DefaultAvatar.AVATAR_MEDIUM, and
        // ImageCache loads it into the logo view.
        ImageCache.getInstance().displayImage(ImageLoaderUtils.imageUrl(project.getLogo(), DefaultAvatar.AVATAR_MEDIUM), this.imgProjectLogo);

        if(project != null) {
            project.getDetails();
        }

    }

    public final void showRateDialog() {
        // The dialog rates a BaseUser built from the project's object id and name with type
        // PROJECT. It takes its options from the RATING_OPTION_LIST config value and passes the
        // chosen rating point to presenter.rateProject.
        rateDialog = new CustomRateDialog(this, BaseUser.builder().id(project.getObjectId()).setFullName(project.getName()).type(UserType.PROJECT).build(), null,
                presenter.getDataManager().getValue(AppConfigStore.RATING_OPTION_LIST),
                ratingPointDto -> presenter.rateProject(ratingPointDto));
        rateDialog.setAnchorView(fabRateProject);
        rateDialog.show();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    /**
     * Splits progress evenly across the colors: with progress 60 and three colors, each of the
     * three FitChartValue entries is 20.0, so the segments together still sum to 60. With an empty
     * colors array the loop adds nothing and the chart gets an empty list.
     */
    public final void setChartValues(FitChart fitChart, int progress, int[] colors)
    {
        ArrayList<FitChartValue> chartParams = new ArrayList<>();

        // every color gets an equal share of the progress value
        float partOfAll = (float) progress / colors.length;
        for (int i = 0; i < colors.length; i++)
        {
            FitChartValue value = new FitChartValue(partOfAll, colors[i]);
            chartParams.add(value);
        }

        fitChart.setValues(chartParams);
    }

    @OnClick({R.id.fabRateProject, R.id.ddmProjectProfile})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides which action runs; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.ddmProjectProfile:
                DialogManager.ToastHelper.showMessageWithType(this, "ثبت تخلف پروژه با موفقیت انجام شد", Toast.LENGTH_SHORT, DialogManager.ToastType.SUCCESS);
                break;
            case R.id.fabRateProject:
                showRateDialog();
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // On API 21 and above, an Explode exit transition is set before finishing.
        // supportFinishAfterTransition then runs the window transition where the platform supports
        // it and simply finishes otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition explode = new Explode();
            getWindow().setExitTransition(explode);
        }
        supportFinishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_profile);

        Bundle extras = getIntent().getExtras();
        // Without extras there is no project to show, so the activity closes and skips binding,
        // which would otherwise read a null project.
        if(extras == null)
        {
            finish();
        }
        else
        {
            project = (Project) extras.getSerializable("project");


            // Binding must run after setContentView, so the views exist, and before
            // bindProjectData, which writes into them.
            ButterKnife.bind(this);
            bindProjectData();

        }

    }


}

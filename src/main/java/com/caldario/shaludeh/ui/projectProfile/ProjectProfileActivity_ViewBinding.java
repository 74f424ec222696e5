/*
 * Wires ProjectProfileActivity to its layout. The constructor finds each annotated view in the
 * source view by id, checks its type and stores it in the matching activity field. It also
 * attaches click listeners to the rate button and the drop-down menu, and both listeners call
 * onViewClicked. unbind reverses this by clearing the fields and the listeners; it may run only
 * once per binding, after the constructor.
 */
package com.caldario.shaludeh.ui.projectProfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.caldario.shaludeh.ui.widget.imageSlider.ImageSlider;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.ShowMoreListContainer;
import com.nh.utils.widget.dropdownmenu.DropDownMenu;
import com.txusballesteros.widgets.FitChart;

public class ProjectProfileActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind; a null value here means the bindings are
     * already gone.
     */
    public ProjectProfileActivity target;

    /**
     * Kept apart from the activity field so unbind can still detach the listener after it has
     * nulled the activity's fields.
     */
    public View fabRateProjectView;

    public View ddmProjectProfileView;


    public ProjectProfileActivity_ViewBinding(ProjectProfileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted field name goes into that error message.
        target.islProjectImages = Utils.findRequiredViewAsType(source, R.id.islProjectImages, "field 'islProjectImages'", ImageSlider.class);
        target.imgProjectLogo = Utils.findRequiredViewAsType(source, R.id.imgProjectLogo, "field 'imgProjectLogo'", AvatarImageView.class);
        target.lblProjectTitle = Utils.findRequiredViewAsType(source, R.id.lblProjectTitle, "field 'lblProjectTitle'", TextView.class);
        target.lblProjectDate = Utils.findRequiredViewAsType(source, R.id.lblProjectDate, "field 'lblProjectDate'", TextView.class);
        target.lblProjectDesc = Utils.findRequiredViewAsType(source, R.id.lblProjectDesc, "field 'lblProjectDesc'", TextView.class);

        target.lblProjectCategoryValue = Utils.findRequiredViewAsType(source, R.id.lblProjectCategoryValue, "field 'lblProjectCategoryValue'", TextView.class);
        target.lblEmployerValue = Utils.findRequiredViewAsType(source, R.id.lblEmployerValue, "field 'lblEmployerValue'", TextView.class);
        target.lblMainContractorValue = Utils.findRequiredViewAsType(source, R.id.lblMainContractorValue, "field 'lblMainContractorValue'", TextView.class);
        target.lblProjectLocationValue = Utils.findRequiredViewAsType(source, R.id.lblProjectLocationValue, "field 'lblProjectLocationValue'", TextView.class);

        target.fchFinancialProgress = Utils.findRequiredViewAsType(source, R.id.fchFinancialProgress, "field 'fchFinancialProgress'", FitChart.class);
        target.fchPhysicalProgress = Utils.findRequiredViewAsType(source, R.id.fchPhysicalProgress, "field 'fchPhysicalProgress'", FitChart.class);

        target.lblFinancialPrgValue = Utils.findRequiredViewAsType(source, R.id.lblFinancialPrgValue, "field 'lblFinancialPrgValue'", TextView.class);
        target.lblPhysicalPrgValue = Utils.findRequiredViewAsType(source, R.id.lblPhysicalPrgValue, "field 'lblPhysicalPrgValue'", TextView.class);

        target.shmContributors = Utils.findRequiredViewAsType(source, R.id.shmContributors, "field 'shmContributors'", ShowMoreListContainer.class);
        target.shmComments = Utils.findRequiredViewAsType(source, R.id.shmComments, "field 'shmComments'", ShowMoreListContainer.class);

        // This view is both a field and a click source, so it is looked up once with
        // findRequiredView and then cast to DropDownMenu.
        View view = Utils.findRequiredView(source, R.id.ddmProjectProfile, "field 'ddmProjectProfile' and method 'onViewClicked'");
        target.ddmProjectProfile = Utils.castView(view, R.id.ddmProjectProfile, "field 'ddmProjectProfile'", DropDownMenu.class);
        this.ddmProjectProfileView = view;
        // DebouncingOnClickListener ignores repeat taps that come in quick succession. The
        // anonymous listener passes on the tapped view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.fabRateProject, "field 'fabRateProject' and method 'onViewClicked'");
        target.fabRateProject = Utils.castView(view, R.id.fabRateProject, "field 'fabRateProject'", FloatingActionButton.class);
        this.fabRateProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {

        ProjectProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind call fail at the check above, instead of
        // nulling the fields twice.
        this.target = null;

        target.islProjectImages = null;
        target.imgProjectLogo = null;
        target.lblProjectTitle = null;
        target.lblProjectDate = null;
        target.lblProjectDesc = null;

        target.lblProjectCategoryValue = null;
        target.lblEmployerValue = null;
        target.lblMainContractorValue = null;
        target.lblProjectLocationValue = null;

        target.fchFinancialProgress = null;
        target.fchPhysicalProgress = null;

        target.lblFinancialPrgValue = null;
        target.lblPhysicalPrgValue = null;

        target.shmContributors = null;
        target.shmComments = null;
        target.ddmProjectProfile = null;
        target.fabRateProject = null;

        // The listeners are anonymous classes that capture target, so removing them stops these
        // views from keeping the activity reachable.
        ddmProjectProfileView.setOnClickListener(null);
        ddmProjectProfileView = null;
        fabRateProjectView.setOnClickListener(null);
        fabRateProjectView = null;
    }
}

/*
 * Connects ProjectModifyActivity's view fields to views in a source tree by id, and clears them
 * again. The constructor looks up each view, failing at once if one is missing or of the wrong
 * type, and gives seven of them a click listener that forwards to target.onViewClicked. Those
 * seven views are kept in fields, so unbind can first null every bound field on the target and
 * then detach the listeners. unbind works once only.
 */
package com.caldario.shaludeh.ui.projectModify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.caldario.shaludeh.ui.widget.hintablespinner.HintableSpinner;
import com.caldario.shaludeh.ui.widget.showMoreListContainer.ShowMoreListContainer;
import com.nh.utils.widget.autoloading.AutoLoadingView;

public class ProjectModifyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null afterwards marks the bindings as already
     * cleared.
     */
    public ProjectModifyActivity target;

    /**
     * The seven clickable views, kept so unbind can still reach them to remove listeners after the
     * target's fields are nulled.
     */
    public View fabImagePickerView;
    public View cpiEmployerView;
    public View cpiContractorGeneralView;
    public View cpiContractorRetailView;
    public View cpiProjectLocationView;
    public View imgAttachPhotoView;
    public View imgAttachFileView;

    /**
     * source is the root whose descendants are searched. Each lookup throws if its id is missing,
     * so a layout lacking any of these views fails here rather than at first use.
     */
    public ProjectModifyActivity_ViewBinding(final ProjectModifyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: fetched untyped, cast into the target field, stored in
        // its own field, then given its listener.
        View view;
        target.imgProjectLogo = Utils.findRequiredViewAsType(source, R.id.img_project_logo, "field 'imgProjectLogo'", CircularImageView.class);
        // The description string names both the field and the click method, so a failed lookup
        // reports which binding needed the view.
        view = Utils.findRequiredView(source, R.id.fab_image_picker, "field 'fabImagePicker' and method 'onViewClicked'");
        target.fabImagePicker = Utils.castView(view, R.id.fab_image_picker, "field 'fabImagePicker'", FloatingActionButton.class);
        fabImagePickerView = view;
        // The debouncing listener filters rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same method, which tells the views apart by id.
                target.onViewClicked(v);
            }
        });
        target.txtProjectName = Utils.findRequiredViewAsType(source, R.id.txt_project_name, "field 'txtProjectName'", TextView.class);
        target.txtProjectDesc = Utils.findRequiredViewAsType(source, R.id.txt_project_desc, "field 'txtProjectDesc'", TextView.class);
        target.spnProjectCategory = Utils.findRequiredViewAsType(source, R.id.spn_project_category, "field 'spnProjectCategory'", HintableSpinner.class);
        target.lnrProjectDesc = Utils.findRequiredViewAsType(source, R.id.lnr_project_desc, "field 'lnrProjectDesc'", LinearLayout.class);
        target.imgProjectDescIcon = Utils.findRequiredViewAsType(source, R.id.img_project_desc_icon, "field 'imgProjectDescIcon'", ImageView.class);
        // A raw class is passed, so the generic Sponsor type of the field is not checked at
        // runtime.
        target.aclCharacterSearch = Utils.findRequiredViewAsType(source, R.id.acl_character_search, "field 'aclCharacterSearch'", AutoCompleteWithLoader.class);
        target.shmContributors = Utils.findRequiredViewAsType(source, R.id.shm_contributors, "field 'shmContributors'", ShowMoreListContainer.class);
        view = Utils.findRequiredView(source, R.id.cpi_employer, "field 'cpiEmployer' and method 'onViewClicked'");
        target.cpiEmployer = Utils.castView(view, R.id.cpi_employer, "field 'cpiEmployer'", ClusteringProjectItem.class);
        cpiEmployerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cpi_contractor_general, "field 'cpiContractorGeneral' and method 'onViewClicked'");
        target.cpiContractorGeneral = Utils.castView(view, R.id.cpi_contractor_general, "field 'cpiContractorGeneral'", ClusteringProjectItem.class);
        cpiContractorGeneralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cpi_contractor_retail, "field 'cpiContractorRetail' and method 'onViewClicked'");
        target.cpiContractorRetail = Utils.castView(view, R.id.cpi_contractor_retail, "field 'cpiContractorRetail'", ClusteringProjectItem.class);
        cpiContractorRetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cpi_project_location, "field 'cpiProjectLocation' and method 'onViewClicked'");
        target.cpiProjectLocation = Utils.castView(view, R.id.cpi_project_location, "field 'cpiProjectLocation'", ClusteringProjectItem.class);
        cpiProjectLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_attach_photo, "field 'imgAttachPhoto' and method 'onViewClicked'");
        target.imgAttachPhoto = Utils.castView(view, R.id.img_attach_photo, "field 'imgAttachPhoto'", ImageView.class);
        imgAttachPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_attach_file, "field 'imgAttachFile' and method 'onViewClicked'");
        target.imgAttachFile = Utils.castView(view, R.id.img_attach_file, "field 'imgAttachFile'", ImageView.class);
        imgAttachFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.atvImages = Utils.findRequiredViewAsType(source, R.id.atv_images, "field 'atvImages'", AutoLoadingView.class);
        target.rvAttachmentProjectModifiy = Utils.findRequiredViewAsType(source, R.id.rv_attachmentProjectModifiy, "field 'rvAttachmentProjectModifiy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled first, so a second unbind finds null and
        // throws.
        ProjectModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding these views once unbound.
        target.imgProjectLogo = null;
        target.fabImagePicker = null;
        target.txtProjectName = null;
        target.txtProjectDesc = null;
        target.spnProjectCategory = null;
        target.lnrProjectDesc = null;
        target.imgProjectDescIcon = null;
        target.aclCharacterSearch = null;
        target.shmContributors = null;
        target.cpiEmployer = null;
        target.cpiContractorGeneral = null;
        target.cpiContractorRetail = null;
        target.cpiProjectLocation = null;
        target.imgAttachPhoto = null;
        target.imgAttachFile = null;
        target.atvImages = null;
        target.rvAttachmentProjectModifiy = null;

        // Each listener is an anonymous class that refers to target, so removing it drops the
        // view's hold on the activity before the view field is nulled.
        fabImagePickerView.setOnClickListener(null);
        fabImagePickerView = null;
        cpiEmployerView.setOnClickListener(null);
        cpiEmployerView = null;
        cpiContractorGeneralView.setOnClickListener(null);
        cpiContractorGeneralView = null;
        cpiContractorRetailView.setOnClickListener(null);
        cpiContractorRetailView = null;
        cpiProjectLocationView.setOnClickListener(null);
        cpiProjectLocationView = null;
        imgAttachPhotoView.setOnClickListener(null);
        imgAttachPhotoView = null;
        imgAttachFileView.setOnClickListener(null);
        imgAttachFileView = null;
    }
}

/*
 * Screen that lists contributions to a project and lets the user add, edit and delete them through
 * a full-screen dialog. The injected presenter owns the items. initViews hands them to the list
 * view and its adapter. The floating button opens the dialog in add mode, while the adapter opens
 * it in edit mode. showContributorDialog inflates the dialog view into a shared field and binds
 * either the add or the edit behaviour. Both paths close through dismissDialog, which plays a
 * reverse reveal on that same field.
 */
package com.caldario.shaludeh.ui.projectModify.projectContributedModify;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Visibility;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appyvet.materialrangebar.RangeBar;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import javax.inject.Inject;

import unnamed.CompanyBuilder;
import unnamed.ItemCollection;
import unnamed.ListItem;
import unnamed.ListView2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RevealAnimation;
import unnamed.RevealType;
import unnamed.SimpleViewHolder;
import unnamed.User;
import com.jakewharton.rxbinding2.view.RxView;

public class ProjectContributedModifyActivity extends BaseActivity implements ListView2 {
    @BindView(R.id.atvParentList)
    public AutoLoadingView atvParentList;
    @BindView(R.id.fabAddContributedProject)
    public FloatingActionButton fabAddContributedProject;
    @BindView(R.id.mFabContainer)
    public CoordinatorLayout mFabContainer;
    @BindView(R.id.mControlsContainer)
    public ConstraintLayout mControlsContainer;

    @Inject
    public ItemCollection<ListView2> presenter;

    /**
     * Holds the most recently inflated dialog view. dismissDialog animates whatever this points
     * to, and showContributorDialog replaces it each time before the dialog is bound.
     */
    public View contributorDialogView;

    /**
     * Holder over the dialog layout, bound in its constructor and used by both the add and the
     * edit path.
     */
    public class DialogContributorItemViewHoldor extends SimpleViewHolder{
        @BindView(R.id.txtTiltleContributed)
        public EditText txtTiltleContributed;
        @BindView(R.id.txtPresenter)
        public EditText txtPresenter;
        @BindView(R.id.btnAddProjectContributed)
        public ShButton btnAddProjectContributed;
        @BindView(R.id.rabRateInProject)
        public RangeBar rabRateInProject;
        @BindView(R.id.rabCompany)
        public RadioButton rabCompany;
        @BindView(R.id.rabPerson)
        public RadioButton rabPerson;

        public DialogContributorItemViewHoldor(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public class DialogItemViewHolder extends SimpleViewHolder{

        @BindView(R.id.txtTiltleContributed)
        public EditText txtTiltleContributed;
        @BindView(R.id.txtPresenter)
        public EditText txtPresenter;
        @BindView(R.id.btnAddProjectContributed)
        public ShButton btnAddProjectContributed;

        protected DialogItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public final Visibility createSlideTransition(){
        // Stays null below Lollipop, where Slide is not available, so callers must allow a null
        // result.
        Visibility transition = null;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            Slide slide = new Slide();
            slide.setDuration(getResources().getInteger(R.integer.animation_duration));
            slide.setSlideEdge(Gravity.RIGHT);
            transition = slide;
        }
        return transition;
    }

    public void initViews() {

        // The cast below relies on the adapter returned here being an AdprojectContributedModify,
        // the class passed to setup.
        atvParentList.setup(presenter.getItems(), AdprojectContributedModify.class);
        ((AdprojectContributedModify)atvParentList.getAdapter()).setPresenter(presenter);

        // Each click opens the dialog in add mode. The index -1 and the null item are never read
        // on that path, since only bindEditDialog uses them.
        RxView.clicks(fabAddContributedProject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> showContributorDialog(true,-1,null));
    }

    public final void setupEnterTransition(){
        // Because of the nested checks, the transition is set only on Lollipop and later. On
        // KitKat it is built, yields null, and is discarded.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Visibility enterTransition = createSlideTransition();
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                getWindow().setEnterTransition(enterTransition);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contributed_project);
        ButterKnife.bind(this);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            setupEnterTransition();
        }

        // initViews dereferences presenter, which is only assigned by the injection in setupViews,
        // so that injection must have happened before this line.
        initViews();
    }

    @Override
    public void setupViews() {

        // Injection assigns presenter first, because attaching the view and registering the child
        // presenter both use the injected instance.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        setChildPresenter(presenter);
    }

    /**
     * Pre-fills the dialog from the existing item. On confirm, it sends a rebuilt item to the
     * presenter at the same index.
     */
    public void bindEditDialog(@NonNull View theDialogView, @NonNull final Dialog dialog, int index, @NonNull ListItem item){
        DialogContributorItemViewHoldor dialogContributorItemViewHoldor = new DialogContributorItemViewHoldor(theDialogView);
        dialog.setOnShowListener(dialogInterface ->{
            RevealAnimation.builder().setActivity(ProjectContributedModifyActivity.this)
                    .setStartView(fabAddContributedProject)
                    .setColor(R.color.colorPrimary2)
                    .setDialog(dialog)
                    .setDuration(700)
                    .setOpening(true)
                    .setRevealType(RevealType.FROMCLICK)
                    .setTargetView(theDialogView)
                    .start();
        });

        dialogContributorItemViewHoldor.txtTiltleContributed.setText(item.getTitle());
        // Only COMPANY and USER are handled. For any other type, no radio button is checked and
        // only the title is filled in.
        switch (item.getType()){
            case COMPANY:
                dialogContributorItemViewHoldor.rabCompany.setChecked(true);
                dialogContributorItemViewHoldor.txtPresenter.setText(item.getCompany().getDisplayName());
                // The left pin goes to index 1 and the right pin to the rate truncated to an int,
                // so a rate of 3.7 puts the right pin at index 3.
                dialogContributorItemViewHoldor.rabRateInProject.setRangePinsByIndices(1,(int)item.getRate());
                break;
            case USER:
                dialogContributorItemViewHoldor.rabPerson.setChecked(true);
                dialogContributorItemViewHoldor.txtPresenter.setText(item.getUser().getFullName());
                dialogContributorItemViewHoldor.rabRateInProject.setRangePinsByIndices(1,(int)item.getRate());
                break;
        }

        dialogContributorItemViewHoldor.btnAddProjectContributed.setOnClickListener(v -> {
            // The rebuilt item carries only the title, the right pin's text parsed with
            // Float.parseFloat, and a company or user holding just the typed name. No other field
            // of the original item is copied.
            if(dialogContributorItemViewHoldor.rabCompany.isChecked()){
                presenter.insertItem(ListItem.builder()
                        .setTitle(dialogContributorItemViewHoldor.txtTiltleContributed.getText().toString())
                        .setRate(Float.parseFloat(dialogContributorItemViewHoldor.rabRateInProject.getRightPinValue()))
                        .setCompany(CompanyBuilder.builder()
                                .setName(dialogContributorItemViewHoldor.txtPresenter.getText().toString())
                                .build())
                        .build(),index);
            }else if(dialogContributorItemViewHoldor.rabPerson.isChecked()){
                presenter.insertItem(ListItem.builder()
                        .setTitle(dialogContributorItemViewHoldor.txtTiltleContributed.getText().toString())
                        .setRate(Float.parseFloat(dialogContributorItemViewHoldor.rabRateInProject.getRightPinValue()))
                        .setUser(User.builder()
                                .fullName(dialogContributorItemViewHoldor.txtPresenter.getText().toString())
                                .build())
                        .build(),index);
            }
            // This is reached even when neither radio button is checked, in which case nothing is
            // sent to the presenter and the dialog just closes.
            dismissDialog(dialog);
        });
    }

    /**
     * Shows with the same reveal as the edit path, but on confirm the new item is appended through
     * addItem instead of being inserted at an index.
     */
    public void bindAddDialog(@NonNull View theDialogView, @NonNull final Dialog dialog){
        dialog.setOnShowListener(dialogInterface ->{
            RevealAnimation.builder().setActivity(ProjectContributedModifyActivity.this)
                    .setStartView(fabAddContributedProject)
                    .setColor(R.color.colorPrimary2)
                    .setDialog(dialog)
                    .setDuration(700)
                    .setOpening(true)
                    .setRevealType(RevealType.FROMCLICK)
                    .setTargetView(theDialogView)
                    .start();
        });

        // Nothing is pre-filled here, so the fields show whatever the inflated layout sets.
        DialogContributorItemViewHoldor dialogItemViewHolder = new DialogContributorItemViewHoldor(theDialogView);
        dialogItemViewHolder.btnAddProjectContributed.setOnClickListener(v -> {
            if(dialogItemViewHolder.rabCompany.isChecked()){
                presenter.addItem(ListItem.builder()
                        .setTitle(dialogItemViewHolder.txtTiltleContributed.getText().toString())
                        .setRate(Float.parseFloat(dialogItemViewHolder.rabRateInProject.getRightPinValue()))
                        .setCompany(CompanyBuilder.builder()
                                .setName(dialogItemViewHolder.txtPresenter.getText().toString())
                                .build())
                        .build());
            }else if(dialogItemViewHolder.rabPerson.isChecked()){
                presenter.addItem(ListItem.builder()
                        .setTitle(dialogItemViewHolder.txtTiltleContributed.getText().toString())
                        .setRate(Float.parseFloat(dialogItemViewHolder.rabRateInProject.getRightPinValue()))
                        .setUser(User.builder()
                                .fullName(dialogItemViewHolder.txtPresenter.getText().toString())
                                .build())
                        .build());
            }
            dismissDialog(dialog);
        });
    }

    public final void dismissDialog(@NonNull Dialog dialog){
        // Returns the button to state 0, pairing with the state 1 set when the dialog opened.
        fabAddContributedProject.setLineMorphingState(0,true);
        // No dismiss call is made here. Instead, the dialog is passed to a reveal run with
        // setOpening(false), from contributorDialogView back toward the button.
        RevealAnimation.builder().setActivity(ProjectContributedModifyActivity.this)
                .setTargetView(contributorDialogView)
                .setRevealType(RevealType.FROMCLICK)
                .setOpening(false)
                .setDuration(700)
                .setDialog(dialog)
                .setColor(R.color.colorPrimary2)
                .setStartView(fabAddContributedProject)
                .start();
    }

    /**
     * isAdd picks the path. When it is true, index and item are ignored. When it is false, item
     * must be non-null, because bindEditDialog reads it immediately.
     */
    public void showContributorDialog(boolean isAdd,int index,ListItem item){
        fabAddContributedProject.setLineMorphingState(1,true);
        contributorDialogView = View.inflate(this,R.layout.dialog_contributor_item,null);
        final Dialog dialog = new Dialog(this,R.style.MaterialDialogSheet);
        // Window features must be requested before setContentView, otherwise Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contributorDialogView);

        if(isAdd){
            bindAddDialog(contributorDialogView,dialog);
        }else{
            bindEditDialog(contributorDialogView,dialog,index,item);
        }
        // The back key is consumed on both press and release, but the dialog closes only on
        // ACTION_UP, so one press triggers one reverse reveal instead of two. Other keys return
        // false and keep their default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if(keyCode == KeyEvent.KEYCODE_BACK){
                if(keyEvent.getAction() == KeyEvent.ACTION_UP){
                    dismissDialog(dialog);
                }
                return true;
            }
            return false;
        });

        // A transparent window background leaves the inflated layout as the only visible surface
        // of the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onRetry() {

    }

}

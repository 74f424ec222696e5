/*
 * Shows a profile completion dialog that splits completion steps into two groups: each incomplete
 * step becomes a tappable row, and all completed steps are merged into one summary row with their
 * summed progress. The constructor stores its inputs and calls initView, which inflates and binds
 * the layout and then calls addProgressItems to build the rows. Tapping an incomplete row passes
 * its step to the supplied consumer and closes the dialog. The close icon also dismisses the
 * dialog.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.profileCompleteProgress.ProfileProgressView;
import com.rey.material.widget.ImageView;

import java.util.Collections;
import java.util.List;

import unnamed.BaseDialog;
import unnamed.ImageLoaderUtils;
import unnamed.ProfileCompletionStep;
import io.reactivex.functions.Consumer;
import unnamed.ProgressItem;

public class CustomDialogProgressProfile extends BaseDialog {

    @BindView(R.id.lnr_progress_incomplete)
    public LinearLayout lnrProgressIncomplete;

    @BindView(R.id.lnr_progress_completed)
    public LinearLayout lnrProgressCompleted;

    @BindView(R.id.img_close)
    public ImageView imgClose;

    @BindView(R.id.txt_title_profile_progress)
    public TextView txtTitleProfileProgress;

    @BindView(R.id.p_progress_view)
    public ProfileProgressView pProgressView;

    public Context context;
    public View contentView;

    public List<ProgressItem> progressItems;
    public Consumer<ProfileCompletionStep> onItemSelected;

    /**
     * Both fields are rebuilt at the start of every addProgressItems call: the joined titles of
     * the completed steps, and the sum of their progress values.
     */
    public StringBuilder progressLabels;
    public int totalProgress;

    /**
     * The list, callback and context are stored before initView runs, because addProgressItems
     * reads all three during construction.
     */
    public CustomDialogProgressProfile(Context context, List<ProgressItem> progressItems, Consumer<ProfileCompletionStep> onItemSelected) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.progressItems = progressItems;
        this.onItemSelected = onItemSelected;
        initView();
    }


    /**
     * Sorts the given list in place by step order, so an unmodifiable list makes Collections.sort
     * throw. Incomplete items become rows in lnrProgressIncomplete. Completed items only feed the
     * label and the total, which end up in one summary row in lnrProgressCompleted. Rows are
     * appended to both containers, and nothing here clears them first.
     */
    public final void addProgressItems(List<ProgressItem> progressItems) {
        progressLabels = new StringBuilder();
        totalProgress = 0;
        // sort items by their step order
        Collections.sort(progressItems, (lhs, rhs) -> Integer.compare(lhs.getStep().order, rhs.getStep().order));

        for (final ProgressItem progressItem : progressItems) {
            // Inflated with a null parent and attached later with addView, so each item gets its
            // own row view.
            View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_progress_incomplete, null);
            final FloatingActionButton fabAction = layoutView.findViewById(R.id.fab_statistics_page);
            final ConstraintLayout linearLayoutStatics = layoutView.findViewById(R.id.linear_layout_statics);
            TextView txtTitleTopic = layoutView.findViewById(R.id.txt_title_topic);
            TextView txtTitlePercent = layoutView.findViewById(R.id.txt_title_percent);
            if (!progressItem.isCompleted()) {
                // A step with percentage 15 shows as "15%", because the doubled percent sign in
                // the format is a literal.
                txtTitlePercent.setText(String.format("%s%%", String.valueOf(progressItem.getStep().percentage)));
                txtTitleTopic.setText(String.format("%s را تکمیل کنید", context.getString(progressItem.getStep().titleResId)));
                ImageLoaderUtils.animateBackgroundColor(fabAction, getContext().getResources().getColor(R.color.green_range_blue_700),
                        getContext().getResources().getColor(R.color.green_range_blue_700_darker));
                // Morph state 0 here and 1 in the summary row, together with the reversed color
                // animation, set the two kinds of row apart.
                fabAction.setLineMorphingState(0, true);

                // FAB taps are forwarded to the row, so both go through the single listener below.
                fabAction.setOnClickListener(v -> linearLayoutStatics.performClick());

                linearLayoutStatics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                        // Consumer.accept may throw a checked exception. If it does, the trace is
                        // printed and dismiss is skipped, so the dialog stays open.
                        try {
                            onItemSelected.accept(progressItem.getStep());
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                lnrProgressIncomplete.addView(layoutView);
            } else {
                // The separator is added whenever the label is already nonempty, before the ALL
                // check below.
                if (!TextUtils.isEmpty(progressLabels)) {
                    progressLabels.append(" \u060c\u200c");
                }
                // ALL is left out of both the total and the label. For example, completed steps
                // with progress 20 and 30 plus ALL give totalProgress 50.
                if (progressItem.getStep() != ProfileCompletionStep.ALL) {
                    totalProgress += progressItem.getProgress();
                    progressLabels.append(context.getString(progressItem.getStep().titleResId));
                }
            }
        }
        // This runs once after the loop, so the ring and the title show only the completed steps'
        // sum.
        pProgressView.setProfileProgress(totalProgress);
        txtTitleProfileProgress.setText(Html.fromHtml(context.getString(R.string.label_progress, String.valueOf(totalProgress))));
        // update progress label
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_progress_incomplete, null);
        FloatingActionButton fabAction = layoutView.findViewById(R.id.fab_statistics_page);
        TextView txtTitleTopic = layoutView.findViewById(R.id.txt_title_topic);
        TextView txtTitlePercent = layoutView.findViewById(R.id.txt_title_percent);
        ImageLoaderUtils.animateBackgroundColor(fabAction, getContext().getResources().getColor(R.color.green_range_blue_700_darker),
                getContext().getResources().getColor(R.color.green_range_blue_700));
        fabAction.setLineMorphingState(1, true);
        progressLabels.append(" ");
        progressLabels.append("تکمیل شده اند");
        // Drops the first character when the label begins with a comma followed by a space.
        txtTitleTopic.setText(progressLabels.toString().startsWith(", ") ?
                progressLabels.substring(1) : progressLabels);
        txtTitlePercent.setText(totalProgress + "%");
        lnrProgressCompleted.addView(layoutView);
    }

    /**
     * Order matters here. setContentView must come before ButterKnife.bind so the bound fields
     * resolve against the dialog's content. Binding must come before addProgressItems, which
     * writes into those views. contentView is inflated only on the first call.
     */
    public final void initView() {
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.dialog_progress_profile, null);
        }

        getStyleHelper().applyStyle(contentView);
        setContentView(contentView);
        ButterKnife.bind(this);
        addProgressItems(progressItems);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Only img_close is routed here, so every call dismisses the dialog.
     */
    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}

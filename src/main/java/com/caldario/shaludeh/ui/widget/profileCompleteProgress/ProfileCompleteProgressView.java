/*
 * A profile-completion panel that lists the unfinished profile steps, shows the summed percentage
 * of the finished ones and drives a ProfileProgressView bar. updateProgress is the main entry: it
 * sorts the steps, builds the text and the total, then pushes the total to the bar, the title, the
 * show-all row and the editor view passed in. Clicks on the show-all row and on the step text both
 * go to the single listener set through setOnClickProfileProgress.
 */
package com.caldario.shaludeh.ui.widget.profileCompleteProgress;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ProgressItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ProfileCompletionStep;
import unnamed.ProfileEditorView;
import unnamed.ProfileView;
import com.jakewharton.rxbinding2.view.RxView;

public class ProfileCompleteProgressView extends FrameLayout {

    @BindView(R.id.txtDescriptionProgress)
    public TextView txtDescriptionProgress;

    @BindView(R.id.pProgressView)
    public ProfileProgressView pProgressView;


    @BindView(R.id.txtProfileProgress)
    public TextView txtProfileProgress;

    @BindView(R.id.lnrShowAll)
    public LinearLayout lnrShowAll;

    /**
     * Placed before every unfinished step except the first one shown, so each step goes on its own
     * line.
     */
    public String separator = "\r\n";
    /**
     * Sum computed by the last updateProgress call; 0 before any call.
     */
    public int totalPercentage;
    /**
     * Read at click time, not at registration, so it may be set after construction as long as that
     * happens before the first click.
     */
    public ProgressClickListener listener;

    public int getFinalTotalCompeletePercentage() {
        return totalPercentage;
    }

    public TextView getTxtDescriptionProgress() {
        return txtDescriptionProgress;
    }

    public TextView getTxtProfileProgress() {
        return txtProfileProgress;
    }

    public ProfileProgressView getpProgressView() {
        return pProgressView;
    }

    public void setOnClickProfileProgress(ProgressClickListener listener) {
        this.listener = listener;
    }

    public void setTitleProgress(Spanned text) {
        // A null text is ignored and the previous title stays.
        if (text == null) return;
        txtDescriptionProgress.setText(text);
    }

    public void setContent(@LayoutRes int layoutId) {
        getContext();
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(layoutId, this));
    }

    public ProfileCompleteProgressView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ProfileCompleteProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ProfileCompleteProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public ProfileCompleteProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setContent(R.layout.view_profile_complete_progress);

        // throttleFirst passes the first click and drops any further ones within the next 200 ms;
        // the subscription is not stored.
        RxView.clicks(lnrShowAll).throttleFirst(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> listener.onProgressClicked());
        // Clicks on the step text are not throttled.
        txtProfileProgress.setOnClickListener(view -> listener.onProgressClicked());
    }

    public interface ProgressClickListener {
        void onProgressClicked();
    }

    public void updateProgress(List<ProgressItem> completion, ProfileEditorView<ProfileView> editorView) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // Sorts the caller's list in place by each step's order, so steps appear in that order in
        // the text.
        Collections.sort(completion, (o1, o2) -> Integer.compare(o1.getStep().order, o2.getStep().order));

        int totalPer = 0;

        for (int i = 0; i < completion.size(); i++) {
            try {
                ProgressItem item = completion.get(i);
                // Unfinished steps add a line of title plus the percentage defined on the step;
                // finished steps add the item's own percentage to the total instead.
                if (!item.isCompleted()) {
                    // The separator goes only between lines, never before the first one.
                    if (sb.length() != 0) {
                        sb.append(separator);
                    }
                    sb.append(getContext().getString(item.getStep().titleResId));
                    int per = item.getStep().percentage;
                    sb.append(" ").append(Html.fromHtml(getContext().getString(R.string.profile_wrong_item_per, per)));
                } else {
                    // The ALL step never counts. Example: finished steps worth 20 and 15 plus a
                    // finished ALL step give 35.
                    totalPer += item.getStep() != ProfileCompletionStep.ALL ? item.getPercentage().intValue() : 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        totalPercentage = totalPer;
        // The row shows only for totals strictly between 0 and 80: 35 shows it, while 0 and 80
        // hide it.
        lnrShowAll.setVisibility(totalPercentage > 0 && totalPercentage < 80 ? VISIBLE : GONE);
        pProgressView.setProfileProgress(totalPercentage);

        setTitleProgress(Html.fromHtml(getContext().getString(R.string.profile_complete_title, String.valueOf(totalPercentage))));
        txtProfileProgress.setText(sb);
        editorView.setCompletePercentage(totalPercentage);

        // The new text can change this view's size, so both a redraw and a relayout are requested.
        invalidate();
        requestLayout();
    }
}

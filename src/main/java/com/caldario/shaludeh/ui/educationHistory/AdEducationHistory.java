/*
 * Lists educational records, one row each, showing the organization, grade and field, and a
 * start-to-end year range. Each row has remove and edit buttons. Remove calls the injected
 * `removeAction` and, when it reports success, reloads the base adapter's `dataSource`. Edit hands
 * the record and its position to the hosting `EducationHistoryActivity`, which opens the edit
 * dialog.
 */
package com.caldario.shaludeh.ui.educationHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.Locale;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DateFormatter;
import unnamed.EducationContract;
import unnamed.EducationView;
import unnamed.EducationalRecord;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AdEducationHistory
        extends BaseAutoLoadingAdapter<EducationalRecord, AdEducationHistory.RecycleViewItemViewHolder> {

    /**
     * Must be set through `setRemoveAction` before any remove click, because the click handler
     * calls it without a null check.
     */
    public EducationContract<EducationView> removeAction;

    public void setRemoveAction(EducationContract<EducationView> removeAction) {
        this.removeAction = removeAction;
    }

    @Override
    public RecycleViewItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shadp_education_history, parent, false);

        return new RecycleViewItemViewHolder(itemView);
    }

    @Override
    public void onBindItem(RecycleViewItemViewHolder holder, int position, EducationalRecord educationalRecord) {
        // A record without an organization shows an empty name.
        holder.txtAdpEducationCenterName.setText(educationalRecord.getOrganization() != null ? educationalRecord.getOrganization().getName() : "");
        String degreeTitle = educationalRecord.getGrade() != null ? educationalRecord.getGrade().getTitle() : "";
        String fieldTitle = educationalRecord.getField() != null ? educationalRecord.getField().getTitle() : "";
        // Grade and field titles are joined by one space. For example, "Bachelor" and "Physics"
        // give "Bachelor Physics"; when both are missing the text is a single space.
        holder.txtAdpEducationDegree.setText(degreeTitle + " " + fieldTitle);

        // Only a positive start date is formatted as a year; null or 0 shows the placeholder
        // string instead.
        String commenceFrom = educationalRecord.getFromDate() != null && educationalRecord.getFromDate() > 0 ? DateFormatter.formatDate(educationalRecord.getFromDate(), DateFormatter.DateFormatType.YEAR) : getContext().getString(R.string.create_ticket_subcategory_placeholder);
        // `present` true wins and shows the today label. Otherwise a positive `toDate` is
        // formatted as a year, and null or 0 gives an empty end.
        String returnDate = (educationalRecord.present != null && educationalRecord.present) ? getContext().getString(R.string.sh_date_picker_today) : (educationalRecord.getToDate() != null && educationalRecord.getToDate() > 0 ? DateFormatter.formatDate(educationalRecord.getToDate(), DateFormatter.DateFormatType.YEAR) : "");
        // The two values fill the fixed format string in start, end order.
        holder.txtAdpEducationDate.setText(String.format(Locale.getDefault(), "از %s تا %s", commenceFrom, returnDate));

        // Listeners are set again on every bind, so a recycled holder always acts on the record it
        // currently shows.
        holder.btnAdpRemoveEducationHistory.setOnClickListener(v -> {
            removeAction.removeEducation(educationalRecord)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> {
                        if (status) {
                            // Only a true status triggers a reload; false leaves the list as is,
                            // and errors are just printed.
                            dataSource.loadFreshData();
                        }
                    }, Throwable::printStackTrace);
        });

        holder.btnAdpEditEducationHistory.setOnClickListener(v -> {
            // Edit opens only when both organization and field exist, because the dialog's edit
            // path reads their ids and titles without null checks. `position` is the value
            // captured at bind time.
            if (getContext() instanceof EducationHistoryActivity && educationalRecord.getOrganization() != null && educationalRecord.getField() != null) {
                ((EducationHistoryActivity) getContext()).showEditEducationDialog(position, educationalRecord);
            }
        });
    }



    public static class RecycleViewItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAdpEducationCenterName)
        public TextView txtAdpEducationCenterName;
        @BindView(R.id.txtAdpEducationDegree)
        public TextView txtAdpEducationDegree;
        @BindView(R.id.txtAdpEducationDate)
        public TextView txtAdpEducationDate;
        @BindView(R.id.btnAdpRemoveEducationHistory)
        public ShButton btnAdpRemoveEducationHistory;
        @BindView(R.id.btnAdpEditEducationHistory)
        public ShButton btnAdpEditEducationHistory;

        public RecycleViewItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * A paging adapter that turns each educational record into a row showing an organization name, a
 * grade-degree line, a year range and an organization avatar. onCreateViewHolder inflates the row
 * and the ViewHolder binds its views. onBindItem then fills those views from the record, treating
 * null or empty parts as blank text.
 */
package com.caldario.shaludeh.ui.widget.educationHistory;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.BaseUser;
import unnamed.DateFormatter;
import unnamed.EducationalRecord;
import unnamed.UserType;

public class AdEducationHistoryListView extends BaseAutoLoadingAdapter<EducationalRecord, AdEducationHistoryListView.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // attachToRoot is false because the RecyclerView adds the row itself, and parent only
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_education_histroy, parent, false);

        return new AdEducationHistoryListView.ViewHolder(view);
    }

    @Override
    public void onBindItem(final ViewHolder holder, int position, EducationalRecord educationHistory) {
        // A record with no organization shows an empty name.
        holder.lblOrganName.setText((educationHistory.getOrganization() != null) ? educationHistory.getOrganization().getName() : "");
        String descriptions;

        // Both titles must be non-null and non-empty. For example, grade "Bachelor" with degree
        // "Physics" gives "Bachelor-Physics", while a missing degree title leaves the line empty
        // rather than showing the grade alone.
        if (educationHistory.getGrade() != null && !TextUtils.isEmpty(educationHistory.getGrade().getTitle())
                && educationHistory.getDegree() != null && !TextUtils.isEmpty(educationHistory.getDegree().getTitle()))
            descriptions = String.format("%s-%s", educationHistory.getGrade().getTitle(), educationHistory.getDegree().getTitle());
        else
            descriptions = "";

        holder.lblGradeAndField.setText(descriptions);

        String fromDate = DateFormatter.formatDate(educationHistory.getStartDate(), DateFormatter.DateFormatType.YEAR);
        String expiredDate = "";

        // A null or zero end date counts as no end date, so an end date of 0 is never formatted.
        if (educationHistory.getEndDate() != null && educationHistory.getEndDate() > 0) {
            expiredDate = DateFormatter.formatDate(educationHistory.getEndDate(), DateFormatter.DateFormatType.YEAR);
        } else if (educationHistory.present != null && educationHistory.present) {
            expiredDate = getContext().getString(R.string.unlimited);
        }

        // An ongoing record always shows the "unlimited" text, even if an end date is set.
        if (educationHistory.present != null && educationHistory.present) {
            expiredDate = getContext().getString(R.string.unlimited);
        } else if (educationHistory.getEndDate() != null && educationHistory.getEndDate() > 0) {
            expiredDate = DateFormatter.formatDate(educationHistory.getEndDate(), DateFormatter.DateFormatType.YEAR);
        }

        // With no end date and present not true, expiredDate stays empty and the label reads
        // "(<start year> - )".
        String formattedText = String.format("(%s - %s)", fromDate, expiredDate);
        holder.lblFromToTime.setText(formattedText);

        // The avatar is set only when an organization exists. It is drawn as a verified company
        // user built from the organization's id, name, logo and logo thumbnail.
        if (educationHistory.getOrganization() != null) {
        BaseUser organUser = BaseUser.builder()
                .id(educationHistory.getOrganization().getId())
                .setName(educationHistory.getOrganization().getName())
                .avatar(educationHistory.getOrganization().getLogo())
                .setAvatarThumbnail(educationHistory.getOrganization().getLogoThumbnail())
                .setType(UserType.COMPANY)
                .setVerified(true)
                .build();

        holder.imgEducationHistoryImage.bindAvatar(organUser);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgEducationHistoryImage)
        public AvatarImageView imgEducationHistoryImage;
        @BindView(R.id.lblOrganName)
        public TextView lblOrganName;
        @BindView(R.id.lblGradeAndField)
        public TextView lblGradeAndField;
        @BindView(R.id.lblFromToTime)
        public TextView lblFromToTime;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the four annotated fields from itemView through the generated binding, which
            // throws if any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}

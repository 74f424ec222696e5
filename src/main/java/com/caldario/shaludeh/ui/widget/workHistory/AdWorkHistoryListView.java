/*
 * Adapter that shows one row per work-experience entry in a read-only history list.
 * onCreateViewHolder inflates a layout resource and the nested holder binds its views. onBindItem
 * fills in the company avatar and name, a bracketed date range, the position title and an
 * expandable description. A single expanded flag, shared by every row, decides whether
 * descriptions appear opened or collapsed. setExpanded rebinds everything so that rows already on
 * screen pick up a change.
 */
package com.caldario.shaludeh.ui.widget.workHistory;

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
import com.caldario.shaludeh.ui.widget.expandableTextView.ExpandableTextView;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DateFormatter;
import unnamed.ExperienceListItem;
import unnamed.Organization;
import unnamed.PersonInfo;
import unnamed.UserType;

public class AdWorkHistoryListView extends BaseAutoLoadingAdapter<ExperienceListItem, AdWorkHistoryListView.ViewHolder> {
    /**
     * Applies to all rows at once and is read again on each bind, not stored per item.
     */
    public boolean expanded = false;

    public void setExpanded(boolean value) {
        this.expanded = value;
        // Without a full refresh, only rows bound later would show the new expansion state.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindItem(final AdWorkHistoryListView.ViewHolder holder, final int position, final ExperienceListItem item) {
        Organization itemOrganization = item.getOrganization();
        if (itemOrganization != null) {
            final Organization organization = item.getOrganization();
            // A missing name or subtitle becomes an empty string. The organization's user is
            // passed only when it has a non-empty avatar URL; otherwise null is passed.
            holder.imgWorkHistoryImage.bindAvatar((PersonInfo.builder()
                    .setName((!TextUtils.isEmpty(organization.getName())) ? organization.getName() : "")
                    .setSubtitle((organization.getSubtitle() != null) ? organization.getSubtitle() : "")
                    .setType(UserType.COMPANY)
                    .setUser((organization.getUser() != null && !TextUtils.isEmpty(organization.getUser().getAvatarUrl())) ?
                            organization.getUser() : null))
                    .build());

            holder.lblCompanyName.setText((organization.getDisplayName() != null) ? organization.getDisplayName() : "");
        } else {
            item.resetOrganization();
            // With no organization the avatar is still bound with blank fields, so a recycled
            // holder does not keep the previous row's company image and name.
            holder.imgWorkHistoryImage.bindAvatar(PersonInfo.builder()
                    .setName("")
                    .setSubtitle("")
                    .setType(UserType.COMPANY)
                    .setUser(null)
                    .build());
            holder.lblCompanyName.setText("");
        }

        // A start date counts as set only when it is non-null and positive; zero or a negative
        // value gives an empty string.
        String startDate = (item.getStartDate() != null && item.getStartDate() > 0) ? DateFormatter.formatDate(item.getStartDate(), DateFormatter.DateFormatType.YEAR_MONTH) : "";
        String endDate;
        if (item.getEndDate() != null && item.getEndDate() > 0) {
            endDate = DateFormatter.formatDate(item.getEndDate(), DateFormatter.DateFormatType.YEAR_MONTH);
        } else {
            endDate = (item.current != null && item.current) ? getContext().getString(2131755557) : "";
        }
        // The current flag wins over any end date: an entry marked current that also has an end
        // date still shows the current-position string resource. Otherwise a positive end date is
        // formatted. With neither, the end part stays empty, so a row with no dates reads "( - )".
        endDate = (item.current != null && item.current) ? getContext().getString(2131755557) : ((item.getEndDate() != null && item.getEndDate() > 0) ? DateFormatter.formatDate(item.getEndDate(), DateFormatter.DateFormatType.YEAR_MONTH) : endDate);
        holder.lblFromToTime.setText(String.format("(%s - %s)", startDate, endDate));

        holder.lblTitle.setText((item.getPosition() != null && item.getPosition().getTitle() != null) ? item.getPosition().getTitle() : "");

        // Expansion is set again on every bind because holders are recycled between rows.
        if (expanded) holder.lblDescription.expand();
        else holder.lblDescription.collapse();

        holder.lblDescription.setText((!TextUtils.isEmpty(item.getDescription()) ? item.getDescription() : ""));
    }

    @Override
    public AdWorkHistoryListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.getContext())
                .inflate(2131493043, parent, false);

        return new AdWorkHistoryListView.ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgWorkHistoryImage)
        public AvatarImageView imgWorkHistoryImage;
        @BindView(R.id.lblCompanyName)
        public TextView lblCompanyName;
        @BindView(R.id.lblFromToTime)
        public TextView lblFromToTime;
        @BindView(R.id.lblTitle)
        public TextView lblTitle;
        @BindView(R.id.lblDescription)
        public ExpandableTextView lblDescription;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Holds the views of one work-history row: image, title, description, rating bar and rank label.
 * Its ViewBinding class assigns them.
 */
package com.caldario.shaludeh.ui.widget.contributedProjectsListView;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdContributedProjectsListView$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgWorkHistoryImage)
    public AvatarImageView imgWorkHistoryImage;
    @BindView(R.id.lblWorkHistoryDesc)
    public TextView lblWorkHistoryDesc;
    @BindView(R.id.lblWorkHistoryRank)
    public TextView lblWorkHistoryRank;
    @BindView(R.id.lblWorkHistoryTitle)
    public TextView lblWorkHistoryTitle;
    @BindView(R.id.rtbWorkHistoryRank)
    public RatingBar rtbWorkHistoryRank;

    protected AdContributedProjectsListView$ViewHolder(View itemView) {
        super(itemView);
    }
}

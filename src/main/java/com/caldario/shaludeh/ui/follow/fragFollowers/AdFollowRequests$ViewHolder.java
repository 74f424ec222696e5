/*
 * Holds the three views of one follow-request row (a follow button, an avatar and a name label)
 * for a RecyclerView. The constructor only hands the row to the base class; the fields are
 * assigned by AdFollowRequests$ViewHolder_ViewBinding.
 */
package com.caldario.shaludeh.ui.follow.fragFollowers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFollowRequests$ViewHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.fabDoFollow)
    public FloatingActionButton fabDoFollow;
    @BindView(R.id.imgFollowIcon)
    public AvatarImageView imgFollowIcon;
    @BindView(R.id.lblFollowName)
    public TextView        lblFollowName;

    protected AdFollowRequests$ViewHolder (View itemView)
    {
        super(itemView);
    }
}

/*
 * Row holder with an avatar and two labels annotated for ButterKnife. The constructor does not
 * bind them, so they stay null until a separate binding object fills them.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFixFollowersList$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgFollowIcon)
    public AvatarImageView imgFollowIcon;
    @BindView(R.id.lblFollowName)
    public TextView lblFollowName;
    @BindView(R.id.lblStatus)
    public TextView lblStatus;

    protected AdFixFollowersList$ViewHolder(View itemView) {
        super(itemView);
    }
}

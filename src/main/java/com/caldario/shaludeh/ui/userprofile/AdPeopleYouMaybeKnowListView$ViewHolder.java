/*
 * Row holder with an avatar, a name label, a description label, a floating button, a constraint
 * container and a checkable layout, all annotated for ButterKnife. The constructor binds nothing,
 * so each field stays null until a binding object sets it; code that reads a field before then
 * gets null.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdPeopleYouMaybeKnowListView$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgFollowAvatar)
    public AvatarImageView imgFollowAvatar;
    @BindView(R.id.lblFollowName)
    public TextView lblFollowName;
    @BindView(R.id.lblFollowDesc)
    public TextView lblFollowDesc;
    @BindView(R.id.fabConfirm)
    public FloatingActionButton fabConfirm;
    @BindView(R.id.rlFollower)
    public ConstraintLayout rlFollower;
    @BindView(R.id.checkable_layout)
    public CheckableLayout checkableLayout;

    protected AdPeopleYouMaybeKnowListView$ViewHolder(View itemView) {
        super(itemView);
    }
}

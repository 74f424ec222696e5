/*
 * Recycler row holder for one avatar choice: an avatar image plus a checkable layout, both filled
 * in by its view-binding class.
 */
package com.caldario.shaludeh.ui.startMyCV;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;
import com.nh.utils.widget.CheckableLayout;

public class AdAvatarTemplate$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgAvatar)
    public AvatarImageView imgAvatar;
    @BindView(R.id.checkableLayout)
    public CheckableLayout checkableLayout;

    protected AdAvatarTemplate$ViewHolder(View itemView) {
        super(itemView);
    }
}

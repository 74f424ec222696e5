/*
 * Row holder exposing an avatar and a name label for ButterKnife. The constructor only calls
 * super, so both fields stay null until a binding object fills them.
 */
package com.caldario.shaludeh.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFollowerAndConnectionList$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgFollowerAvatar)
    public AvatarImageView imgFollowerAvatar;
    @BindView(R.id.lblFollowerName)
    public TextView lblFollowerName;

    protected AdFollowerAndConnectionList$ViewHolder(View itemView) {
        super(itemView);
    }
}

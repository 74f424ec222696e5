/*
 * Row holder for a suggested-followee item with an avatar, a name and a follow button.
 */
package com.caldario.shaludeh.ui.follow.fragFollowee;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdFolloweeSuggestions$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.imgFollowIcon)
  public AvatarImageView imgFollowIcon;
  @BindView(R.id.lblFollowName)
  public TextView lblFollowName;
  @BindView(R.id.fabDoFollow)
  public FloatingActionButton fabDoFollow;

  /**
   * Does not bind itself, so the fields stay null until the generated binding class fills them.
   */
  protected AdFolloweeSuggestions$ViewHolder(View itemView) {
    super(itemView);
  }
}

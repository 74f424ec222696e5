/*
 * Holds the avatar image and the two text labels of a character row, which its binding class fills
 * in.
 */
package com.caldario.shaludeh.ui.common;

import android.widget.TextView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.widget.AvatarImageView;

public class AdfCharacter$ViewHolder {

    @BindView(R.id.img_avatar)
    public AvatarImageView imgAvatar;

    @BindView(R.id.lbl_name)
    public TextView lblName;

    @BindView(R.id.lbl_subTitle)
    public TextView lblSubTitle;
}

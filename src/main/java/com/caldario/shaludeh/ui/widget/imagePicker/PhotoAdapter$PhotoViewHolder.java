/*
 * Holds one photo row's image view and checkbox, which its ViewBinding class looks up by id.
 */
package com.caldario.shaludeh.ui.widget.imagePicker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldario.shaludeh.R;
import com.rey.material.widget.CheckBox;

/**
 * The two fields stay null until a binding fills them.
 */
public class PhotoAdapter$PhotoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;

    @BindView(R.id.v_selected)
    public CheckBox vSelected;

    protected PhotoAdapter$PhotoViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Turns Employment items into personnel rows for an auto-loading list. onCreateViewHolder inflates
 * the item layout, and the nested holder binds its own views. onBindItem then fills the name,
 * avatar and description for each item. The name comes from the linked person when there is one,
 * otherwise from the employment's own full name.
 */
package com.caldario.shaludeh.ui.widget.personnelListView;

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

import unnamed.BaseAutoLoadingAdapter;
import unnamed.Employment;
import unnamed.PersonInfo;

public class AdPersonnelListView extends BaseAutoLoadingAdapter<Employment, AdPersonnelListView.ViewHolder> {
    public AdPersonnelListView() {
        super();
    }
    @Override
    public AdPersonnelListView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        // Passing attachToRoot as false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_personnel , parent , false);
        return new AdPersonnelListView.ViewHolder(view);
    }

    @Override
    public void onBindItem(AdPersonnelListView.ViewHolder holder , int position , Employment item) {

        PersonInfo person = item.getUser();
        if(person!=null){
            holder.lblPersonnelName.setText(item.getUser().getFullName());
            holder.imgPersonnelAvatar.bindAvatar(item.getUser());
        }else{
            // A null or empty full name becomes an empty string, so the label is reset on every
            // bind.
            holder.lblPersonnelName.setText(!TextUtils.isEmpty(item.getFullName()) ? item.getFullName() : "");

        }

        // Only the first job position's title is shown, so positions [Manager, Lead] display
        // "Manager". A null or empty list gives an empty description.
        holder.lblPersonnelDesc.setText(item.getJobPositions() != null && item.getJobPositions().size() > 0 ? item.getJobPositions().get(0).getTitle(): "");
        holder.itemView
                .setOnClickListener(view -> {

                });
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPersonnelAvatar)
        public AvatarImageView imgPersonnelAvatar;

        @BindView(R.id.lblPersonnelName)
        public TextView lblPersonnelName;

        @BindView(R.id.lblPersonnelDesc)
        public TextView lblPersonnelDesc;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}

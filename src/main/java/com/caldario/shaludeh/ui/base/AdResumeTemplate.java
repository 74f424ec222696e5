/*
 * Shows resume templates in a list that pages through BaseAutoLoadingAdapter, one row per
 * ProfileTemplate. Each bound row gets a preview image from the image cache, the template name,
 * and a lock overlay shown for locked templates. Holders are recycled, so every bind resets the
 * overlay before deciding it again.
 */
package com.caldario.shaludeh.ui.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.caldario.shaludeh.R;
import com.lid.lib.LabelImageView;
import com.nh.utils.widget.CheckableLayout;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.DefaultAvatar;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.ProfileTemplate;

public class AdResumeTemplate extends BaseAutoLoadingAdapter<ProfileTemplate, AdResumeTemplate.ViewHolder> {

    @Override
    public void initialize() {
        // Sets the paging size used by the base adapter to one.
        setPageSize(1);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, ProfileTemplate template) {
        // Hidden first so a recycled row that showed a locked template does not keep its overlay
        // for an unlocked one.
        holder.frmLockTemplate.setVisibility(View.GONE);
        if (holder.frmLockTemplate.getVisibility() != View.VISIBLE) {
            // A template without an explicit lock flag is treated as locked
            if (template.isLocked() == null || template.isLocked()) {
                holder.frmLockTemplate.setVisibility(View.VISIBLE);
                // The label colour is only changed on locked rows and is never set back on
                // unlocked ones.
                holder.lblImageView.setLabelTextColor(getContext().getResources().getColor(2131100203));
            }
        }

        // A template with no image or an empty URL loads an empty string; otherwise the URL goes
        // through ImageLoaderUtils with the resume-template default.
        ImageCache.with(getContext()).load(template.getImage() != null && !TextUtils.isEmpty(template.getImage().getUrl()) ? ImageLoaderUtils.imageUrl(template.getImage().getUrl(), DefaultAvatar.RESUME_TEMPLATE) : "").into(holder.imgResumeTemplate);
        // A null or empty template name shows as an empty label.
        holder.lblContactName.setText(!TextUtils.isEmpty(template.getName()) ? template.getName() : "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without being attached, leaving that to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(2131493032, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkableLayout)
        public CheckableLayout checkableLayout;
        @BindView(R.id.imgResumeTemplate)
        public RoundedImageView imgResumeTemplate;
        @BindView(R.id.lblContactName)
        public TextView lblContactName;
        @BindView(R.id.frmLockTemplate)
        public FrameLayout frmLockTemplate;
        @BindView(R.id.lblImageView)
        public LabelImageView lblImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

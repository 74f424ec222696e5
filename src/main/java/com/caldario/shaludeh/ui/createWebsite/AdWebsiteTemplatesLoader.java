/*
 * Supplies the rows of the horizontal template list: each WebsiteTemplateSample becomes a row
 * showing its template logo, loaded from the presenter's media base URL, and a label made of a
 * localized prefix and the template title. Tapping a row opens the sample website's URL, built on
 * the presenter's website base URL. The presenter must be set through setPresenter before any row
 * is bound or tapped, because both binding and clicks read base URLs from it.
 */
package com.caldario.shaludeh.ui.createWebsite;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.AppUtils;
import unnamed.BaseAutoLoadingAdapter;
import unnamed.CreateWebsiteMvpPresenter;
import unnamed.ImageCache;
import unnamed.WebsiteTemplate;
import unnamed.WebsiteTemplateSample;

public class AdWebsiteTemplatesLoader extends BaseAutoLoadingAdapter<WebsiteTemplateSample, AdWebsiteTemplatesLoader.ViewHolder> {


    public CreateWebsiteMvpPresenter presenter;

    @Override
    public void initialize() {
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    public void setPresenter(CreateWebsiteMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.ad_website_template, parent, false));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, WebsiteTemplateSample item) {
        final WebsiteTemplate template = item.getTemplate();
        // The logo URL is the media base, a fixed asset path and the logo file name, so a logo
        // file "a.png" ends the URL with "/website-template-logos/a.png".
        String url = presenter.getMediaBaseUrl() + "/media/assets/website-template-logos/" + template.getLogo().getFileName();
        ImageCache.getInstance().loadImage(url, holder.imgTemplateLogo);
        // The label is the localized prefix, one space, then the title.
        HeapInternal.suppress_android_widget_TextView_setText(holder.lblTemplateName,
                String.format("%s%s", getContext().getString(R.string.coll_name) + " ", template.getTitle()));
        // Holders are recycled, so each bind replaces the previous listener with one for the
        // current item's URL and title.
        holder.itemView.setOnClickListener(createClickListener(item.getWebsite().getUrl(), template.getTitle()));
    }

    public final View.OnClickListener createClickListener(final String itemUrl, final String templateTitle) {
        return (View view) -> {
            // A row whose template title is null or empty does nothing when tapped.
            if (!TextUtils.isEmpty(templateTitle)) {
                AppUtils.openUriWithChrome(getContext(), Uri.parse(presenter.getWebsiteBaseUrl() + "/" + itemUrl));
            }

        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_template_logo)
        public CircleImageView imgTemplateLogo;
        @BindView(R.id.lbl_template_name)
        public TextView lblTemplateName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from the row view; both ids must exist in the row
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a company's services as list items, each with a picture and a title, on top of the
 * auto-loading adapter base. Each bound item gets two tap handlers. Tapping the picture opens a
 * full-screen pager over every loaded service that has a first image. Tapping the remove icon
 * sends a removal request through the presenter and reloads the company's service query when the
 * request succeeds. The remove handler reads presenter and companyId, so both must be set through
 * their setters before the user can tap remove.
 */
package com.caldario.shaludeh.ui.companyServices;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAutoLoadingAdapter;
import unnamed.FullScreenImage;
import unnamed.ImageCache;
import unnamed.ImageLoaderUtils;
import unnamed.Avatar;
import io.reactivex.functions.Consumer;
import unnamed.DefaultAvatar;
import unnamed.PrimaryHandler;
import unnamed.ServiceInfo;
import unnamed.ServiceRegistry;
import unnamed.ServiceRemoveDto;

public class AdCompanyService extends BaseAutoLoadingAdapter<ServiceInfo, AdCompanyService.ViewHolder> {

    /**
     * Shared with the hosting activity; here it is used only to remove a service and to reload the
     * list.
     */
    public ServiceRegistry<PrimaryHandler> presenter;
    public String companyId;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_service, parent, false);
        return new ViewHolder(view);
    }

    public void setPresenter(ServiceRegistry<PrimaryHandler> presenter) {
        this.presenter = presenter;
    }

    public void setCompanyId(String id){
        this.companyId = id;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindItem(ViewHolder holder, int position, ServiceInfo serviceInfo) {

        // The remove icon is made visible only when the adapter's context is
        // CompanyServicesActivity.
        if (getContext() instanceof CompanyServicesActivity)
            holder.imgRemove.setVisibility(View.VISIBLE);

        if (serviceInfo != null) {

            // The first image's URL goes through ImageLoaderUtils.imageUrl with the medium product
            // default. With no images, a null first image or an empty URL, an empty string is
            // passed to the cache instead.
            String image = (serviceInfo.getImages() != null && serviceInfo.getImages().size() > 0
                    && serviceInfo.getImages().get(0) != null && !TextUtils.isEmpty(serviceInfo.getImages().get(0).getUrl()))
                    ? ImageLoaderUtils.imageUrl(serviceInfo.getImages().get(0).getUrl(), DefaultAvatar.PRODUCT_SERVICE_MEDIUM) : "";
            ImageCache.getInstance().load(image, holder.imgCompanyProduct);

            // A null or empty title is shown as an empty string.
            HeapInternal.suppress_android_widget_TextView_setText(holder.txtCompanyProduct,
                    (!TextUtils.isEmpty(serviceInfo.getTitle())) ? serviceInfo.getTitle(): "");
        }

        holder.imgCompanyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ArrayList<FullScreenImage> list = new ArrayList<>();
                // The full-screen list holds only items with a non-null first image, and a blank title
                // becomes "". The tapped item's index within that list goes along as the start index.
                List<ServiceInfo> services = dataSource.getItems();
                // Stays 0 when the tapped item has no first image, so the pager then opens at the
                // first collected image. For example, with items A (image), B (no image) and C
                // (image), tapping C at position 2 builds the list [A, C] with start 1.
                int start = 0;
                for (int i = 0; i < services.size(); i++){
                    ServiceInfo service = services.get(i);
                    if (service.getImages() != null && service.getImages().size() > 0
                            && service.getImages().get(0) != null) {
                        if (i == position)
                            start = list.size();
                        list.add(FullScreenImage.builder()
                                .setUrl(service.getImages().get(0).getUrl())
                                .setTitle((!TextUtils.isEmpty(service.getTitle()))? service.getTitle() : "").build());
                    }
                }
                getContext().startActivity(FullScreenViewPagerActivity.createIntent(getContext(), list, start));
            }
        });

        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Pairs the adapter's companyId with the tapped service's id, which is read from
                // serviceInfo at tap time.
                ServiceRemoveDto removeRequest = ServiceRemoveDto.builder()
                        .setCompanyId(companyId)
                        .setServiceId(serviceInfo.getServiceId()).build();
                // On true the whole service query for the company is reloaded. False leaves the
                // list as it is, and errors are only printed.
                presenter.removeService(removeRequest).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean removed) {
                        if (removed)
                            presenter.findServices(companyId).reload();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_company_product)
        public RoundedImageView imgCompanyProduct;
        @BindView(R.id.txt_company_product)
        public TextView txtCompanyProduct;
        @BindView(R.id.img_remove)
        public ImageView imgRemove;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the item view using the ViewHolder_ViewBinding class
            // in this package.
            ButterKnife.bind(this, itemView);
        }
    }
}

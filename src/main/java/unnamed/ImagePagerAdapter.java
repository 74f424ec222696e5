/*
 * ViewPager adapter that shows one image page per Avatar in items. Each image loads through
 * ImageCache, and a listener picks the scale type once it knows the loaded image's shape. A tap on
 * an image is debounced. On a post or product detail screen it opens a full-screen pager of all
 * the images; anywhere else it calls the optional OnImageClickListener. Pages are inflated when
 * the pager asks for them and removed from the container when it destroys them. displayMode feeds
 * the URL built for each page, so setDisplayMode only affects pages instantiated after the call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.caldario.shaludeh.R;

import com.caldario.shaludeh.ui.fullScreenViewPager.FullScreenViewPagerActivity;
import com.caldario.shaludeh.ui.postDetail.PostDetailActivity;
import com.caldario.shaludeh.ui.productAndService.ProductAndServiceDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ImagePagerAdapter extends PagerAdapter {
    public Context context;

    /**
     * The constructors replace this with the caller's list, so the adapter reads that list itself
     * and not a copy.
     */
    public List<Avatar> items = new ArrayList<>();

    /**
     * Passed to ImageLoaderUtils.imageUrl each time a page is instantiated. Pages already built
     * keep the URL they were loaded with.
     */
    public DefaultAvatar displayMode = DefaultAvatar.POST_DEFAULT;

    /**
     * Stays null with the two-argument constructor, so a tap outside the detail screens then does
     * nothing.
     */
    public OnImageClickListener listener;

    public ImagePagerAdapter(List<Avatar> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public ImagePagerAdapter(List<Avatar> items, Context context, OnImageClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so comparing by identity
        // matches a page to its view.
        return (view == object);
    }

    @SuppressLint("CheckResult")
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View itemView = inflater.inflate(R.layout.item_swipe, container, false);
        final ImageView image = itemView.findViewById(R.id.imageViewFullScreen);
        RelativeLayout layerText = itemView.findViewById(R.id.layoutOverlayContent);
        Avatar avatar = items.get(position);

        // CENTER_INSIDE applies only until the drawable arrives; onResourceReady then sets the
        // final scale type.
        ImageCache.getInstance().load(ImageLoaderUtils.imageUrl(avatar.getUrl(), displayMode),
            image,
            ImageOptions.builder()
                .scaleType(ImageScaleType.CENTER_INSIDE).build(), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // With a null resource this returns false and leaves the view as it is.
                    // Otherwise it sets the drawable itself and returns true.
                    if (resource == null) return false;
                    // Width over height as a float. A 1200x800 image gives 1.5 and is cropped to
                    // fill the page, while an 800x800 one gives 1.0 and is fitted whole. A
                    // drawable with no intrinsic size reports -1 for both, which also gives 1.0
                    // and FIT_CENTER.
                    float aspectRatio = resource.getIntrinsicWidth() / (float) resource.getIntrinsicHeight();
                    if (aspectRatio > 1) {
                        //ảnh ngang hơn một chút thì có thể crop
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                    image.setImageDrawable(resource);
                    return true;
                }
            }
        );

        // debounce passes a tap on only after 200 ms with no further tap, so a quick double tap
        // acts once. It emits on a computation thread, so observeOn brings the handler back to the
        // main thread before it starts an activity or calls the listener.
        RxView.clicks(image)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object -> {
                if (context instanceof PostDetailActivity || context instanceof ProductAndServiceDetailsActivity) {
                    ArrayList<FullScreenImage> fullscreenImages = new ArrayList<>();
                    // Builds the full-screen list from every item. Items with a null URL are
                    // skipped, and a null or empty caption becomes an empty string.
                    for (Avatar item : items) {
                        if (item.getUrl() != null) {
                            fullscreenImages.add(
                                FullScreenImage.builder().url(item.getUrl()).caption(!TextUtils.isEmpty(item.getCaption()) ? item.getCaption() : "").build()
                            );
                        }
                    }
                    // Passes this page's position so the full-screen pager can open at the tapped
                    // image.
                    context.startActivity(FullScreenViewPagerActivity.createIntent(context, fullscreenImages, position));
                } else {
                    if (listener != null) {
                        listener.onImageClick();
                    }
                }
            });

        // The view was inflated with attachToRoot false, so it is added here; PagerAdapter expects
        // instantiateItem to add the page itself.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    public void setDisplayMode(DefaultAvatar displayMode) {
        this.displayMode = displayMode;
    }

    public interface OnImageClickListener {
        void onImageClick();
    }
}

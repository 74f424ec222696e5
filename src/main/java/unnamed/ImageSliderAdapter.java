/*
 * Shows a list of ImageItem entries as ViewPager pages, each an inflated layout holding an image
 * loaded through ImageCache and a title. fromPairs builds the items from (address, title) pairs.
 * instantiateItem creates and attaches a page view, and destroyItem detaches it. The scale type is
 * read when each page is created, so setScaleType affects only pages created afterwards, while the
 * click listener is read when a click happens.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image slider adapter
 */

public class ImageSliderAdapter extends PagerAdapter {

    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * show up in getCount().
     */
    public List<ImageItem> images = new ArrayList<>();
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public OnImageClickListener listener;

    public ImageSliderAdapter(List<ImageItem> images) {
        this.images = images;
    }

    /**
     * Slides given as (image address, title) pairs.
     */
    public static ImageSliderAdapter fromPairs(List<Pair<String, String>> slides) {
        List<ImageItem> items = new ArrayList<>();
        for (Pair<String, String> slide : slides) {
            ImageItem item = new ImageItem();
            // The first element of each pair becomes the image address through Avatar's builder,
            // and the second becomes the title.
            item.image = Avatar.builder().setUrl(slide.first).build();
            item.title = slide.second;
            items.add(item);
        }
        return new ImageSliderAdapter(items);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes straight from the item at position, with no bounds check made here.
        return images.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_image_slider,
          container,
          false);
        ImageView imageView = view.findViewById(R.id.imageview);
        TextView imageTitle = view.findViewById(R.id.textview);

        imageView.setScaleType(scaleType);
        // The lambda reads the listener field at click time, so a listener set after the page was
        // created still receives its clicks.
        imageView.setOnClickListener(v -> listener.onImageClick(images.get(position)));

        String url = images.get(position).getImage().getUrl();
        String title = images.get(position).getTitle();

        ImageCache.getInstance().display(ImageLoaderUtils.imageUrl(url, DefaultAvatar.IMAGE_SLIDER_SIZE), imageView);
        // A null or empty title is shown as an empty string.
        HeapInternal.suppress_android_widget_TextView_setText(imageTitle, TextUtils.isEmpty(title) ? "" : title);

        // The page is added here and removed in destroyItem. The returned view is the page key, so
        // isViewFromObject matches pages by identity.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public ImageSliderAdapter setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
        // Returns this so the call can be chained after the constructor or fromPairs.
        return this;
    }

    public interface OnImageClickListener {
        void onImageClick(ImageItem imageItem);
    }
}

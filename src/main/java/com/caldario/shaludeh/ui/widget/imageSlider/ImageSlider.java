/*
 * Shows a list of images in a ViewPager with a circle indicator and moves to the next page on a
 * fixed interval. setImages builds the adapter and a Runnable that a java.util.Timer fires off the
 * main thread. A Handler posts that Runnable back to the thread that called setImages, where it
 * moves the pager. currentPage is shared by that Runnable and a page listener that records the
 * page the user lands on. The Timer is cancelled on detach from the window and restarted on
 * attach, but only once setImages has stored a swipe task.
 */
package com.caldario.shaludeh.ui.widget.imageSlider;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView.ScaleType;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ImageItem;
import unnamed.ImageSliderAdapter;
import unnamed.PageTransformer2;

public class ImageSlider extends FrameLayout {
    /**
     * Order matches the integer read from the first styled attribute in init, so indexes 0 to 7
     * are valid; for example 6 selects CENTER_CROP.
     */
    public static final ScaleType[] scaleTypes = new ScaleType[]
            {
                    ScaleType.MATRIX,
                    ScaleType.FIT_XY,
                    ScaleType.FIT_START,
                    ScaleType.FIT_CENTER,
                    ScaleType.FIT_END,
                    ScaleType.CENTER,
                    ScaleType.CENTER_CROP,
                    ScaleType.CENTER_INSIDE
            };

    @BindView(R.id.vp_slider_images)
    public ViewPager vpSliderImages;

    @BindView(R.id.ind_slider)
    public CircleIndicator indSlider;

    public ScaleType scaleType = ScaleType.CENTER_CROP;
    /**
     * Milliseconds, used by startSwipeTimer as both the first delay and the period, so the first
     * auto swipe comes 3 seconds after the timer starts and then every 3 seconds.
     */
    public int interval = 3000;
    /**
     * Next page for the auto swipe; written by the posted update and by onPageSelected, so a
     * manual swipe moves the auto sequence to where the user stopped.
     */
    public int currentPage = 0;

    private Timer swipeTimer;
    /**
     * Null until setImages runs, which onAttachedToWindow uses to tell whether there is anything
     * to restart.
     */
    private Runnable swipeTask;

    public ImageSlider(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Inflating with this as root adds the layout as a child, and ButterKnife.bind must run
        // next so vpSliderImages and indSlider are set before they are used below.
        inflate(context, R.layout.layout_image_slider, this);
        ButterKnife.bind(this);

        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.ImageSlider, defStyleAttr, defStyleRes);

        // -1 stands for an unset attribute, which keeps the CENTER_CROP default.
        int scaleTypeIndex = styledAttributes.getInt(0, -1);

        if (scaleTypeIndex >= 0) {
            setScaleType(scaleTypes[scaleTypeIndex]);
        }

        styledAttributes.recycle();
        PageTransformer2 sliderTransformer = new PageTransformer2(2131297848);
        vpSliderImages.setPageTransformer(false, sliderTransformer);

    }


    public ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Expects swipeTask to be non-null; copying it to a local keeps the scheduled task on this
     * Runnable even if the field is later replaced. An earlier Timer in swipeTimer is not
     * cancelled here, so callers stop it first.
     */
    private void startSwipeTimer() {
        final Runnable task = swipeTask;
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, interval, interval);
    }

    /**
     * Clearing the field after cancelling lets onAttachedToWindow see that no timer is running.
     */
    private void stopSwipeTimer() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The swipeTimer check keeps a second Timer from starting when one already runs.
        if (swipeTask != null && swipeTimer == null) {
            startSwipeTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching so the Timer thread no longer posts page changes for a detached
        // view.
        stopSwipeTimer();
        super.onDetachedFromWindow();
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }


    /**
     * An adapter is set only for a non-empty list, so an empty list leaves any earlier adapter in
     * place. Each call replaces the Timer and adds another page listener.
     */
    public void setImages(List<ImageItem> items, ImageSliderAdapter.OnImageClickListener imageBinder) {

        if (items.size() > 0) {
            ImageSliderAdapter adapter = new ImageSliderAdapter(items);
            adapter.setOnImageClickListener(imageBinder::onImageClick);
            vpSliderImages.setAdapter(adapter);
        }

        indSlider.setViewPager(vpSliderImages);

        // setOnPageChangeListener holds a single listener, so this loop listener replaces the one
        // from an earlier call, unlike the listener added below.
        vpSliderImages.setOnPageChangeListener(new LoopPageListener(vpSliderImages));

        // Captured once, so the wrap below uses the size of this call's list.
        int numPages = items.size();

        Handler handler = new Handler();
        Runnable update = () -> {
            // Wraps back after the last page: with 3 items, currentPage runs 0, 1, 2, then 3
            // resets to 0.
            if (currentPage == numPages) {
                currentPage = 0;
            }
            // Post-increment moves to currentPage and leaves the next page ready for the following
            // tick; the move is animated.
            vpSliderImages.setCurrentItem(currentPage++, true);
        };
        // The old Timer must stop before swipeTask is replaced and a new Timer started, or two
        // timers would drive the pager.
        stopSwipeTimer();
        // The Timer thread only posts; the pager itself is moved on the Handler's thread.
        swipeTask = () -> handler.post(update);
        startSwipeTimer();

        vpSliderImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Wraps the pager from one end to the other when a scroll comes to rest on an end page,
     * tracking the last selected position and the last scroll state.
     */
    public class LoopPageListener implements ViewPager.OnPageChangeListener {

        public ViewPager pager;
        public int position;
        public int scrollState;
        public PageTransformer2 transformer = new PageTransformer2(2131297848);

        public LoopPageListener(ViewPager pager) {
            this.pager = pager;
            this.pager.setPageTransformer(false, transformer);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Runs before scrollState is updated, so isSettling checks the state before this idle
            // one: a scroll that settles into place does not wrap, while a drag released straight
            // to idle, such as one pulled past an end page, does.
            wrapOnIdle(state);
            scrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            this.position = position;
        }

        public final void wrapOnIdle(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) wrapIfNotSettling();
        }

        public final boolean isSettling() {
            return scrollState == ViewPager.SCROLL_STATE_SETTLING;
        }

        public final void wrapIfNotSettling() {
            if (!isSettling()) wrapAround();
        }

        // Jumps to the opposite end when resting on the first or last page.
        public final void wrapAround() {
            int count = pager.getAdapter().getCount();
            // The jump is not animated; with a single page both checks land on page 0 and it stays
            // there.
            if (position == 0) pager.setCurrentItem(count - 1, false);
            else if (position == count - 1) pager.setCurrentItem(0, false);
        }
    }


}

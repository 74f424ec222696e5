/*
 * Shows image slides in a pager with a circle indicator and turns the pages on a timer. init
 * inflates and binds the views, then applies an optional scale type and a page transformer.
 * setAnimation builds the adapter, wires up the indicator and the loop listener, and restarts a
 * Timer whose ticks are posted through a Handler to advance the page. Attaching to a window
 * restarts that timer and detaching cancels it, with images and swipeTimer as the state these
 * calls share.
 */
package com.caldario.shaludeh.ui.widget.AnimationSlider;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.util.Pair;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import unnamed.ImageSliderAdapter;
import unnamed.PageTransformer2;

public class AnimationSlider extends FrameLayout {

    /**
     * init uses the integer read from the ImageSlider style attribute directly as an index into
     * this array, so a value of 6 gives CENTER_CROP.
     */
    public static final ImageView.ScaleType[] scaleTypes = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    @BindView(R.id.vpSliderImages)
    public LockableViewPager vpSliderImages;
    @BindView(R.id.indSlider)
    public CircleIndicator indSlider;

    /**
     * This value is only stored and reaches the images when setAnimation builds the next adapter,
     * so changing it after setAnimation has no effect until setAnimation runs again.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public List<Pair<String, String>> images;
    /**
     * Milliseconds between automatic page turns, read once per setAnimation call; it must be
     * positive, because Timer.schedule rejects a non-positive period.
     */
    public int slideInterval = 5000;
    /**
     * The next page the timer will show; only the timer advances it, so swipes do not change it.
     */
    public int currentPosition = 0;
    private Timer swipeTimer;

    public AnimationSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public AnimationSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    // region INIT
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout must be inflated into this view before ButterKnife.bind, which looks up the
        // pager and indicator by id.
        inflate(context, R.layout.layout_animated_slider, this);
        ButterKnife.bind(this);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.ImageSlider, defStyleAttr, defStyleRes);
        // A value of -1 means the attribute is absent, so the default CENTER_CROP is kept.
        int scaleTypeIndex = attributes.getInt(0, -1);
        if (scaleTypeIndex >= 0) {
            setScaleType(scaleTypes[scaleTypeIndex]);
        }
        attributes.recycle();

        PageTransformer2 transformation = new PageTransformer2(R.id.imgPicSlider);
        vpSliderImages.setPageTransformer(false, transformation);

    }
    // endregion

    // region Public Method
    public void setAnimation(List<Pair<String, String>> slides) {
        images = slides;
        ImageSliderAdapter adapter = ImageSliderAdapter.fromPairs(images);
        adapter.setScaleType(scaleType);
        vpSliderImages.setAdapter(adapter);
        indSlider.setViewPager(vpSliderImages);

        // wraps the pager around at its ends
        HeapInternal.instrument_androidx_viewpager_widget_ViewPager_setOnPageChangeListener(vpSliderImages, new LoopPageListener(vpSliderImages));

        // Trace with 3 slides: the ticks show pages 0, 1 and 2; then currentPosition equals 3, is
        // reset, and page 0 shows again. With no slides, each tick resets to 0.
        final int SLIDES = slides.size();
        // The Handler is created on the calling thread, so page changes posted from the Timer's
        // background thread run where setAnimation was called, normally the UI thread.
        final Handler handler = new Handler();
        final Runnable update = () -> {
            if (currentPosition == SLIDES) {
                currentPosition = 0;
            }
            vpSliderImages.setCurrentItem(currentPosition++, true);
        };
        // Cancelling any earlier timer keeps repeated calls from stacking several timers on the
        // same pager.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
        swipeTimer = new Timer();
        int interval = slideInterval;
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, interval, interval);

    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts paging after a detach cleared the timer; before any setAnimation call, images
        // is null and nothing starts.
        if (swipeTimer == null && images != null) {
            setAnimation(images);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is cancelled and set to null so that no ticks run while the view is detached
        // and onAttachedToWindow knows to restart it.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDetachedFromWindow();
    }
    // endregion

    // region LoopPageListener
    public class LoopPageListener implements ViewPager.OnPageChangeListener {
        public int position;
        /**
         * Holds the state from the previous onPageScrollStateChanged call, because wrapOnIdle runs
         * before this field is updated.
         */
        public int scrollState;
        public ViewPager pager;

        public LoopPageListener(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onPageSelected(int position) {
            this.position = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Order matters here: isSettling sees the prior state, so an idle that directly
            // follows settling does not wrap, while an idle that follows any other state does.
            wrapOnIdle(state);
            scrollState = state;
        }

        public final void wrapOnIdle(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                wrapIfNotSettling();
            }
        }

        public final boolean isSettling() {
            return scrollState == ViewPager.SCROLL_STATE_SETTLING;
        }

        public final void wrapIfNotSettling() {
            if (!isSettling()) {
                wrapAround();
            }
        }

        // jumps from the first page to the last one and back
        public final void wrapAround() {
            // With 5 pages, last is 4: resting on page 0 jumps to 4 and resting on page 4 jumps to
            // 0, both without animation; with one page, page 0 is simply reselected.
            int last = pager.getAdapter().getCount() - 1;
            if (position == 0) {
                pager.setCurrentItem(last, false);
            } else if (position == last) {
                pager.setCurrentItem(0, false);
            }
        }
    }
    //endregion

    /**
     * The slider's pager; while locked it ignores swipes (the timer still turns the pages).
     */
    public static class LockableViewPager extends ViewPager {
        public boolean locked;

        public LockableViewPager(Context context) {
            super(context);
        }

        public LockableViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        /**
         * Both overrides return false while the pager is locked, so it neither intercepts nor
         * consumes touch events.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return !locked && super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return !locked && super.onTouchEvent(event);
        }
    }
}

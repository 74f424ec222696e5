/*
 * Runs the welcome screen: it asks the presenter whether the user is logged in, then either goes
 * straight to MainActivity or shows a four-page intro ViewPager. The pager advances by itself
 * every three seconds through a Timer whose ticks are posted back to the main thread. When the
 * user reaches the last page, taps btnLoginRegister or goes past the end with btnNext, the
 * slideshow stops and animated Login and Register buttons replace the pager controls. The shared
 * state is currentPage, autoSlideTimer (null whenever no slideshow is running) and pageLayouts,
 * which initIntroPages must fill before the adapter or timer read it.
 */
package com.caldario.shaludeh.ui.wellcome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.login.LoginActivity;
import com.caldario.shaludeh.ui.main.MainActivity;
import com.caldario.shaludeh.ui.register.RegisterActivity;
import com.caldario.shaludeh.ui.widget.TextviewTypewriter;
import com.nh.utils.widget.rey.ShWidgets.ShButton;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import unnamed.PageTransformer2;
import android.animation.ObjectAnimator;
import unnamed.WellcomeMvpPresenter;
import unnamed.WellcomeView;
import io.reactivex.functions.Consumer;

public class WellcomeActivity extends BaseActivity implements WellcomeView {

    @BindView(R.id.TickFirstPoint)
    public LottieAnimationView TickFirstPoint;
    @BindView(R.id.TickFourthPoint)
    public LottieAnimationView TickFourthPoint;
    @BindView(R.id.TickSecondPoint)
    public LottieAnimationView TickSecondPoint;
    @BindView(R.id.TickThirdPoint)
    public LottieAnimationView TickThirdPoint;
    @BindView(R.id.btnLogin)
    public ShButton btnLogin;
    @BindView(R.id.btnLoginRegister)
    public Button btnLoginRegister;
    @BindView(R.id.btnNext)
    public Button btnNext;
    @BindView(R.id.btnRegister)
    public ShButton btnRegister;
    @BindView(R.id.conl_button)
    public ConstraintLayout conlButton;

    /**
     * Not bound by ButterKnife; the PageChangeListener constructor stores the pager here, and
     * checkLastPage and onBackPressed read it.
     */
    public ViewPager pager;

    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.layoutDots)
    public CircleIndicator layoutDots;
    @BindView(R.id.preIntroPage)
    public View preIntroPage;

    /**
     * Filled by setupViews through the activity component; it must already be injected when
     * onCreate calls checkLogin, or that call throws a NullPointerException.
     */
    @Inject
    public WellcomeMvpPresenter<WellcomeView> presenter;
    @BindView(R.id.tvFirstPoint)
    public TextviewTypewriter tvFirstPoint;
    @BindView(R.id.tvFourthPoint)
    public TextviewTypewriter tvFourthPoint;
    @BindView(R.id.tvSecondPoint)
    public TextviewTypewriter tvSecondPoint;
    @BindView(R.id.tvThirdPoint)
    public TextviewTypewriter tvThirdPoint;
    @BindView(R.id.tvTitle)
    public TextviewTypewriter tvTitle;
    @BindView(R.id.v_Spilator)
    public View vSpilator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Null whenever no slideshow is running; onPageSelected and stopAutoSlide rely on that to
     * avoid starting two timers or cancelling a missing one.
     */
    public Timer autoSlideTimer;

    // layouts of all intro Pager Slides
    public int[] pageLayouts;

    public WellcomeActivity() {
        // this listener is created but never attached to a pager
        new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (autoSlideTimer == null) {
                    startAutoSlide();
                }

                btnLoginRegister.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                layoutDots.setVisibility(View.VISIBLE);

                vSpilator.setVisibility(View.VISIBLE);
                conlButton.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        };
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HeapInternal.autoInit(this);


        super.onCreate(savedInstanceState);


        // A false result sends the user to MainActivity and finishes this activity; only a true
        // result inflates the welcome layout and builds the intro.
        presenter.checkLogin().subscribe((Consumer<Boolean>) isLoggedIn -> {
            if (!isLoggedIn) {
                startActivity(MainActivity.createIntent(WellcomeActivity.this));
                finish();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    View decorView = getWindow().getDecorView();
                    // On Lollipop and later, these flags let the layout extend under the status
                    // bar, which setTransparentStatusBar later makes see-through.
                    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                }

                setContentView(R.layout.activity_wellcome);

                // Binding has to follow setContentView, because the generated binding looks each
                // view up by id and throws if it is missing.
                ButterKnife.bind(this);

                initIntroPages();

            }
        });

    }

    /**
     * Swaps the pager controls for the Login/Register panel and slides both buttons from 300 px
     * below their place to 20 px above it over 300 ms.
     */
    public final void showLoginRegisterButtons() {
        btnNext.setVisibility(View.GONE);
        btnLoginRegister.setVisibility(View.GONE);
        layoutDots.setVisibility(View.GONE);

        vSpilator.setVisibility(View.GONE);
        conlButton.setVisibility(View.VISIBLE);

        ObjectAnimator.ofFloat(btnLogin, "translationY", new float[]{300, -20})
                .setDuration(300)
                .start();

        ObjectAnimator.ofFloat(btnRegister, "translationY", new float[]{300, -20})
                .setDuration(300)
                .start();

        // Each button opens its screen and finishes the activity held in the inherited activity
        // field, so Back does not return to the intro.
        btnLogin.setOnClickListener(v -> {
            startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        });

        btnRegister.setOnClickListener(v -> {
            startActivity(new Intent(activity, RegisterActivity.class));
            activity.finish();
        });
    }

    /**
     * Handler() binds to the calling thread's Looper, so update runs on the main thread even
     * though Timer ticks on its own thread. Example with 4 pages: currentPage 3 becomes 4, equals
     * NUM_PAGES and wraps to 0.
     */
    public final void startAutoSlide() {
        final int NUM_PAGES = pageLayouts.length;
        final Handler handler = new Handler();

        final Runnable update = () -> {
            currentPage++;
            if (currentPage == NUM_PAGES) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage, true);
        };

        autoSlideTimer = new Timer();
        autoSlideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 3000, 3000);
    }

    /**
     * Index of the page on screen; written both by the auto-slide runnable and by onPageSelected.
     */
    public int currentPage = 0;

    public final void setTransparentStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    /**
     * Hides the pre-intro view, attaches the adapter and dot indicator, wires the buttons and
     * starts the slideshow; it reads pageLayouts, so initIntroPages sets that first.
     */
    public final void setupViewPager() {
        btnNext.setVisibility(View.VISIBLE);
        btnLoginRegister.setVisibility(View.VISIBLE);

        preIntroPage.setVisibility(View.GONE);

        setTransparentStatusBar();

        PageTransformer2 transformer = new PageTransformer2(R.id.imgLogo);
        this.viewPager.setPageTransformer(false, transformer);

        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter();
        this.viewPager.setAdapter(introPagerAdapter);

        layoutDots.setViewPager(viewPager);

        // Passes the pager and a new PageChangeListener to HeapInternal's instrument call;
        // building the listener is also what fills the pager field.
        HeapInternal.instrument_androidx_viewpager_widget_ViewPager_setOnPageChangeListener(viewPager,
                new PageChangeListener(viewPager));

        btnLoginRegister.setOnClickListener(view -> {
            stopAutoSlideAndShowButtons();
        });

        // With 4 pages: from page 2, nextPage 3 is shown and the timer is restarted so the next
        // auto move waits a full 3 seconds; from page 3, nextPage 4 equals the length and the
        // buttons are shown instead.
        btnNext.setOnClickListener(v -> {
            int nextPage = viewPager.getCurrentItem() + 1;
            if (nextPage < pageLayouts.length) {
                viewPager.setCurrentItem(nextPage);

                autoSlideTimer.cancel();
                autoSlideTimer.purge();
                autoSlideTimer = null;
                startAutoSlide();
            } else if (nextPage == pageLayouts.length) {

                stopAutoSlideAndShowButtons();
            }
        });

        startAutoSlide();
    }

    public final void stopAutoSlideAndShowButtons() {
        stopAutoSlide();
        showLoginRegisterButtons();

    }

    /**
     * Cancels and clears the timer only when one exists, so it is safe to call repeatedly.
     */
    private void stopAutoSlide() {
        if (autoSlideTimer != null) {
            autoSlideTimer.cancel();
            autoSlideTimer.purge();
            autoSlideTimer = null;
        }
    }


    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        public PageChangeListener(ViewPager pager) {
            WellcomeActivity.this.pager = pager;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Any page selection, manual or automatic, restarts the slideshow if it was stopped and
         * brings back the pager controls, hiding the Login/Register panel.
         */
        @Override
        public void onPageSelected(int position) {
            currentPage = position;

            if (autoSlideTimer == null) {
                startAutoSlide();
            }

            btnLoginRegister.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            layoutDots.setVisibility(View.VISIBLE);

            vSpilator.setVisibility(View.VISIBLE);
            conlButton.setVisibility(View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            handleScrollState(state);
        }

        public final void handleScrollState(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                checkLastPage();
            }
        }

        /**
         * Runs only once scrolling settles; with 4 pages the last index is 3, and landing there
         * stops the slideshow and shows the buttons.
         */
        public final void checkLastPage() {
            int totalCount = pager.getAdapter().getCount();
            int lastPageIndex = totalCount - 1;
            if (currentPage == lastPageIndex) {
                stopAutoSlideAndShowButtons();
            }
        }
    }

    public void initIntroPages() {
        pageLayouts = new int[]{
                R.layout.intro_slide1,
                R.layout.intro_slide2,
                R.layout.intro_slide3,
                R.layout.intro_slide4
        };

        btnNext.setVisibility(View.GONE);
        btnLoginRegister.setVisibility(View.GONE);

        setupViewPager();
    }


    /**
     * Inflates each page from pageLayouts on demand; instantiateItem returns the view itself, so
     * isViewFromObject can compare by identity.
     */
    public class IntroPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Inflated with attachToRoot false and then added explicitly, so the adapter controls
            // when the page joins the container.
            View view = inflater.inflate(pageLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * While the Login/Register panel is shown (btnNext not visible), Back stays in the activity
     * and re-selects the current page on the pager's queue; otherwise it behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (btnNext.getVisibility() != View.VISIBLE) {
            pager.post(() -> pager.setCurrentItem(currentPage));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before teardown so it stops posting page changes once the
        // activity is destroyed.
        stopAutoSlide();
        super.onDestroy();
    }

    /**
     * Injects dependencies, attaches this view to the presenter and registers it as the child
     * presenter.
     */
    @Override
    public void setupViews() {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setChildPresenter(presenter);
    }
}

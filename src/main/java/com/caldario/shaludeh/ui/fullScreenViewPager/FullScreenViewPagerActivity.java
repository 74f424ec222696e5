/*
 * Shows a list of images full screen in a swipeable pager, starting at a requested position.
 * Callers build the launch intent with createIntent, which stores the list and the start index as
 * extras. onCreate reads them back and finishes at once when the list extra is absent; it also
 * finishes, after a toast, when the list is null or empty. Otherwise it wires the adapter, page
 * transformer and dot indicator, and the close button finishes the activity.
 */
package com.caldario.shaludeh.ui.fullScreenViewPager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldario.shaludeh.R;
import com.rey.material.widget.ImageView;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import unnamed.DialogManager;
import unnamed.FullScreenImage;
import unnamed.FullScreenPagerAdapter;
import unnamed.FullScreenPageTransformer;

public class FullScreenViewPagerActivity extends AppCompatActivity {
    public static final String EXTRA_FULL_SCREEN_PAGE_MODEL = "EXTRA_FULL_SCREEN_PAGE_MODEL";
    public static final String EXTRA_IMAGE_POS = "Image_Pos";
    @BindView(R.id.vp_full_screen) public ViewPager vpFullScreen;
    @BindView(R.id.vpi_indicator) public CircleIndicator vpIndicator;
    @BindView(R.id.btnClose) public ImageView btnClose;

    /**
     * The list travels as a Serializable extra, so every FullScreenImage in it must be
     * serializable for onCreate to read it back.
     */
    public static Intent createIntent(Context context, ArrayList<FullScreenImage> imageList, int currentPosition) {
        return new Intent(context, FullScreenViewPagerActivity.class)
                .putExtra(EXTRA_FULL_SCREEN_PAGE_MODEL, imageList)
                .putExtra(EXTRA_IMAGE_POS, currentPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view_pager);
        ButterKnife.bind(this);
        if (getIntent().hasExtra(EXTRA_FULL_SCREEN_PAGE_MODEL)) {
            ArrayList<FullScreenImage> list = (ArrayList<FullScreenImage>) getIntent().getExtras().getSerializable(EXTRA_FULL_SCREEN_PAGE_MODEL);
            if (list == null || list.isEmpty()) {
                DialogManager.ToastHelper.showMessage(this, getString(R.string.message_wrong_image_urls), Toast.LENGTH_SHORT);
                finish();
                return;
            }
            // Falls back to the first image when no position was passed; ViewPager clamps an
            // out-of-range index to the first or last page.
            int imagePos = getIntent().getExtras().getInt(EXTRA_IMAGE_POS, 0);
            FullScreenPageTransformer pageTransformer = new FullScreenPageTransformer();
            vpFullScreen.setPageTransformer(false, pageTransformer);
            FullScreenPagerAdapter fullScreenPagerAdapter = new FullScreenPagerAdapter(this, list);
            vpFullScreen.setAdapter(fullScreenPagerAdapter);
            // The adapter is set first because setCurrentItem needs the page count to pick a page.
            vpFullScreen.setCurrentItem(imagePos, true);
            // For a single image the indicator is neither attached nor made visible, so it keeps
            // whatever visibility the layout gives it.
            if (list.size() > 1) {
                vpIndicator.setViewPager(vpFullScreen);
                vpIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            finish();
        }
        // Reached on the success path and also after finish() in the else branch; the empty-list
        // path returns before it.
        btnClose.setOnClickListener(v -> finish());
    }
}

// Stand-in for uCrop's UCrop (not served): crops an image from a source Uri into a destination
// Uri with the given Options (aspect ratio, free-style crop), answering request code 69 with
// RESULT_OK and the output Uri. The cropping screen is the android-image-cropper stand-in's
// CropImageActivity. Options keep their settings in a Bundle under the keys below; RxPaparazzo's
// crop() takes them too.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImage;

public final class UCrop {

    public static final int REQUEST_CROP = 69;

    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName";
    public static final String EXTRA_MAX_BITMAP_SIZE = "com.yalantis.ucrop.MaxBitmapSize";
    public static final String EXTRA_MAX_SCALE_MULTIPLIER = "com.yalantis.ucrop.MaxScaleMultiplier";
    public static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
    public static final String EXTRA_HIDE_BOTTOM_CONTROLS = "com.yalantis.ucrop.HideBottomControls";
    public static final String EXTRA_SHOW_CROP_FRAME = "com.yalantis.ucrop.ShowCropFrame";
    public static final String EXTRA_SHOW_CROP_GRID = "com.yalantis.ucrop.ShowCropGrid";
    public static final String EXTRA_TOOLBAR_TITLE = "com.yalantis.ucrop.UcropToolbarTitleText";
    public static final String EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor";
    public static final String EXTRA_CIRCLE_DIMMED_LAYER = "com.yalantis.ucrop.CircleDimmedLayer";
    public static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** The intent that opens the cropping screen on the source image. */
    public Intent getIntent(Context context) {
        Bundle bundle = options.getOptionBundle();
        CropImage.ActivityBuilder builder = CropImage.activity(source).setOutputUri(destination);
        float x = bundle.getFloat(EXTRA_ASPECT_RATIO_X, 0f);
        float y = bundle.getFloat(EXTRA_ASPECT_RATIO_Y, 0f);
        if (x > 0 && y > 0) {
            builder.setAspectRatio(Math.round(x * 100), Math.round(y * 100));
            builder.setFixAspectRatio(!bundle.getBoolean(EXTRA_FREE_STYLE_CROP, false));
        }
        return builder.getIntent(context);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /** The cropped image's Uri in the result Intent, or null. */
    public static Uri getOutput(Intent result) {
        CropImage.ActivityResult cropResult = CropImage.getActivityResult(result);
        return cropResult == null ? null : cropResult.getUri();
    }

    public static class Options {

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
        }

        public void setToolbarTitle(String title) {
            optionBundle.putString(EXTRA_TOOLBAR_TITLE, title);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_GRID, show);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat(EXTRA_MAX_SCALE_MULTIPLIER, multiplier);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setMaxBitmapSize(int maxBitmapSize) {
            optionBundle.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setCircleDimmedLayer(boolean circle) {
            optionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle);
        }

        /** Largest width and height of the cropped result. */
        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_MAX_SIZE_X, width);
            optionBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        }
    }
}

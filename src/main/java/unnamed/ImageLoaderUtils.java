/*
 * Static helpers for images and small view effects. imageUrl turns stored image paths into
 * loadable URLs, and loadAvatar passes that URL to ImageCache together with type-specific
 * placeholders from buildPlaceholder. The class also builds uCrop option sets for general images
 * and avatars, converts sp and dp to pixels, and animates background colors and a search/clear
 * icon pair. Md5Verifier checks file contents against an expected MD5 hash.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.briravik.android.internal.HeapInternal;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ImageLoaderUtils {

    public static final Function<? super Address, ? extends String> keyFunction = address -> {
        String province = "";
        String city = "";
        String neighborhood = "";
        String address1 = "";
        String address2 = "";
        if (address != null) {
            if (address.getProvince() != null)
                province = address.getProvince().getName() + "-";
            if (address.getCity() != null)
                city = address.getCity().getTitle() + "-";
            if (address.getNeighborhood() != null)
                neighborhood = address.getNeighborhood().getName() + "-";
            if (address.getAddressLine1() != null)
                address1 = address.getAddressLine1() + "-";
            if (address.getAddressLine2() != null)
                address2 = address.getAddressLine2() + "-";
        }
        return province + city
                + neighborhood
                + address1 + address2;

    };

    static {
        new Function<List<SocialAccount>, List<SocialType>>() {
            public List<SocialType> socialTypes;

            @Override
            public List<SocialType> apply(List<SocialAccount> socialAccounts) throws Exception {
                for (SocialAccount account : socialAccounts) {
                    switch (account.getType()) {
                        case INSTAGERAM:
                            socialTypes.add(SocialType.INSTAGERAM);
                            break;
                        case FACEBOOK:
                            socialTypes.add(SocialType.FACEBOOK);
                            break;
                        case TELEGRAM:
                            socialTypes.add(SocialType.TELEGRAM);
                            break;
                        case LINKEDIN:
                            socialTypes.add(SocialType.LINKEDIN);
                            break;
                        default:
                            socialTypes.add(SocialType.TELEGRAM);
                    }
                }
                return socialTypes;
            }
        };
        new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Toast.makeText(App.getAppContext(), throwable.toString(), Toast.LENGTH_SHORT).show();
            }
        };
    }

    public static String imageUrl(String url, DefaultAvatar defaultAvatar) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else if (url.startsWith("http")) {
            return url;
        } else if (url.startsWith("/storage") || url.contains("RxPaparazzo")) {
            return "file://" + url;
        } else if (!TextUtils.isEmpty(url)) {
            String imageSize = defaultAvatar.imageSize.name;
            // Uri.encode leaves "/" and ":" as they are because they are listed as allowed, so
            // separators survive while a space, for example, becomes %20; the endpoint part is
            // encoded too.
            return Uri.encode(PrefStore.get(AppConfigStore.cdnEndpoint) + "/media/" + imageSize + "/" + url, "/:");

        }
        return null;
    }

    public static Language defaultSource() {
        return Language.FA;
    }

    /**
     * Unlike buildAvatarOptions, this keeps the bottom controls visible and asks for a rectangular
     * 4:3 ratio, with no circular dimmed layer and no result-size cap.
     */
    public static UCrop.Options buildImageOptions() {
        UCrop.Options builder = new UCrop.Options();
        builder.setHideBottomControls(false);
        builder.setFreeStyleCropEnabled(true);
        builder.setToolbarTitle("\u0627\u0635\u0644\u0627\u062d \u062a\u0635\u0648\u06cc\u0631");
        builder.setShowCropGrid(false);
        builder.withAspectRatio(4.0f, 3.0f);
        builder.setMaxScaleMultiplier(10.0f);
        builder.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        builder.setMaxBitmapSize(1000);
        builder.setShowCropFrame(true);
        return builder;

    }

    /** The image types the app takes as attachments: JPEG and PNG. */
    public static String[] getSupportedImageTypes() {
        return new String[]{"image/jpeg", "image/png"};
    }

    /**
     * scaledDensity includes the user's font scale, and the cast truncates: 14 sp at scaledDensity
     * 1.75 is 24.5, returned as 24.
     */
    public static int spToPx(Resources res, float sp) {
        final DisplayMetrics metrics = res.getDisplayMetrics();
        return (int) (sp * metrics.scaledDensity);
    }

    /**
     * changes backgroundColor from one to another
     * <p>
     * note 1: animator is not repeating / you can add listeners on the property{@link ValueAnimator#addListener(android.animation.Animator.AnimatorListener)}
     * <p>
     *
     * @param animated         the view that will animate
     * @param colorsIdResource colors of animation intVararg(1..n) passing int colors
     */
    public static void animateBackgroundColor(View animated, int... colorsIdResource) {
        final ValueAnimator colorAnim = new ValueAnimator();
        // The varargs are used directly as ARGB color ints, not resolved as resources.
        // ArgbEvaluator blends each channel between successive colors over the 300 ms.
        colorAnim.setIntValues(colorsIdResource);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(valueAnimator -> {

            animated.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
        });
        colorAnim.setDuration(300);
        colorAnim.start();
    }

    /**
     * Swaps the search icon for a clear icon once the field gains text, and back again once it is
     * emptied, using 100 ms scale animations.
     */
    public static void bindSearchToggle(EditText editText, ImageView clearIcon, ImageView searchIcon) {
        HeapInternal.instrument_android_widget_TextView_addTextChangedListener(editText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean searchMode = editText.getText().toString().length() > 0;
                // Animates only when the state flips: text present while clearIcon is still at
                // scale 0, or text gone while it is at scale 1. Because the comparisons are exact,
                // a keystroke mid-animation starts nothing, and both icons must start at scale 0
                // or 1 for the first change to animate.
                if (searchMode && clearIcon.getScaleX() == 0 || !searchMode && clearIcon.getScaleX() == 1) {
                    // Both icons are shown first because the one about to grow may have been
                    // hidden by the delayed step below.
                    clearIcon.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.VISIBLE);
                    ObjectAnimator clearAnim = ObjectAnimator.ofPropertyValuesHolder(clearIcon,
                            PropertyValuesHolder.ofFloat("scaleX", searchMode ? 0 : 1, searchMode ? 1f : 0),
                            PropertyValuesHolder.ofFloat("scaleY", searchMode ? 0 : 1, searchMode ? 1f : 0));
                    clearAnim.setDuration(100).setInterpolator(new AccelerateDecelerateInterpolator());
                    clearAnim.start();
                    ObjectAnimator searchAnim = ObjectAnimator.ofPropertyValuesHolder(searchIcon,
                            PropertyValuesHolder.ofFloat("scaleX", searchMode ? 1 : 0, searchMode ? 0f : 1),
                            PropertyValuesHolder.ofFloat("scaleY", searchMode ? 1 : 0, searchMode ? 0f : 1));
                    searchAnim.setDuration(100).setInterpolator(new AccelerateDecelerateInterpolator());
                    searchAnim.start();
                    final View hideView = searchMode ? searchIcon : clearIcon;
                    // After 110 ms, just past the 100 ms animations, the icon that shrank to zero
                    // is hidden. new Handler() binds to the calling thread's Looper, the UI thread
                    // that delivers text changes.
                    new Handler().postDelayed(() -> hideView.setVisibility(View.INVISIBLE), 110);

                }
            }
        });
    }

    public static int getLayoutDirection() {
       // 1 for right-to-left and 0 for left-to-right.
       return App.getAppContext().getResources().getConfiguration().getLayoutDirection();
    }

    /**
     * One drawable serves the loading, empty and failure states alike.
     */
    public static DisplayOptions buildPlaceholder(int placeholderId) {
        return DisplayOptions.builder().setLoadingImage(placeholderId)
                .setEmptyImage(placeholderId)
                .setFailureImage(placeholderId).build();

    }

    /**
     * The placeholder depends on the user's type only when there is no avatar path. With no type
     * or no name it is avatar_default; otherwise it is the project, user or company default, or
     * no_avatar for any other type. The final else belongs to the outer if, so an avatar with a
     * non-empty path loads without placeholder options.
     */
    public static void loadAvatar(BaseUser item, ImageView view) {
        if (item == null)
            return;

        if (item.getAvatar() == null || TextUtils.isEmpty(item.getAvatar().getPath()))
            if (item.getType() == null || TextUtils.isEmpty(item.getName())) {
                // In this branch the path is null or empty, so imageUrl always yields an empty
                // string here and in the typed case below.
                ImageCache.getInstance().displayImageWithOptions(imageUrl(item.getAvatar() != null ? item.getAvatar().getPath() : "", DefaultAvatar.AVATAR_DEFAULT),
                        view, buildPlaceholder(R.drawable.avatar_default));
            } else {
                DisplayOptions options;
                switch (item.getType()) {
                    case PROJECT:
                        options = buildPlaceholder(R.drawable.project_default);
                        break;
                    case USER:
                        options = buildPlaceholder(R.drawable.user_default);
                        break;
                    case COMPANY:
                        options = buildPlaceholder(R.drawable.company_default);
                        break;
                    default:
                        options = buildPlaceholder(R.drawable.no_avatar);
                }
                ImageCache.getInstance().displayImageWithOptions(imageUrl(item.getAvatar() != null ? item.getAvatar().getPath() : "", DefaultAvatar.AVATAR_DEFAULT),
                        view, options);
            }
        else
            ImageCache.getInstance().displayImage(imageUrl(item.getAvatar().getPath(), DefaultAvatar.AVATAR_DEFAULT), view);
    }

    /**
     * Square crop (4:4 is 1:1) under a circular dimmed layer, with output capped at 800 by 800 px,
     * bottom controls hidden, and the toolbar tinted with colorAccent2 from the application's
     * resources.
     */
    public static UCrop.Options buildAvatarOptions(Context context) {
        UCrop.Options builder = new UCrop.Options();
        builder.setCircleDimmedLayer(true);
        builder.setFreeStyleCropEnabled(true);
        builder.setHideBottomControls(true);
        builder.setShowCropGrid(false);
        builder.setShowCropFrame(true);
        builder.setToolbarColor(App.getAppContext().getResources().getColor(R.color.colorAccent2));
        builder.withMaxResultSize(800, 800);
        builder.withAspectRatio(4f, 4f);
        builder.setToolbarTitle("اصلاح آواتار");
        builder.setMaxScaleMultiplier(10f);
        builder.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        builder.setMaxBitmapSize(1000);
        return builder;

    }

    /**
     * The returned float is already 0.5 above dp times density, so a caller's (int) cast rounds to
     * the nearest pixel. For example, 10 dp at density 2.625 gives 26.75, which the cast turns
     * into 26.
     */
    public static float dpToPx(Resources res, float dp) {
        final DisplayMetrics metrics = res.getDisplayMetrics();
        // 0.5f = rounding
        return dp * metrics.density + 0.5f;
    }

    /**
     * verifyMd5 compares the hex digest that computeMd5 derives from the file's bytes with the
     * expected string.
     */
    public static class Md5Verifier {
        /**
         * Verifies that an MD5 hash matches the contents of a File.
         *
         * @throws RuntimeException if there is an error reading the file
         */
        public static boolean verifyMd5(String expectedMd5, File file) {
            // An empty expected hash or a null file counts as a mismatch rather than an error.
            if (TextUtils.isEmpty(expectedMd5) || file == null) {
                return false;
            }

            // computeMd5 returns null when MD5 is unavailable or the file cannot be opened; both
            // give false here, while read errors still throw.
            String fileMd5 = computeMd5(file);
            if (fileMd5 == null) {
                return false;
            }
            // The comparison ignores case, so an upper-case expected value matches the lower-case
            // hex that computeMd5 produces.
            return fileMd5.equalsIgnoreCase(expectedMd5);
        }

        /**
         * Streams the file in 8 KB chunks into the digest. Once the stream is opened, it is closed
         * on every path, and an IOException while reading is rethrown as a RuntimeException.
         */
        public static String computeMd5(File file) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                return null;
            }

            InputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                return null;
            }

            byte[] bytes = new byte[8192];
            int byteCount;
            try {
                // With a non-empty buffer, read blocks until data arrives or returns -1 at end of
                // file, so the loop stops only at the end.
                while ((byteCount = fileInputStream.read(bytes)) > 0) {
                    digest.update(bytes, 0, byteCount);
                }
                byte[] md5Bytes = digest.digest();
                // Signum 1 keeps the value positive even when the first digest byte has its high
                // bit set, so no minus sign appears.
                BigInteger bi = new BigInteger(1, md5Bytes);
                // toString(16) drops leading zeros, so the result is padded to 32 with spaces that
                // then become zeros. A digest starting with byte 0x0a prints 31 digits beginning
                // "a" and comes back as "0a...".
                return String.format("%32s", bi.toString(16)).replace(' ', '0');
            } catch (IOException e) {
                throw new RuntimeException("Unable to process file for MD5", e);
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }
    }

}

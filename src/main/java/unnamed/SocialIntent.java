/*
 * Opens a social profile for the configured socialType, with instances built through
 * SocialIntentBuilder. For each type, launch chooses between an intent pinned to packageName and a
 * plain web view intent, deciding through isAppInstalled, facebookUrl or an
 * ActivityNotFoundException catch. The branches start their activities on the stored context. The
 * fields are public and mutable, so they can change between launch calls.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class SocialIntent{

    public SocialType socialType;
    public Context context;
    public String packageName;
    public String socialId;


    public static SocialIntentBuilder builder(){
        return new SocialIntentBuilder();
    }

    // the message is accepted but not kept
    public SocialIntent(String message, SocialType socialType, Context context, String packageNameSocial, String socialId) {
        this.socialType = socialType;
        this.context = context;
        this.packageName = packageNameSocial;
        this.socialId = socialId;
    }

    public void launch(){
        // A null socialType, or a value without a case here, starts nothing.
        if (this.socialType != null) {
            switch (this.socialType) {

                case TELEGRAM:
                    // With the app installed, the web-style link is handed to that package;
                    // otherwise the same link goes to whatever handles it.
                    if (this.isAppInstalled(this.context, packageName)) {
                        Intent telegram = new Intent(Intent.ACTION_VIEW);
                        telegram.setPackage(packageName);
                        telegram.setData(Uri.parse("http://telegram.me/" + socialId));
                        this.context.startActivity(telegram);
                    } else {
                        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + socialId));
                        this.context.startActivity(telegram);
                    }
                    break;
                case FACEBOOK: {
                    // the intent is prepared and started
                    Intent facebook = new Intent(Intent.ACTION_VIEW);
                    // No package is set on this intent, so the chosen URL alone decides which
                    // handler opens it.
                    String url = facebookUrl(context,packageName,socialId);
                        facebook.setData(Uri.parse(url));
                    this.context.startActivity(facebook);
                    break;
                }
                case LINKEDIN:
                    // ACTION_SEND pinned to packageName is tried first. If no activity matches,
                    // the catch opens the profile link with ACTION_VIEW and no package.
                    Intent linkdinIntent = new Intent(Intent.ACTION_SEND);
                    linkdinIntent.setData(Uri.parse("http://www.linkedin.com/profile/view?id=" + socialId));
                    linkdinIntent.setPackage(packageName);
                    try {
                        this.context.startActivity(linkdinIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent linkdinIntentWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.linkedin.com/profile/view?id=" + socialId));
                        this.context.startActivity(linkdinIntentWeb);
                    }
                    break;

                case INSTAGERAM:
                    Uri uri = Uri.parse("http://instagram.com/" + socialId);
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage(packageName);

                    // Both start calls sit inside the try, so an ActivityNotFoundException from
                    // either intent ends in a short toast with a fixed message.
                    try {
                        if (isAppInstalled(this.context, packageName)) {
                            this.context.startActivity(likeIng);
                        } else {
                            this.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://instagram.com/" + socialId)));
                        }
                    } catch (ActivityNotFoundException e) {
                        DialogManager.ToastHelper.showMessage(this.context, "مشکل در باز کردن برنامه", Toast.LENGTH_SHORT);
                    }
                    break;
            }
        }

    }

    /**
     * The result depends on the installed versionCode of packageNameSocial. A code of at least
     * FACEBOOK_MINIMUM_VERSION_CODE gives FACEBOOK_PAGE_PREFIX followed by the full web URL. A
     * lower code gives FACEBOOK_PAGE_PREFIX_APP followed by socialId alone, so socialId abc yields
     * that prefix plus abc. A missing package gives the plain web URL.
     */
    public final String facebookUrl(Context context, String packageNameSocial, String socialId) {
        String url = this.FACEBOOK_PAGE_URL +socialId;
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(packageNameSocial, 0).versionCode;

            // A versionCode equal to the threshold counts as new; the int code is widened to long
            // for the comparison.
            if (versionCode >= FACEBOOK_MINIMUM_VERSION_CODE) {
                return FACEBOOK_PAGE_PREFIX + url;
            }else{
                return FACEBOOK_PAGE_PREFIX_APP + socialId;
            }
        } catch (PackageManager.NameNotFoundException x) {
            return url;
        }
    }

    /**
     * These instance fields are initialized before the constructor body runs, so they are set for
     * every method even though they are declared below them.
     */
    private final String FACEBOOK_PAGE_URL ="https://www.facebook.com/"; // Normal web url
    private final String FACEBOOK_PAGE_PREFIX = "fb://facewebmodal/f?href=";

    private final String FACEBOOK_PAGE_PREFIX_APP = "fb://page/";
    private final long FACEBOOK_MINIMUM_VERSION_CODE = 3002850;


    public final boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only NameNotFoundException means not installed; GET_ACTIVITIES asks for activity
            // details that are never read.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each setter returns the builder for chaining. build can be called repeatedly, each time
     * making a new SocialIntent, and any unset field arrives as null.
     */
    public static class SocialIntentBuilder {
        public String message;
        public SocialType socialType;
        public Context context;
        public String packageName;
        public String socialId;


        public SocialIntentBuilder() {
        }



        public SocialIntentBuilder setMessage(final String message) {
            this.message = message;
            return this;
        }

        public SocialIntentBuilder setSocialType(final SocialType socialType) {
            this.socialType = socialType;
            return this;
        }

        public SocialIntentBuilder setContext(final Context context) {
            this.context = context;
            return this;
        }

        public SocialIntentBuilder setPackageName(final String packageName) {
            this.packageName = packageName;
            return this;
        }

        public SocialIntentBuilder setSocialId(final String socialId) {
            this.socialId = socialId;
            return this;
        }

        public SocialIntent build() {
            return new SocialIntent(message, socialType, context, packageName, socialId);
        }

        @Override
        public String toString() {
            // The labels use m-prefixed names that differ from the field names.
            return "SocialIntent.SocialIntentBuilder(mMessage=" + message +
                    ", mSocialType=" + socialType + ", mContext=" + context +
                    ", mPackageNameSocial=" + packageName +
                    ", mSocialId=" + socialId + ")";
        }
    }
}

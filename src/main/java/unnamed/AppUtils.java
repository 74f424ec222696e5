/*
 * Static helpers that the app's screens call directly. They map tokens and profiles into BaseUser,
 * open links, files and store pages, build share intents and Branch short links, filter text
 * input, and check picked files. Opening a link runs down one chain: openLink and openUrlInApp
 * reach openLinkOrBrowser. That method sends URIs the deep-link parser supports to
 * DeepLinkHandlerActivity and everything else to openChromeOrWebView, which uses a custom tab when
 * Chrome is installed and WebViewActivity when it is not. Profile and issue sharing go through
 * shareBranchLink, which builds the short link asynchronously and hands the text to
 * ShareUtils.share from the link callback. Static state includes the lazily created random and
 * dataManager, which initialize sets before tagging crash reports with the cached user.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;
import org.apache.commons.io.FileUtils;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.caldario.shaludeh.App;
import com.caldario.shaludeh.BuildConfig;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.caldario.shaludeh.ui.base.DeepLinkHandlerActivity;
import com.caldario.shaludeh.ui.companyProfile.CompanyProfileActivity;
import com.caldario.shaludeh.ui.userprofile.UserProfileActivity;
import com.caldario.shaludeh.ui.webWiew.WebViewActivity;
import com.caldario.shaludeh.ui.widget.autoCompleteWithLoader.AutoCompleteWithLoader;
import com.nh.utils.widget.autoloading.AutoLoadingView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apmem.tools.layouts.FlowLayout;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;

public class AppUtils {
    /**
     * Created by randomInt on its first call and reused by later calls.
     */
    public static Random random;
    /**
     * Declared as Object and passed as a %s argument in reportIssue, where it prints as a line
     * break.
     */
    public static final Object NEWLINE = "\n";

    /**
     * Builds a BaseUser from the token's id, name, avatar, username, title and avatar type.
     */
    public static Mapper<AuthToken, BaseUser> userConverter = new Mapper<AuthToken, BaseUser>() {
        @Override
        public BaseUser apply(AuthToken input) {
            // Every token maps to a USER-typed BaseUser; profileConverter keeps the source's type.
            BaseUser user = new BaseUser(input.getId(), input.getName(),
                    UserType.USER, input.getAvatar(),
                    input.getUsername(), input.getTitle(), input.getAvatarType());
            // The constructor receives the id but not userId, so userId is set here to the same
            // token id. Afterwards both fields carry it.
            user.userId = input.getId();
            return user;
        }
    };

    /**
     * Format of a notification group's summary line: the title, then the count in parentheses.
     */
    public static final KeyedValue<String> NOTIFICATION_SUMMARY_FORMAT = new KeyedValue<>("NOTIFICATION_SUMMARY_FORMAT", String.class, "%s (%d)");

    /**
     * Builds a new BaseUser from the input's seven constructor fields, keeping its type, so later
     * changes to the result do not touch the input. Unlike userConverter, nothing sets userId
     * afterwards.
     */
    public static Mapper<BaseUser, BaseUser> profileConverter = new Mapper<BaseUser, BaseUser>() {
        @Override
        public BaseUser apply(BaseUser input) {
            return new BaseUser(input.getId(), input.getName(), input.getType(), input.getAvatar(), input.getUsername(), input.getTitle(), input.getAvatarType());
        }
    };

    /**
     * Builds a plain-text ACTION_SEND intent with subject and text extras. openChromeOrWebView
     * uses it for the custom tab's share button, passing the page title (or the app name) as
     * subject and the URL as text.
     */
    public static BiMapper<String, String, Intent> sendIntentFactory = (subject, text) -> {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    };

    /**
     * A user name wins over a company name. A null contractor, or one with neither set, gives "".
     * If the user is present but has a null name, null is returned.
     */
    public static String getPersonName(Contractor contractor) {
        String name = "";
        if (contractor != null) {
            if (contractor.getUser() != null)
                name = contractor.getUser().getName();
            else if (contractor.getCompany() != null)
                name = contractor.getCompany().getName();
        }
        return name;
    }

    /**
     * Opens the URL through DeepLinkHandlerActivity without FLAG_ACTIVITY_NEW_TASK, so the context
     * is expected to be an Activity.
     */
    public static void openDeepLink(Context context, String url) {
        openDeepLinkActivity(context, url, false);
    }

    /**
     * Lists every activity that handles a mailto: VIEW intent and shows them all in one chooser
     * whose title is the caller's title. The apps are opened through their launch intents rather
     * than a compose intent, so no message is prefilled.
     */
    public static void sendEmail(Context context, String title) {
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(emailIntent, 0);
        Intent sendIntent;
        // When no app handles mailto: nothing is started and no message is shown.
        if (resolveInfos.size() > 0) {
            // The first handler becomes the chooser's main target; createChooser wraps its launch
            // intent.
            sendIntent = pm.getLaunchIntentForPackage(resolveInfos.get(0).activityInfo.packageName);
            sendIntent = Intent.createChooser(sendIntent, title);
            List<LabeledIntent> mailIntentsList = new ArrayList<>();
            // Starts at index 1 because index 0 is already the chooser target. Each other handler
            // is wrapped in a LabeledIntent with its own label and icon, so it appears beside the
            // first one.
            for (int i = 1; i < resolveInfos.size(); i++) {
                ResolveInfo ri = resolveInfos.get(i);
                String packageName = ri.activityInfo.packageName;
                Intent mailIntent = pm.getLaunchIntentForPackage(packageName);
                mailIntentsList.add(new LabeledIntent(mailIntent, packageName, ri.loadLabel(pm), ri.icon));
            }
            LabeledIntent[] mailIntents = mailIntentsList.toArray(
                    new LabeledIntent[mailIntentsList.size()]);
            // EXTRA_INITIAL_INTENTS puts the extra mail apps ahead of the chooser's own list.
            sendIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, mailIntents);
            context.startActivity(sendIntent);
        }
    }

    /**
     * Same as openLink with an empty info string, so a web page opens with no title and without a
     * new task.
     */
    public static void openUrlInApp(Context context, String url) {
        openLink(context, url, "");
    }

    /**
     * Reads the saved path from PrefStore. It returns null when no path is stored, so callers must
     * check before using the File.
     */
    public static File getStorageDir() {
        String filePath = PrefStore.get(AppConfigStore.resumeFilePath);
        return TextUtils.isEmpty(filePath) ? null : new File(filePath);
    }

    /**
     * Builds a new array on each call, holding the four entries in the order they are added.
     */
    public static String[] getBaseUrls() {
        List<String> baseUrls = new ArrayList<>();
        baseUrls.add("");
        baseUrls.add("");
        baseUrls.add("https://app.portal.example");
        baseUrls.add("https://portal.example");

        return baseUrls.toArray(new String[0]);
    }

    /**
     * Looks up the full package first and tries the lite package only when the first lookup throws
     * NameNotFoundException. The inner catch takes any exception, so any failure of the second
     * lookup also gives false.
     */
    public static boolean isLinkedInInstalled(Context context) {
        boolean installed;

        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("com.linkedin.android", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                pm.getPackageInfo("com.linkedin.android.lite", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (Exception ex) {
                installed = false;
            }
        }

        return installed;
    }

    /**
     * Offers the same two visibilities, in the same order, as getVisibilityItems, without icons.
     */
    public static List<Visibility2> getPublicVisibilityOptions() {
        List<Visibility2> visibilityList = new ArrayList<>();
        visibilityList.add(Visibility2.PUBLIC);
        visibilityList.add(Visibility2.FOLLOWERS);
        return visibilityList;
    }

    /**
     * Rejects any insertion that contains a space character. Typed characters and pasted text both
     * pass through filter with source[start, end) as the new text.
     */
    public static InputFilter createNoSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // Character.isSpaceChar is true for Unicode space, line and paragraph
                    // separators. A tab or '\n' is not a space char and gets through.
                    if (Character.isSpaceChar(source.charAt(i))) {
                        // Returning "" discards the whole inserted chunk, not just its spaces.
                        // Pasting "ab c" inserts nothing.
                        return "";
                    }
                }
                // null tells the framework to keep the inserted text as it is.
                return null;
            }
        };
    }

    public static String getRoleName(Employer employer) {
        String roleName = "";
        if (employer == null) {
            return "";
        }

        // BaseUser takes precedence over user here, the reverse of getPersonName. Returns "" when
        // neither is set.
        if (employer.getCompany() != null) {
            roleName = employer.getCompany() != null ? employer.getCompany().getName() : "";
        } else if (employer.getUser() != null && employer.getUser() != null) {
            roleName = employer.getUser().getName();
        }
        return roleName;
    }

    /**
     * Shares a profile. The Android URL opens the profile by id in the app, and the desktop URL is
     * the view title, '/', then the username. The transform appends a line break and the
     * scan-barcode title after the short URL. profile.getAvatar() must not be null.
     */
    public static void shareProfile(Context context, ProfileViewContract<?> view, BaseUser profile) {
        shareBranchLink(context, "resumi://profile/" + profile.getId(),
                view.getTitle() + "/" + profile.getUsername(),
                ImageLoaderUtils.imageUrl(profile.getAvatar().getUrl(), DefaultAvatar.AVATAR_MEDIUM),
                context.getString(R.string.app_motto),
                context.getString(R.string.skill_share_description), text ->
                        text + "\n" + context.getString(R.string.scan_barcode_title));
    }

    /**
     * Pairs each of the two visibilities with its drawable, in the same order as
     * getPublicVisibilityOptions.
     */
    public static List<VisibilityItem> getVisibilityItems() {
        List<VisibilityItem> items = new ArrayList<>();
        items.add(VisibilityItem.builder().visibility(Visibility2.PUBLIC).icon(R.drawable.ic_public).build());
        items.add(VisibilityItem.builder().visibility(Visibility2.FOLLOWERS).icon(R.drawable.ic_followers).build());
        return items;
    }

    /**
     * Starts the SMS Retriever API, which listens for one matching SMS.
     */
    public static void startSmsRetriever2(Context context) {
        // Drops any sticky SmsReceivedEvent left from an earlier run, so subscribers that register
        // now do not receive an old code.
        EventBus.getDefault().removeStickyEvent(SmsReceivedEvent.class);
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        SmsRetrieverClient client = SmsRetriever.getClient(context);

        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Turns the signed-in token into a User request. Each null string becomes "", a null avatar
     * type becomes AvatarType.NONE and a null status becomes UserStatus.ACTIVE. phoneOrEmail must
     * not be null.
     */
    public static User buildProfileRequest(AuthToken token, String phoneOrEmail) {
        return User.builder()
                .username(token.getUsername() != null ? token.getUsername() : "")
                .email(phoneOrEmail.contains("@") ||
                        phoneOrEmail.contains("com") ? phoneOrEmail : "")
                .phone(phoneOrEmail.contains("@") ||
                        phoneOrEmail.contains("com") ? "" : phoneOrEmail)
                .avatarUrl(token.getAvatar() != null ? token.getAvatar().getUrl() : "")
                .avatarType(token.getAvatarType() != null ? token.getAvatarType() : AvatarType.NONE)
                .firstName(token.getFirstName() != null ? token.getFirstName() : "")
                .lastName(token.getLastName() != null ? token.getLastName() : "")
                .bio(token.getBio() != null ? token.getBio() : "")
                .id(token.getId())
                .userId(token.getId())
                .name(token.getName() != null ? token.getName() : "")
                .title(token.getTitle() != null ? token.getTitle() : "")
                .status(token.getStatus() != null ? token.getStatus() : UserStatus.ACTIVE)
                .emailVerified(token.isEmailVerified())
                .phoneVerified(token.isPhoneVerified()).build();
    }

    /**
     * Wraps an in-memory list as a DataSource. On load it emits the whole list in one call and
     * completes at once, so no further page is ever requested.
     */
    public static <T> DataSource<T> createListSource(final List<T> list) {
        return new PageLoader<T>(10) {
            @Override
            public void load(Emitter<T> emitter) {
                emitter.emit(list);
                emitter.complete();
            }
        };
    }

    /**
     * Opens the URL in the same task. info becomes the web page title when the URL is not a deep
     * link.
     */
    public static void openLink(Context context, String url, String info) {
        openLinkOrBrowser(context, url, info, false);
    }

    /**
     * A fresh AppDeepLinkParser and DeepLinkDelegate decide whether the URL is an app deep link.
     * If it is, DeepLinkHandlerActivity opens it; otherwise openWebViewNewTask opens it as a web
     * page. fromDeepLink controls FLAG_ACTIVITY_NEW_TASK on either path.
     */
    public static void openLinkOrBrowser(Context context, String url, String info, boolean fromDeepLink) {
        AppDeepLinkParser appDeepLinkParser = new AppDeepLinkParser();
        if (new DeepLinkDelegate(appDeepLinkParser).supportsUri(url)) {
            openDeepLinkActivity(context, url, fromDeepLink);
        } else {
            openWebViewNewTask(context, url, info, fromDeepLink);
        }
    }

    /**
     * Lets another app view a content URI. FLAG_ACTIVITY_NEW_TASK allows a non-Activity context,
     * and the read grant lets the receiving app open the URI.
     */
    public static void openUriExternally(Context context, Uri fileUri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type comes from the content resolver, so the viewer app is chosen by the URI's
        // declared type.
        String type = context.getContentResolver().getType(fileUri);
        intent.setDataAndType(fileUri, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            DialogManager.ToastHelper.showToast(context, R.string.cant_open_file, Toast.LENGTH_SHORT,
                    DialogManager.MessageType.INFO);
        }
    }

    public static InputFilter createLettersFilter() {
        return new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String restriction = "[a-zA-Z|\u4e00-\u9fa5]+";
                // The pattern is compiled again on every call to filter.
                Pattern p = Pattern.compile(restriction);
                Matcher m = p.matcher(source.toString());
                // The "+" needs at least one character, so an empty source also fails. This
                // happens on deletion, and returning "" there still replaces the deleted range
                // with nothing, so deleting works.
                if (!m.matches()) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * Renders the window's decor view, meaning the whole visible activity, into a Bitmap.
     */
    public static Bitmap captureScreen(Activity context) {
        return TypefaceUtils.captureViewBitmap(context.getWindow().getDecorView());
    }

    /**
     * Opens the URI through openUriExternally only when isChromeInstalled is true; otherwise it
     * does nothing. The intent itself names no package, so the system picks the handler.
     */
    public static void openUriWithChrome(Context context, Uri fileUri) {
        if (isChromeInstalled(context)) {
            openUriExternally(context, fileUri);
        }
    }

    public static String getFileNameFromUrl(String url) {
        return url.replaceAll(".*/([^\\?]*)\\??.*", "$1");
    }

    /**
     * Clear all cookies from previous web sessions
     */
    public static void clearCookies(Context context) {
        // From API 22 on, removeAllCookies runs asynchronously with no callback, and flush writes
        // the cleared store to disk. Older versions use CookieSyncManager around the synchronous
        // removal calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Builds the share text "Title:", a blank line, up to the first 150 characters of the text
     * followed by "...", a blank line, the from_source string, a line break, then the base URL
     * with "/issue/" and the id. feed.getTitle() is concatenated directly, so a null title prints
     * "null:" in the text, while the subject falls back to "".
     */
    public static void reportIssue(Repository repo, Context context, FeedContent feed) {
        ShareUtils.share(context,
                String.format("%s%s%s%s...%s%s%s%s%s/issue/%s",
                        feed.getTitle() + ":",
                        NEWLINE,
                        NEWLINE,
                        TextUtils.isEmpty(feed.getText()) ? "" :
                                feed.getText().substring(0,
                                        Math.min(150, feed.getText().length())),
                        NEWLINE,
                        NEWLINE,
                        context.getString(R.string.from_source),
                        NEWLINE,
                        repo.getBaseUrl(),
                        feed.getId()),
                feed.getTitle() != null ? feed.getTitle() : "");

        // The share is logged after the share text has been handed to ShareUtils.share.
        ShareAnalytics.logShare(feed);
    }

    /**
     * The message is the title, a blank line, then info. setPackage targets only WhatsApp, so
     * starting this intent when the app is missing throws ActivityNotFoundException.
     */
    public static Intent createWhatsAppIntent(String title, String info) {
        String message = String.format("%s\n\n%s", title, info);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        return shareIntent;
    }

    /**
     * Builds a Telegram share intent. The package is picked from two candidates, and info is sent
     * as the text without the title.
     */
    public static Intent createTelegramIntent(Context context, String title, String info) {
        String[] packageNames = new String[]{"org.telegram.messenger", "org.thunderdog.challegram"};

        boolean telegramInstalled = isPackageInstalled(context, packageNames);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // If the lookup finds the first package it is used; otherwise the second is used without
        // checking that it is installed.
        shareIntent.setPackage(telegramInstalled ? packageNames[0] : packageNames[1]);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, info);
        return shareIntent;
    }

    /**
     * Builds an invite to share and passes the result to consumer. The BuildConfig.TARGET_MARKET
     * flavour decides how. GOOGLE creates a Branch short link asynchronously, and BAZAAR formats
     * the invite text at once. Any other market does nothing.
     */
    public static void shareInviteLink(Activity activity, String referrerCode, String subject, String extraText, Consumer<Intent> consumer) {
        // An empty or null extraText is replaced with a fixed default message.
        if (TextUtils.isEmpty(extraText))
            extraText = "\u0634\u0645\u0627 \u0631\u0627 \u0628\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0632\u0648\u0645\u06cc \u062f\u0639\u0648\u062a \u0645\u06cc\u06a9\u0646\u0645.";

        switch (BuildConfig.TARGET_MARKET) {
            case GOOGLE:
                // An empty subject gets a fixed default title, used only for the Branch link.
                if (TextUtils.isEmpty(subject)) {
                    subject = "\u0628\u06cc\u0632\u06cc\u0646\u0633 \u0647\u0627\u0628 \u0631\u0632\u0648\u0645\u06cc";
                }

                // Copied into a final variable because extraText is reassigned above and the
                // anonymous listener can only capture effectively final locals.
                final String finalExtraText = extraText;
                new BranchUniversalObject()
                        .setTitle(subject)
                        .setContentDescription(extraText)
                        .setContentImageUrl(PrefStore.get(AppConfigStore.domainUrl) + "/images/logo.png")
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .generateShortUrl(activity,
                                new LinkProperties()
                                        .addControlParameter("$desktop_url", PrefStore.get(AppConfigStore.domainUrl))
                                        .addControlParameter("$android_url", "resumi://invite/" + (TextUtils.isEmpty(referrerCode) ? "" : referrerCode)),

                                new Branch.BranchLinkCreateListener() {
                                    @Override
                                    public void onLinkCreate(String url, BranchError error) {
                                        try {
                                            // shareText gets the short URL as its text and
                                            // finalExtraText as its subject. consumer receives the
                                            // chooser intent, or null when shareText has already
                                            // started the only handler itself. Exceptions from
                                            // consumer are printed.
                                            consumer.accept(shareText(activity, url, finalExtraText));
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                break;
            case BAZAAR:
                // The invite text is built from the invite_text resource with the store link and
                // the raw referrer code; extraText is passed to shareText as the subject.
                String finalText = activity.getString(R.string.invite_text,
                        "https://cafebazaar.ir/app/com.example.app", referrerCode);
                try {
                    consumer.accept(shareText(activity, finalText, extraText));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    /**
     * Requests the next page from source and emits it; items the source already holds are not
     * included, unlike fetchAllPages.
     */
    public static <T, V extends PageFetcher<T> & PagedDataSource<T>> Observable<List<T>> getPagedResult(V source) {
        return source.fetch();
    }

    public static String getAppVersion() {
        String versionName = "STABLE-1.2.1.78-G";

        return versionName.replaceAll("^(.*)-.$", "$1");
    }

    /**
     * Shares a feed item. The Android URL opens the issue by id, and the desktop URL is the view
     * title, a type segment, then the id.
     */
    public static void openIssue(Context context, ProfileViewContract view, FeedContent feed) {
        String type = "/post/";

        // PROJECT, SURVEY and NEWS get their own segment; every other type keeps "/post/". For a
        // title "X", a SURVEY and id 42 the desktop URL is "X/survey/42".
        switch (feed.getType()) {
            case PROJECT:
                type = "/project/";
                break;
            case SURVEY:
                type = "/survey/";
                break;
            case NEWS:
                type = "/news/";
                break;
            default:
                break;
        }

        shareLink(context,
                "resumi://issue/" + feed.getId(),
                view.getTitle() + type + feed.getId(),
                feed.getImages().size() > 0 && !TextUtils.isEmpty(feed.getImages().get(0).getUrl()) ?
                        feed.getImages().get(0).getUrl() : "",
                context.getString(R.string.app_motto),
                context.getString(R.string.from_source));
    }

    /**
     * Works like shareProfile, but the line appended after the short URL is the caller's
     * extraText, or the scan-barcode title when extraText is empty.
     */
    public static void shareProfileWithText(Context context, ProfileViewContract<?> view, BaseUser user, String extraText) {
        if (TextUtils.isEmpty(extraText))
            extraText = context.getString(R.string.scan_barcode_title);

        // Final copy so the lambda below can capture it after the reassignment above.
        final String finalExtraText = extraText;
        shareBranchLink(context, "resumi://profile/" + user.getId(),
                view.getTitle() + "/" + user.getUsername(),
                ImageLoaderUtils.imageUrl(user.getAvatar().getUrl(), DefaultAvatar.AVATAR_MEDIUM),
                context.getString(R.string.app_motto),
                context.getString(R.string.skill_share_description),
                text -> text + "\n" + finalExtraText);
    }

    /**
     * Works like shareProfile but uses the company deep-link path and the short scan-barcode
     * description as the link's content description.
     */
    public static void shareCompanyProfile(Context context, ProfileViewContract<?> view, BaseUser user) {
        shareBranchLink(context, "resumi://company/profile/" + user.getId(),
                view.getTitle() + "/" + user.getUsername(),
                ImageLoaderUtils.imageUrl(user.getAvatar().getUrl(), DefaultAvatar.AVATAR_MEDIUM),
                context.getString(R.string.app_motto),
                context.getString(R.string.scan_barcode_description_short),
                text -> text + "\n" + context.getString(R.string.scan_barcode_title));
    }

    /**
     * Shares a Branch link whose text is the short URL alone, with no transform applied.
     */
    public static void shareLink(Context context, String androidUrl, String desktopUrl, String imageUrl, String title, String subject) {
        shareBranchLink(context, androidUrl, desktopUrl, imageUrl, title, subject, null);
    }

    /**
     * Creates a Branch short URL asynchronously. androidUrl opens the app and desktopUrl serves
     * browsers. title and subject become the link preview's title and description. When the
     * callback fires, f may transform the URL, and the result goes to ShareUtils.share with title
     * as the share title. Nothing is shared until Branch calls back.
     */
    public static void shareBranchLink(final Context context, String androidUrl,
                                       String desktopUrl, String imageUrl,
                                       final String title, final String subject,
                                       final Function<String, String> f) {
        new BranchUniversalObject()
                .setTitle(title)
                .setContentDescription(subject)
                .setContentImageUrl(imageUrl)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .generateShortUrl(context,
                        new LinkProperties()
                                .addControlParameter("$desktop_url", desktopUrl)
                                .addControlParameter("$android_url", androidUrl),

                        new Branch.BranchLinkCreateListener() {
                            @Override
                            public void onLinkCreate(String url, BranchError error) {
                                String finalUrl = url;

                                // If f throws, the exception is printed and the untransformed URL
                                // is shared instead.
                                if (f != null) {
                                    try {
                                        finalUrl = f.apply(url);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                String text;

                                // BAZAAR builds append a blank line and the publish_job text with
                                // the store link; other markets share only the URL.
                                switch (BuildConfig.TARGET_MARKET) {
                                    case BAZAAR:
                                        text = finalUrl + "\n\n" +
                                                context.getString(R.string.publish_job,
                                                        "http://cafebazaar.ir/app/?id=com.example.app");
                                        break;
                                    default:
                                        text = finalUrl;
                                        break;
                                }

                                ShareUtils.share(context, text, title);
                            }
                        });
    }

    /**
     * Wraps Branch short-link creation in an Observable. Each subscription generates a new link
     * and emits its URL in onLinkCreate. take(1) completes the stream after that first URL. The
     * desktop URL is fixed to the portal address.
     */
    public static Observable<String> createBranchLinkSingle(Context context, String androidUrl,
                                       String imageUrl,
                                       final String title, final String subject) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                new BranchUniversalObject()
                        .setTitle(title)
                        .setContentDescription(subject)
                        .setContentImageUrl(imageUrl)
                        .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                        .generateShortUrl(context,
                                new LinkProperties()
                                        .addControlParameter("$desktop_url", "http://portal.example")
                                        .addControlParameter("$android_url", androidUrl),

                                new Branch.BranchLinkCreateListener() {
                                    @Override
                                    public void onLinkCreate(String url, BranchError error) {
                                        emitter.onNext(url);
                                    }
                                });
            }
        }).take(1);
    }

    /**
     * Copies a Profile2 into a BaseUser. Empty or null name, title, username and id become "", and
     * a null avatar type becomes AvatarType.NONE. The type comes from the concrete class.
     */
    public static BaseUser mapToUser(Profile2 profile) {
        UserType userType = null;

        // Only AnalyticsEventBuilder and CompanyProfile carry a user type; for any other Profile2
        // the type stays null, and openProfile ignores a user with a null type.
        if (profile instanceof AnalyticsEventBuilder) {
            userType = ((AnalyticsEventBuilder) profile).getUserType();
        } else if (profile instanceof CompanyProfile) {
            userType = ((CompanyProfile) profile).getUserType();
        }

        BaseUser resultUser = BaseUser.builder()
                .type(userType)
                .name(!TextUtils.isEmpty(profile.getName()) ? profile.getName() : "")
                .avatarType(profile.getAvatarType() != null ? profile.getAvatarType() : AvatarType.NONE)
                .title(!TextUtils.isEmpty(profile.getTitle()) ? profile.getTitle() : "")
                .username(!TextUtils.isEmpty(profile.getUsername()) ? profile.getUsername() : "")
                .status(profile.getStatus())
                .id(!TextUtils.isEmpty(profile.getId()) ? profile.getId() : "")
                .userId(!TextUtils.isEmpty(profile.getId()) ? profile.getId() : "")
                .build();

        // The avatar is set after build and copied as it is, null included; unlike avatarType it
        // gets no default.
        resultUser.setAvatar(profile.getAvatar());
        return resultUser;
    }

    /**
     * Starts DeepLinkHandlerActivity with the URL. FLAG_ACTIVITY_NEW_TASK is added only when
     * fromDeepLink is true, for callers whose context may not be an Activity.
     */
    public static void openDeepLinkActivity(Context context, String deepLinkUrl, boolean fromDeepLink) {
        Intent intent = createDeepLinkIntent(context, deepLinkUrl);

        if (fromDeepLink) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * The handler activity reads the target from the intent's data URI; no extras are set.
     */
    public static Intent createDeepLinkIntent(Context context, String deepLinkUrl) {
        return new Intent(context, DeepLinkHandlerActivity.class)
                .setData(Uri.parse(deepLinkUrl));
    }

    /**
     * Opens the URL as a web page in the current task. Chrome is not forced, so the custom tab
     * opens in whichever browser handles it.
     */
    public static void openWebView(Context context, String url, String title) {
        openWebViewNewTask(context, url, title, false);
    }

    /**
     * newTask is passed on as openChromeOrWebView's fromDeepLink, so it only controls
     * FLAG_ACTIVITY_NEW_TASK; forceChrome is false.
     */
    public static void openWebViewNewTask(Context context, String url, String title, boolean newTask) {
        openChromeOrWebView(context, url, title, newTask, false);
    }

    /**
     * Shows a web page. Without Chrome it starts WebViewActivity with the URL and title as extras.
     * With Chrome it builds a custom tab that has a share button, the header color as toolbar
     * color, and slide animations. fromDeepLink adds FLAG_ACTIVITY_NEW_TASK on either path, and
     * forceChrome pins the tab to Chrome.
     */
    public static void openChromeOrWebView(Context context,
                                           String url, String title,
                                           boolean fromDeepLink,
                                           boolean forceChrome) {
        // WebViewActivity reads the page from the "EXTRA_URL" and "EXTRA_TITLE" extras; these keys
        // must match what it expects.
        if (!isChromeInstalled(context)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("EXTRA_URL", url);
            intent.putExtra("EXTRA_TITLE", title);
            if (fromDeepLink) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }

        final CustomTabsIntent customTab;
        CustomTabsIntent.Builder args = new CustomTabsIntent.Builder();
        // Every call uses the same request code and an equal intent, so FLAG_UPDATE_CURRENT finds
        // the same PendingIntent. Each call then replaces the earlier share text with the current
        // title and URL.
        int requestCode = 100;

        // === START set the custom action button
        // bitmap for the custom action button that shares the url
        Bitmap icon_share = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_share);

        // If creating the PendingIntent throws, it stays null and is still passed to
        // setActionButton.
        PendingIntent pendingIntent = null;

        try {
            // A null title falls back to the app name as the share subject.
            Intent intent = sendIntentFactory.apply(
                    title == null ? context.getString(R.string.app_name) : title, url);
            pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // add the share action button to the custom tab
        args.setActionButton(icon_share, context.getResources().getString(R.string.share_via),
                pendingIntent,
                true);

        // === END of creating custom action button

        // === START add animation
        args.setToolbarColor(context.getResources().getColor(R.color.colorHeader));      // === sets the toolbar color
        // specify animations for tab enter and exit
        args.setStartAnimations(context, R.anim.slide_in_right,   //start animation
                R.anim.slide_out_left); //exit animation

        // Exit animations play in the reverse direction of the start animations, so closing the
        // tab slides back the way it came.
        args.setExitAnimations(context, R.anim.slide_in_left,   //start animation
                R.anim.slide_out_right); //exit animation
        // === END add animation

        customTab = args.build();

        try {
            // Same rule for the intent held in customTab.intent.
            if (fromDeepLink) {
                customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // === START set the chrome custom tab app, if Google Chrome is installed
            if (forceChrome && PackageUtils.isPackageInstalled(context, "com.android.chrome")) {
                // Setting the package makes the tab open in Chrome instead of the browser the VIEW
                // intent would resolve to by default.
                customTab.intent.setPackage("com.android.chrome");
            }

            // === START open chrome custom tab
            customTab.launchUrl(ActivityTransitions.findActivity(context), Uri.parse(url));

        } catch (Exception e) {
            // Any failure to launch, including a null activity from
            // ActivityTransitions.findActivity, is printed and no page is shown.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the Chrome package is found. String.valueOf of a long is never empty,
     * so once the package is found the result rests on versionName being non-empty.
     */
    public static boolean isChromeInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        String packageName = "com.android.chrome";
        try {
            PackageInfo info = pm.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            app_installed = !TextUtils.isEmpty(info.versionName) && !TextUtils.isEmpty(String.valueOf(info.firstInstallTime));
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Wraps the list in a LoaderWrapper.
     */
    public static <T> LoaderWrapper<T> wrapList(List<T> list) {
        return new LoaderWrapper<>(list);
    }

    /**
     * Sets the message only when the list's empty view is a TextView; any other empty view is left
     * as it is.
     */
    public static void setEmptyText(AutoLoadingView list, String message) {
        View emptyView = list.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(message);
        }
    }

    /**
     * Builds an Industry from an autocomplete field. The text comes from the field's item-text
     * function applied to the selected item, or from the typed text, trimmed, when that text is
     * empty. An id is attached only when an item with a non-empty id is selected.
     */
    public static <T extends BaseDto> Industry buildSearchTerm(AutoCompleteWithLoader<T> searchEditText) {
        T selectedItem = searchEditText.getSelectedItem();
        String term = "";

        try {
            if (searchEditText.getItemTextFunc() != null) {
                // The function is used raw, so a non-String result or a null selectedItem that the
                // function rejects throws. The catch below then falls back to the typed text.
                term = (String) ((Function) searchEditText.getItemTextFunc()).apply(selectedItem);
            }

            if (TextUtils.isEmpty(term)) {
                term = searchEditText.getText().toString().trim();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            term = searchEditText.getText().toString().trim();
        }

        // Without a selected id the Industry carries only the name, which lets free text typed by
        // the user be sent as a new term.
        return selectedItem == null || TextUtils.isEmpty(selectedItem.getId()) ?
                Industry.builder().name(term).build() :
                Industry.builder().id(selectedItem.getId()).name(term).build();
    }

    /**
     * Looks up packages[0] alone; any further names passed are not checked. With an empty array
     * the index access throws ArrayIndexOutOfBoundsException.
     */
    public static boolean isPackageInstalled(Context context, String... packages) {
        boolean app_installed;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packages[0], PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * A fragment is focused when its view tree contains a focused view and that view is the one
     * the activity window reports as focused. A fragment with no view or no activity gives false.
     */
    public static boolean isFragmentFocused(Fragment fragment) {
        Activity activity = fragment.getActivity();
        boolean hasFocus = false;
        if (fragment.getView() != null) {
            View focusView = fragment.getView().findFocus();
            if (activity != null && focusView != null) {
                hasFocus = focusView == activity.getWindow().getDecorView().findFocus();
            }
        }
        return hasFocus;
    }

    /**
     * Returns the first fragment, in the FragmentManager's order, that isFragmentFocused accepts,
     * or null when the activity is null, has no fragments, or no fragment holds focus. Only the
     * activity's own fragment manager is searched; child fragments are not.
     */
    public static <V extends BaseActivity> Fragment findFocusedFragment(V activity) {
        // find focused fragment
        if (activity == null) return null;

        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) return null;

        for (Fragment fragment : fragments) {
            if (isFragmentFocused(fragment)) {
                return fragment;
            }
        }

        return null;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to fileName in the app cache directory. Any
     * previous file with that name is replaced.
     */
    public static File saveBitmapToCache(Activity context, String fileName, Bitmap bitmap) {
        final File file = new File(context.getCacheDir(), fileName);

        try {
            // The old file is deleted and recreated so the write below starts from an empty file.
            // An IOException here is only printed.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }


        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap is compressed fully into memory first, then written with one write call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        final byte[] bitmapByteArray = stream.toByteArray();

        FileOutputStream out = null;

        try {
            out = new FileOutputStream(file);
            out.write(bitmapByteArray);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The File is returned even when writing failed, so it may be empty or missing; callers
        // cannot tell from the result.
        return file;
    }

    /**
     * Loops the attachments and stops at the first whose stored checksum matches the file. It
     * returns false when one matches and true when none does. An empty list gives true.
     */
    public static boolean isFileExcluded(List<Attachment> excludedAttachments, File file) {
        boolean excluded = false;

        for (Attachment attachment : excludedAttachments) {
            if (ImageLoaderUtils.Md5Verifier.verifyMd5(attachment.getMdf(), file)) {
                excluded = true;
                break;
            }
        }

        return !excluded;
    }

    /**
     * Integer division truncates at each step. 512,000 bytes gives 500 → "500 Kb", 1,572,864 bytes
     * gives 1536 KB → "1 Mb", and anything under 1024 bytes gives "0 Kb".
     */
    public static String formatFileSize(File imageFile) {
        long sizeInKb = imageFile.length() / 1024;

        if (sizeInKb >= 1024) {
            return sizeInKb / 1024 + " Mb";
        } else {
            return sizeInKb + " Kb";
        }
    }

    /**
     * A content URI takes its extension from the MIME type the content resolver reports, so it can
     * be null for an unknown type. Any other scheme takes it from the path. A URI with no scheme
     * makes getScheme() return null, and the equals call throws.
     */
    public static String getUriExtension(Context context, Uri fileUri) {
        String fExt;
        if (fileUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            fExt = mime.getExtensionFromMimeType(context.getContentResolver().getType(fileUri));
        } else {
            fExt = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(fileUri.getPath())).toString());
        }
        return fExt;
    }

    /**
     * Tries MimeTypeMap first. When that gives "", it falls back to the text after the last '.'. A
     * path with no '.' is returned whole: lastIndexOf gives -1, so "report" yields "report". Null
     * or empty input gives "".
     */
    public static String getFileExtension(String filePath) {
        String type = "";

        if (!TextUtils.isEmpty(filePath)) {
            type = MimeTypeMap.getFileExtensionFromUrl(filePath);
            if (TextUtils.isEmpty(type)) {
                type = filePath.substring(filePath.lastIndexOf(".") + 1);
            }
        }

        return type;
    }

    /**
     * Matches exact lowercase extensions. "JPG" or "jpeg" gets the generic file icon, and null or
     * empty is mapped to "" so it also reaches the default branch.
     */
    public static void setFileIcon(Context context, ImageView fileImageView, String extension) {
        switch (TextUtils.isEmpty(extension) ? "" : extension) {
            case "doc":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_doc_drawing));
                break;
            case "csv":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_csv_drawing));
                break;
            case "html":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_html_drawing));
                break;
            case "xml":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_xml_drawing));
                break;
            case "psd":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_psd_drawing));
                break;
            case "ppt":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_ppt_drawing));
                break;
            case "jpg":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_jpg_drawing));
                break;
            case "txt":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_txt_drawing));
                break;
            case "xls":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_xls_drawing));
                break;
            case "gif":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_gif_drawing));
                break;
            case "pdf":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_pdf_drawing));
                break;
            case "png":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_png_drawing));
                break;
            case "zip":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip_drawing));
                break;
            case "svg":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_svg));
                break;
            case "mp3":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_mp3_drawing));
                break;
            case "wav":
            // These four extensions all share the video icon.
            case "m4v":
            case "mov":
            case "mkv":
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_file_video_drawing));
                break;
            default:
                fileImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.file));
                break;
        }
    }

    /**
     * Opens a local file in another app through a FileProvider content URI, granting that app read
     * access. It shows the cant_open_file toast if no app can take it.
     */
    public static void openFile(Context context, File file) {
        // The authority is the package name plus ".provider"; it must match a provider declared in
        // the manifest. FileProvider.getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String type = context.getContentResolver().getType(fileUri);
        intent.setDataAndType(fileUri, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            DialogManager.ToastHelper.showToast(context, R.string.cant_open_file, Toast.LENGTH_SHORT,
                    DialogManager.MessageType.INFO);
        }
    }

    public static void clearDownloadFolder() {
        // Points at a folder with this name at the top of shared external storage; the folder is
        // not created here.
        File rxPaparazzoDir = Environment.getExternalStoragePublicDirectory("RxPaparazzo");
        // Acts only when the directory exists; an IOException from FileUtils.cleanDirectory is printed.
        if (rxPaparazzoDir.exists()) {
            try {
                // FileUtils.cleanDirectory deletes everything inside the folder but keeps the
                // folder itself.
                FileUtils.cleanDirectory(rxPaparazzoDir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a BaseUser from a User. Name, username, title and id default to "". The avatar is
     * rebuilt from the URL alone, and type and status are copied as they are; userId is not set.
     */
    public static BaseUser mapFromProfile(User user) {
        return BaseUser.builder()
                .name(!TextUtils.isEmpty(user.getName()) ? user.getName() : "")
                .username(!TextUtils.isEmpty(user.getUsername()) ? user.getUsername() : "")
                .type(user.getType())
                .avatar(Avatar.builder()
                        .url(user.getAvatarUrl())
                        .build()
                )
                .status(user.getStatus())
                .title(!TextUtils.isEmpty(user.getTitle()) ? user.getTitle() : "")
                .id(!TextUtils.isEmpty(user.getId()) ? user.getId() : "").build();
    }

    /**
     * Shows or hides the badge on one tab and moves it to the parent's end when the title is
     * narrower than its container. The tab layout must use views containing lblTabTitle and
     * lblTabBadge, and newValue must be non-null.
     */
    public static void setTabBadge(SmartTabLayout tabLayout, int position, String newValue) {
        if (tabLayout != null) {
            View tab = tabLayout.getTabAt(position);

            // The tab view may not exist before the first layout. A one-shot listener removes
            // itself on the next layout change and calls this method again with the same
            // arguments.
            if (tab == null) {
                tabLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        tabLayout.removeOnLayoutChangeListener(this);
                        setTabBadge(tabLayout, position, newValue);
                    }
                });
            } else {
                TextView tabTextView = tabLayout.getTabAt(position).findViewById(R.id.lblTabTitle);
                TextView badgeTextView = tabLayout.getTabAt(position).findViewById(R.id.lblTabBadge);

                // "0" hides the badge with INVISIBLE, which keeps its space in the layout; any
                // other value, including "", shows it.
                badgeTextView.setVisibility(newValue.equals("0") ? View.INVISIBLE : View.VISIBLE);
                // Uses measured widths, so it only takes effect after a measure pass. The badge's
                // start-to-end constraint is cleared and its end is tied to the parent instead.
                if (tabTextView.getMeasuredWidth() < ((View) tabTextView.getParent()).getMeasuredWidth()) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) badgeTextView.getLayoutParams();
                    layoutParams.endToEnd = ConstraintSet.PARENT_ID;
                    layoutParams.startToEnd = ConstraintSet.UNSET;
                    badgeTextView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Emits the items the source already holds first, then the result of fetching the next page. A
     * subscriber therefore sees the cached list before the new one.
     */
    public static <T, V extends PageFetcher<T> & PagedDataSource<T>> Observable<List<T>> fetchAllPages(V source) {
        return Observable.just(source.getItems()).concatWith(source.fetch());
    }

    /**
     * The intent that opens the web invoice in the browser; starter starts it (for a result).
     * Nothing is granted here: after the user comes back, the caller asks the server, which knows
     * whether the invoice was paid.
     */
    public static void createPaymentIntent(Activity activity, String invoiceUrl, String title, String description,
                                           Consumer<Intent> starter) {
        // With no invoice URL, starter is never called and nothing happens.
        if (TextUtils.isEmpty(invoiceUrl)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl));
        if (!TextUtils.isEmpty(title)) intent.putExtra(Intent.EXTRA_TITLE, title);
        if (!TextUtils.isEmpty(description)) intent.putExtra(Intent.EXTRA_TEXT, description);
        // A failure inside starter, such as no browser to handle the URL, is logged as a warning
        // and not rethrown.
        try {
            starter.accept(intent);
        } catch (Exception e) {
            Logger.logWarning("AppUtils", "payment page could not be opened: " + e);
        }
    }

    /**
     * Builds a DownloadManager request that shows a notification, remains visible when done, and
     * can be scanned by the media scanner. The caller must enqueue it.
     */
    public static DownloadManager.Request createDownloadRequest(String fileUrl, String downloadPath, String fileName, String mimeType) {
        DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(fileUrl));
        // Either Wi-Fi or mobile data is allowed, but roaming is not, so the download waits while
        // the device roams.
        downloadRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        downloadRequest.setAllowedOverRoaming(false);
        downloadRequest.setTitle(fileName);
        downloadRequest.setDescription("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0631\u0632\u0648\u0645\u0647");
        downloadRequest.setVisibleInDownloadsUi(true);
        downloadRequest.allowScanningByMediaScanner();
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadRequest.setMimeType(mimeType);
        // The path is joined by plain concatenation, so downloadPath needs a trailing separator:
        // "dir/" + "cv.pdf" gives "dir/cv.pdf", while "dir" gives "dircv.pdf".
        downloadRequest.setDestinationUri(Uri.fromFile(new File(downloadPath + fileName)));
        return downloadRequest;
    }

    /**
     * Returns a value from rangeMin inclusive to rangeMax exclusive. For example, (5, 10) gives 5
     * through 9. Random.nextInt throws IllegalArgumentException unless rangeMax is greater than
     * rangeMin.
     */
    public static int randomInt(int rangeMin, int rangeMax) {
        if (random == null) {
            random = new Random();
        }
        return random.nextInt(rangeMax - rangeMin) + rangeMin;
    }

    /**
     * The session service the static helpers read; set once by App at start-up.
     */
    public static DataManager2 dataManager;

    /**
     * Stores the session service and at once tags crash reports with the cached user. This must
     * run before any code reads dataManager.
     */
    public static void initialize(DataManager2 sessionStore) {
        dataManager = sessionStore;
        setCrashlyticsUser(sessionStore);
    }

    /**
     * Crash reports are tagged with the cached user's id, username and email. This happens only
     * when a user with a non-empty id is stored; otherwise nothing changes. Exceptions from
     * Crashlytics are printed, not thrown.
     */
    public static void setCrashlyticsUser(Repository repository) {
        User user = repository.get(AppConfigStore.user);

        if (user != null && !TextUtils.isEmpty(user.getId())) {
            try {
                Crashlytics.getInstance();
                Crashlytics.setUserIdentifier(user.getId());

                Crashlytics.getInstance();
                Crashlytics.setUserName(user.getUsername());

                Crashlytics.getInstance();
                Crashlytics.setUserEmail(user.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the profile screen for a user or company. Null profiles or profiles without a type are
     * ignored. When no Activity can be found behind the context, the screen starts as a new task.
     */
    @SuppressWarnings("ConstantConditions")
    public static void openProfile(Context context, BaseUser currentProfile) {
        if (currentProfile == null) return;

        Intent intent = null;
        UserType profileType = currentProfile.getType();

        if (profileType == null) return;

        // USER opens UserProfileActivity and COMPANY opens CompanyProfileActivity, each through
        // its own createIntent with the profile.
        switch (profileType) {
            case USER:
                intent = UserProfileActivity.createIntent(context, currentProfile);
                break;

            case COMPANY:
                intent = CompanyProfileActivity.createIntent(context, currentProfile);
                String tag = CompanyProfileActivity.TAG;
                break;
        }

        // ActivityTransitions.findActivity resolves an Activity behind the context. When it finds
        // one, the screen starts in that activity's task.
        Activity sender = ActivityTransitions.findActivity(context);

        // start activity
        if (sender != null) {
            sender.startActivity(intent);
        } else {
            // A non-Activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Returns monthNames[month - 1] for months 1 to 12. Month 1 gives the first entry and 12 the
     * last, while 0 or 13 gives "" instead of throwing.
     */
    public static String getPersianMonthName(int month) {
        String[] monthNames = new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646", "\u0627\u0631\u062f\u0628\u0647\u0634\u062a",
                "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f",
                "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646",
                "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"};

        // month is 1-based
        return month >= 1 && month <= monthNames.length ? monthNames[month - 1] : "";
    }

    /**
     * Opens the store page of the build's target market. A BAZAAR build falls back to Google Play
     * when that store's app is missing, so the store intent can resolve.
     */
    public static void rateApp(Context context, AppRateAction rateAction) {
        Market targetMarket = BuildConfig.TARGET_MARKET;

        // if Bazaar is not installed, fall back to Google Play
        if (targetMarket == Market.BAZAAR && !PackageUtils.isPackageInstalled(context, "com.farsitel.bazaar")) {
            targetMarket = Market.GOOGLE;
        }

        switch (targetMarket) {
            case GOOGLE:
                Uri uri = Uri.parse("market://details?id=com.example.app");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // A device with no market app gets a long toast instead of a crash.
                    Toast.makeText(context, " \u0645\u0627\u0631\u06a9\u062a\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", Toast.LENGTH_LONG).show();
                }
                break;
            case BAZAAR:
                // RATE_APP opens the rating screen with ACTION_EDIT; any other action shows the
                // details page with ACTION_VIEW. This branch is reached only when the store app
                // was found above.
                Intent intent = new Intent(rateAction ==
                        AppRateAction.RATE_APP ? Intent.ACTION_EDIT : Intent.ACTION_VIEW);
                intent.setData(Uri.parse("bazaar://details?id=com.example.app"));
                intent.setPackage("com.farsitel.bazaar");
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Replaces every filter the field had, so a filter set earlier, such as createNoSpaceFilter,
     * is dropped. Combine filters in one array to keep both.
     */
    public static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * After an avatar upload, points the cached company's avatar at the new URL and saves the
     * company. It replaces the matching entry in the cached manageable-profile list, then posts
     * the list as a sticky event so screens that register later still get it.
     */
    @SuppressWarnings("ConstantConditions")
    public static <V extends BaseCallback> void updateCachedUser(BasePresenter<V> presenter, UploadResponse uploadInfo) {
        BaseUser cachedCompany = presenter.getRepository().get(AppConfigStore.company);

        // update the avatar of the cached company
        cachedCompany.setAvatar(Avatar.builder().url(uploadInfo.getUrl()).build());

        // update the cached company object
        presenter.getRepository().put(AppConfigStore.company, cachedCompany);

        // update cached manageable profile list
        List<BaseUser> manageableProfileList = presenter.getRepository().get(AppConfigStore.manageableProfileList);

        // contains and indexOf rely on BaseUser.equals, and the list is written back only when the
        // company is found. The refresh event is posted either way. Both the cached company and
        // the list must be non-null.
        if (manageableProfileList.contains(cachedCompany)) {
            manageableProfileList.set(manageableProfileList.indexOf(cachedCompany), cachedCompany);

            // update cached manageable list
            presenter.getRepository().put(AppConfigStore.manageableProfileList, manageableProfileList);
        }

        // postSticky keeps the event until it is replaced, so a screen opened after the upload
        // still sees the refreshed list.
        EventBus.getDefault().postSticky(new ManagableListRefreshedEvent(manageableProfileList));
    }

    /**
     * Checks a picked image in order: the result exists, it has a path, its MIME type starts with
     * "image", and the list is non-null and one of its entries matches the extension. Each failed
     * check shows its own toast and returns false.
     */
    public static boolean isValidImage(FetchResult fetchResult, List<String> acceptedImageExtension) {
        if (fetchResult == null) {
            DialogManager.ToastHelper.showMessage(App.getAppContext(),
                    App.getAppContext().getString(R.string.cant_fetch_image), Toast.LENGTH_SHORT);
            return false;
        }

        if (fetchResult.getPath() == null) {
            DialogManager.ToastHelper.showMessage(App.getAppContext(),
                    App.getAppContext().getString(R.string.invalid_path), Toast.LENGTH_SHORT);
            return false;
        }

        // getMimeType() must not be null here; isImageAllowed checks for null before this test.
        if (!fetchResult.getMimeType().startsWith("image")) {
            DialogManager.ToastHelper.showMessage(App.getAppContext(),
                    App.getAppContext().getString(R.string.not_image_file), Toast.LENGTH_SHORT);
            return false;
        }

        if (acceptedImageExtension == null) {
            DialogManager.ToastHelper.showMessage(App.getAppContext(),
                    App.getAppContext().getString(R.string.unsupported_file_type), Toast.LENGTH_SHORT);
            return false;
        }

        boolean isImageFile = false;

        // The extension is lowercased, then tested with contains, not equality. With "png"
        // accepted, "a.PNG" passes. An empty list matches nothing and shows pick_a_valid_image.
        for (String ext : acceptedImageExtension) {
            if (getFileExtension(fetchResult.getPath()).toLowerCase().contains(ext)) {
                isImageFile = true;
                break;
            }
        }

        if (!isImageFile) {
            DialogManager.ToastHelper.showMessage(App.getAppContext(),
                    App.getAppContext().getString(R.string.pick_a_valid_image), Toast.LENGTH_SHORT);
        }

        return isImageFile;
    }

    /**
     * Returns true when the file's extension contains any listed entry. No lowercasing is done, so
     * "a.PNG" does not match "png". An empty list gives false.
     */
    public static boolean fileMatchesAny(File file, List<String> extensionList) {
        boolean matched = false;

        for (String e : extensionList) {
            String ext = getFileExtension(file.getAbsolutePath());
            if (ext.contains(e)) {
                matched = true;
            }
        }

        return matched;
    }

    /**
     * Returns true when every element is null. An empty collection also gives true.
     */
    public static boolean isAllNull(Collection<?> list) {
        boolean allNull = true;

        for (Object o : list) {
            if (o != null) {
                allNull = false;
                break;
            }
        }

        return allNull;
    }

    /**
     * Builds a plain-text share with title as the subject. When more than one app can take it, it
     * returns a chooser for the caller to start. Otherwise it starts the intent itself and returns
     * null, so callers must handle null. With no handler at all, startActivity throws
     * ActivityNotFoundException.
     */
    public static Intent shareText(Activity sourceActivity, String text, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        PackageManager packageManager = sourceActivity.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(sendIntent, 0);
        if (activities.size() > 1) {
            return Intent.createChooser(sendIntent, "\u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc...");
        } else {
            sourceActivity.startActivity(sendIntent);
            return null;
        }
    }

    /**
     * Builds an intent that shares a file as a content URI. The type is set on the intent and the
     * URI is also placed in EXTRA_STREAM.
     */
    public static Intent createFileShareIntent(Activity activity, File file, String type) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // This helper uses the ".file_provider" authority, while openFile uses ".provider". Each
        // must match a provider declared in the manifest, with paths that cover the file.
        Uri fileUri = FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".file_provider", file);
        shareIntent.setDataAndType(fileUri, type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        return shareIntent;
    }

    /**
     * Smoothly scrolls so the view's top is at the scroll view's top. The vertical offset is
     * summed from the view up to the scroll view.
     */
    public static void scrollToView(NestedScrollView scrollViewParent, View view) {
        Point p = new Point();
        accumulateOffset(scrollViewParent, view.getParent(), view, p);
        scrollViewParent.smoothScrollTo(0, p.y);
    }

    /**
     * Adds each view's left and top to p, then climbs to the parent, until the parent is
     * parentView. For a view at top 40 inside a layout at top 300 whose parent is the scroll view,
     * p.y ends at 340. The view must sit inside parentView; otherwise the climb passes the view
     * root and the cast or getParent fails.
     */
    public static void accumulateOffset(ViewGroup parentView, ViewParent view, View viewToScrollTo, Point p) {
        ViewGroup parent = (ViewGroup) view;
        p.x += viewToScrollTo.getLeft();
        p.y += viewToScrollTo.getTop();
        // The stop test runs after adding the offset, so the scroll view's direct child's own
        // offset is included.
        if (parent.equals(parentView)) return;
        accumulateOffset(parentView, parent.getParent(), parent, p);
    }

    /**
     * Reads the "is_deep_link_flag" boolean extra from the launching intent; it is false when the
     * extra is absent.
     */
    public static boolean isDeepLink(Activity activity) {
        return activity.getIntent().getBooleanExtra("is_deep_link_flag", false);
    }

    /**
     * Adds a removable chip to the flow layout: a rounded item with the text and a small close
     * icon. Pressing the close icon removes the chip, then calls listener with the chip's layout.
     * Empty text adds nothing.
     */
    public static void addChip(Context context, String itemText, Typeface tf, FlowLayout tagLayout, View.OnClickListener listener) {
        int chipPadding = context.getResources().getDimensionPixelSize(R.dimen.chip_padding);
        int chipPaddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.chip_padding_horizontal);
        int chipMarginVertical = context.getResources().getDimensionPixelOffset(R.dimen.chip_padding);
        int chipMarginHorizontal = context.getResources().getDimensionPixelOffset(R.dimen.chip_padding);
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.small_text_size);

        // The layout direction is set even when the text is empty and no chip is added.
        tagLayout.setLayoutDirection(ImageLoaderUtils.getLayoutDirection());

        if (!TextUtils.isEmpty(itemText)) {
            FlowLayout.LayoutParams flowLayoutParam = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flowLayoutParam.setMargins(chipMarginHorizontal, chipMarginVertical, chipMarginHorizontal, chipMarginVertical);

            LinearLayout itemLayout = new LinearLayout(context);
            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
            itemLayout.setBackgroundResource(R.drawable.search_result_item_bg);

            flowLayoutParam.setMargins(chipMarginHorizontal,
                    chipMarginVertical,
                    chipMarginHorizontal,
                    chipMarginVertical);
            itemLayout.setLayoutParams(flowLayoutParam);

            TextView itemTextView = new TextView(context);
            itemTextView.setText(itemText);
            // The dimension is already in pixels, so the size is set in COMPLEX_UNIT_PX to stop
            // TextView from scaling it again.
            itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            itemTextView.setTextColor(context.getResources().getColor(R.color.profile_text));
            itemTextView.setTypeface(tf);
            itemTextView.setPadding(chipPaddingHorizontal, chipPadding, chipPaddingHorizontal, chipPadding);
            LinearLayout.LayoutParams itemTextViewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            itemTextView.setLayoutParams(itemTextViewParam);
            itemLayout.addView(itemTextView);

            ImageView closeImageView = new ImageView(context);
            closeImageView.setImageResource(R.drawable.ic_close_small);
            closeImageView.setPadding(chipPaddingHorizontal, chipPadding, 0, chipPadding);
            itemLayout.addView(closeImageView);
            // The chip is removed before the listener runs, so the listener sees the layout
            // without it.
            closeImageView.setOnClickListener(v -> {
                        tagLayout.removeView(itemLayout);
                        listener.onClick(itemLayout);
                    }
            );

            tagLayout.addView(itemLayout);
        }
    }

    /**
     * DESKTOP gets a desktop Chrome string; any other value, including null, gets the mobile
     * string.
     */
    public static String getUserAgent(UserAgent userAgent) {
        if (userAgent == UserAgent.DESKTOP) {
            return "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.80 Safari/537.36";
        } else {
            return "Mozilla/5.0 (Linux; Android 5.0; SM-G900P Build/LRX21T) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.80 Mobile Safari/537.36";
        }
    }

    // Other names the screens use for the helpers above.

    /** Same conversion as profileConverter. */
    public static Mapper<BaseUser, BaseUser> converter = profileConverter;

    /**
     * Delegates to ImageLoaderUtils.imageUrl with the same arguments.
     */
    public static String imageUrl(String url, DefaultAvatar defaultAvatar) {
        return ImageLoaderUtils.imageUrl(url, defaultAvatar);
    }

    /**
     * Returns the notification summary format key.
     */
    public static KeyedValue<String> defaultSource() {
        return NOTIFICATION_SUMMARY_FORMAT;
    }

    public static void openWebPage(Context context, String url, String title) {
        openWebView(context, url, title);
    }

    public static void openMarket(Context context, AppRateAction rateAction) {
        rateApp(context, rateAction);
    }

    public static Intent createShareTextIntent(Activity sourceActivity, String text, String title) {
        return shareText(sourceActivity, text, title);
    }

    public static <V extends BaseActivity> Fragment getCurrentFragment(V activity) {
        return findFocusedFragment(activity);
    }

    public static Bitmap takeScreenshot(Activity activity) {
        return captureScreen(activity);
    }

    public static <V extends BaseCallback> void onLogoUploaded(BasePresenter<V> presenter, UploadResponse uploadInfo) {
        updateCachedUser(presenter, uploadInfo);
    }

    public static <V extends BaseCallback> void updateAvatar(BasePresenter<V> presenter, UploadResponse uploadInfo) {
        updateCachedUser(presenter, uploadInfo);
    }

    public static BaseUser toBaseUser(Profile2 profile) {
        return mapToUser(profile);
    }

    public static BaseUser toUser(Profile2 profile) {
        return mapToUser(profile);
    }

    public static BaseUser mapFromEventBuilder(Profile2 profile) {
        return mapToUser(profile);
    }

    /** Whether a user is signed in; otherwise screens send the user to the login. */
    public static boolean isUserLoggedIn(Context context) {
        // The application context must be the App class; any other application class makes the
        // cast throw ClassCastException.
        return ((App) context.getApplicationContext()).getSessionStore().isLoggedIn();
    }

    /** Whether the picked file has one of the accepted extensions. */
    public static boolean isAttachmentAllowed(FetchResult fetchResult, List<String> acceptedExtensions) {
        // The null-safe form of the extension check. Null arguments give false without a message,
        // and matching is case-sensitive through fileMatchesAny.
        return fetchResult != null && fetchResult.getFile() != null && acceptedExtensions != null
                && fileMatchesAny(fetchResult.getFile(), acceptedExtensions);
    }

    /**
     * Shows the unsupported-file-type message as an error toast, matching a false result from
     * isAttachmentAllowed.
     */
    public static void showAttachmentLimitError() {
        DialogManager.ToastHelper.showMessageWithType(App.getAppContext(),
                App.getAppContext().getString(R.string.unsupported_file_type), Toast.LENGTH_SHORT,
                DialogManager.ToastType.ERROR);
    }

    /** Whether the picked file is an image with one of the accepted extensions (no message). */
    public static boolean isImageAllowed(ImagePickerResult result, List<String> acceptedExtensions) {
        // Applies the same checks as isValidImage but shows no toasts and also returns false for a
        // null MIME type. It matches through fileMatchesAny without lowercasing, so "a.PNG" with
        // "png" passes isValidImage but not this method.
        FetchResult image = result == null ? null : result.getImage();
        return image != null && image.getFile() != null && image.getMimeType() != null
                && image.getMimeType().startsWith("image") && acceptedExtensions != null
                && fileMatchesAny(image.getFile(), acceptedExtensions);
    }

    /**
     * Shows the pick-a-valid-image message as an error toast, matching a false result from
     * isImageAllowed.
     */
    public static void showInvalidImageMessage() {
        DialogManager.ToastHelper.showMessageWithType(App.getAppContext(),
                App.getAppContext().getString(R.string.pick_a_valid_image), Toast.LENGTH_SHORT,
                DialogManager.ToastType.ERROR);
    }
}

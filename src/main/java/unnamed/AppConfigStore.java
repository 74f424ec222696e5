/*
 * Declares each persisted setting as a static KeyedValue that pairs a preference key with the type
 * used to convert it and a third value, and forwards reads, writes and clearing to the static
 * PrefStore. The constructor runs applyServerDefaults, which opens a private SharedPreferences
 * file named by prefsName, wraps it in GsonPreferences and passes it to PrefStore.init, so reads
 * and writes go through the file set up there. When the tested string literal contains "dual", the
 * file name gets a server-mode suffix and the server, domain and CDN addresses are rewritten for
 * that mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Instance methods only forward to the static PrefStore, so every instance works on whatever
 * backing was last passed to PrefStore.init.
 */
@Singleton
public class AppConfigStore implements ConfigStore {

    //region: App SharedPreferences properties
    public static final KeyedValue<String> accessToken = new KeyedValue<>("KEY_ACCESS_TOKEN", String.class, "");

    public static final KeyedValue<User> user = new KeyedValue<>("KEY_USER", User.class, null);
    public static final KeyedValue<BaseUser> company = new KeyedValue<>("KEY_COMPANY", BaseUser.class, null);

    public static final KeyedValue<Province> currentProvince = new KeyedValue<>("KEY_CURRENT_PROVINCE", Province.class, Province.builder().build());
    public static final KeyedValue<Integer> maxLevel = new KeyedValue<>("CONF_MAX_LEVEL", Integer.class, 0);
    public static final KeyedValue<AppSetting> appSetting = new KeyedValue<>("CONF_APP_SETTING", AppSetting.class, ProfileCatalog.buildSettings());

    public static final KeyedValue<Boolean> sawNewVersionNote = new KeyedValue<>("CONF_SAW_NEW_VERSION_NOTE", Boolean.class, false);
    public static final KeyedValue<Integer> versionCode = new KeyedValue<>("CONF_VERSION_CODE", Integer.class, 0);

    /**
     * Each anonymous TypeToken subclass keeps the full generic type, such as List<BaseUser>, so
     * Gson can rebuild the element objects; a raw List.class would lose the element type.
     */
    public static final KeyedValue<List<BaseUser>> manageableProfileList = new KeyedValue<>("CONF_PROFILE_MANAGABLE_LIST", new TypeToken<List<BaseUser>>() {
    }.getType(), null);

    public static final KeyedValue<List<IndustryCategory>> industryCategoryList = new KeyedValue<>("CONF_GET_INDUSTRY_CATEGORY_LIST", new TypeToken<List<IndustryCategory>>() {
    }.getType(), null);
    public static final KeyedValue<List<Province>> provinceList = new KeyedValue<>("CONF_GET_PROVINCE_LIST", new TypeToken<List<Province>>() {
    }.getType(), null);
    public static final KeyedValue<List<EducationGrade>> educationGradeList = new KeyedValue<>("CONF_GET_EDUCATION_GRADE_LIST", new TypeToken<List<EducationGrade>>() {
    }.getType(), null);

    public static final KeyedValue<String> tmpToken = new KeyedValue<>("CONF_TMP_TOKEN", String.class, "");

    public static final KeyedValue<Boolean> pushNotificationSubscribed = new KeyedValue<>("CONF_PUSH_NOTIFICATION_SUBSCRIBED", Boolean.class, false);

    public static final KeyedValue<BadgeCount> waitingCount = new KeyedValue<>("CONF_WAITTING_COUNT", BadgeCount.class, BadgeCount.builder().build());

    public static final KeyedValue<CouchMark> couchMark = new KeyedValue<>("CONF_COUCH_MARK", CouchMark.class, CouchMark.builder().build());

    /**
     * These are blank finals that the static blocks further down assign; Java runs static
     * initializers in textual order, so they are unset until those blocks run.
     */
    public static final KeyedValue<String> serverUrl;
    public static final KeyedValue<String> cdnEndpoint;

    static {
        new KeyedValue<>("CONF_INSTAGRAM_TOKEN", String.class, "");
    }

    public static final KeyedValue<Integer> resendCodeFailedCount = new KeyedValue<>("CONF_RESEND_CODE_FAILED_COUNT", Integer.class, 0);

    public static final KeyedValue<RateToApp> rateToApp = new KeyedValue<>("CONF_RATE_TO_APP", RateToApp.class, RateToApp.builder().build());

    public static final KeyedValue<AppSettings> serverSetting = new KeyedValue<>("CONF_SERVER_SETTING", AppSettings.class, AppSettings.builder().build());

    public static final KeyedValue<String> domainUrl;

    static {

        String url = "";

        // The literal lowercases to "remotegoogle", which contains no "local", so the hosted
        // address becomes the third value; a literal containing "local" would leave it empty.
        if (!"remoteGoogle".toLowerCase().contains("local"))
            url = "https://portal.example";

        domainUrl = new KeyedValue<>("CONF_DOMAIN_URL", String.class, url);
    }

    //cdn
    static {

        String cdn = "";

        // Same test as for domainUrl: the value is empty only when the literal contains "local".
        if (!"remoteGoogle".toLowerCase().contains("local"))
            cdn = "https://cdn.portal.example";
        cdnEndpoint = new KeyedValue<>("CONF_CDN_ENDPOINT", String.class, cdn);
    }

    static {

        String url = "";

        // Same "local" test again, here choosing the server address.
        if (!"remoteGoogle".toLowerCase().contains("local"))
            url = "https://app.portal.example";

        serverUrl = new KeyedValue<>("CONF_SERVER_URL", String.class, url);
    }

    public static final KeyedValue<String> myReferCode = new KeyedValue<>("CONF_MY_REFER_CODE", String.class, "");
    public static final KeyedValue<String> invitedReferCode = new KeyedValue<>("CONF_INVITED_REFER_CODE", String.class, "");
    public static final KeyedValue<Boolean> verificationIsFromRegister = new KeyedValue<>("VERIFICATION_IS_FROM_REGISTER", Boolean.class, true);

    static {
        new KeyedValue<>("AUTO_PASSWORD", Boolean.class, true);
    }

    /**
     * Its third value is REMOTE; in the dual case, applyServerDefaults reads this key from the
     * unsuffixed file to choose the per-mode file.
     */
    public static final KeyedValue<ServerMode> serverMode = new KeyedValue<>("CONF_SERVER_MODE", ServerMode.class, ServerMode.REMOTE);

    public static final KeyedValue<BusinessCard> businessCard = new KeyedValue<>("BUSSINESS_CARD", BusinessCard.class, BusinessCard.builder().build());

    public static final KeyedValue<UnhandledErrorOccurrence> unhandledErrorOccurrence = new KeyedValue<>("CONF_UNHANDLED_ERROR_OCCURRENCE", UnhandledErrorOccurrence.class, UnhandledErrorOccurrence.builder().build());

    public static final KeyedValue<List<RatingOption>> ratingOptionList = new KeyedValue<>("CONF_GET_RATING_OPTION_LIST", new TypeToken<List<RatingOption>>() {
    }.getType(), null);

    public static final KeyedValue<List<ReadyComment>> readyCommentList = new KeyedValue<>("CONF_GET_READY_COMMENT_LIST", new TypeToken<List<ReadyComment>>() {
    }.getType(), null);

    public static final KeyedValue<Integer> profileProgress = new KeyedValue<>("CONF_PROFILE_PROGRESS", Integer.class, 0);

    public static final KeyedValue<String> myWebSiteAddress = new KeyedValue<>("CONF_MY_WEB_SITE_ADDRESS", String.class, "");
    public static final KeyedValue<String> myWebSiteTemplate = new KeyedValue<>("CONF_MY_WEB_SITE_TEMPLATE", String.class, "");

    public static final KeyedValue<Boolean> accessToAllResumeTemplates = new KeyedValue<>("CONF_ACCESS_TO_ALL_RESUME_TEMPLETE", Boolean.class, false);

    public static final KeyedValue<String> resumeFilePath = new KeyedValue<>("CONF_RESUME_FILE_PATH", String.class, null);

    /**
     * Other names the screens use for the keys above.
     */
    public static final KeyedValue<String> ACCESS_TOKEN = accessToken;
    /**
     * These aliases refer to the same KeyedValue objects, so a write through KEY_AUTH_TOKEN is
     * read back through accessToken or ACCESS_TOKEN.
     */
    public static final KeyedValue<String> KEY_AUTH_TOKEN = accessToken;
    public static final KeyedValue<String> BASE_URL = domainUrl;
    public static final KeyedValue<String> KEY_SITE_URL = domainUrl;
    public static final KeyedValue<String> KEY_BASE_DOMAIN = domainUrl;
    public static final KeyedValue<BaseUser> CURRENT_PROFILE = company;
    public static final KeyedValue<List<RatingOption>> RATING_OPTION_LIST = ratingOptionList;
    public static final KeyedValue<List<RatingOption>> RATING_ITEMS = ratingOptionList;

    //endregion: App SharedPreferences properties

    /**
     * Records that the user opened another profile.
     */
    public static void onProfileVisited(BaseUser profile) {
        // A null profile is logged with an empty id instead of throwing.
        Logger.logInfo("ProfileVisited", profile == null ? "" : profile.getId());
    }

    /**
     * Records that the current profile followed another one.
     */
    public static void onUserFollowed(BaseUser follower, BaseUser followee) {
        // A null on either side becomes an empty id, so a null follower and a followee with id
        // "42" log " -> 42".
        Logger.logInfo("UserFollowed", (follower == null ? "" : follower.getId()) + " -> "
                + (followee == null ? "" : followee.getId()));
    }

    public final Context context;
    /**
     * This field is not final, and applyServerDefaults reads it on each call, so changing it and
     * calling that method again points PrefStore at another file.
     */
    public String prefsName;

    @Inject
    public AppConfigStore(Context context, String prefsName) {

        this.prefsName = prefsName;
        this.context = context;

        // Runs the setup before the constructor returns, so a freshly injected instance can read
        // and write at once.
        applyServerDefaults();
    }

    @Override
    public <VALUE> VALUE read(KeyedValue<VALUE> keyedValue) {
        return PrefStore.get(keyedValue);
    }

    @Override
    public <VALUE> void write(KeyedValue<VALUE> keyedValue, VALUE value) {
        PrefStore.put(keyedValue, value);
    }

    @Override
    public void clear() {
        // Forwards to PrefStore.clear, which acts on whichever backing PrefStore holds at the
        // time.
        PrefStore.clear();
    }

    public void applyServerDefaults() {

        // This stays null unless the first dual block runs; the second dual block switches on it.
        ServerMode serverMode = null;

        // With the literal "remoteGoogle", which contains no "dual", both dual blocks are skipped
        // and prefs stays equal to prefsName.
        String prefs = prefsName;

        // Dual builds keep a separate preferences file for each server mode
        if ("remoteGoogle".toLowerCase().contains("dual")) {

            // The mode has to be read from the unsuffixed file first, because the per-mode file
            // name is not known until the mode is read.
            PrefStore.init(new GsonPreferences(context, prefs));
            serverMode = PrefStore.get(AppConfigStore.serverMode);

            // Appends "-" and the mode's string form, giving each mode its own file so LOCAL and
            // REMOTE values stay apart.
            prefs += "-" + serverMode;
        }

        // MODE_PRIVATE keeps the file private to the app.
        SharedPreferences sharedPref = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);

        PrefStore.init(new GsonPreferences(sharedPref));

        if ("remoteGoogle".toLowerCase().contains("dual")) {

            // Replaces the stored addresses every time this method runs, so in the dual case any
            // values saved under these keys are overwritten.
            switch (serverMode) {

                case LOCAL:

                    // LOCAL sets all three addresses to empty strings.
                    write(AppConfigStore.serverUrl, "");
                    write(AppConfigStore.domainUrl, "");
                    write(AppConfigStore.cdnEndpoint, "");
                    break;

                case REMOTE:

                    write(AppConfigStore.serverUrl, "https://app.portal.example");
                    write(AppConfigStore.domainUrl, "https://portal.example");
                    write(AppConfigStore.cdnEndpoint, "https://cdn.portal.example");
                    break;

            }
        }
    }

}

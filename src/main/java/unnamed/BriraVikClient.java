/*
 * Analytics client that keys its state to a normalized app id and keeps users and sessions in that
 * id's SharedPreferences. It turns sessions, pageviews and events into AnalyticsEvent messages and
 * hands them to a StreamHandler. start() and stop() toggle a flag that gates tracking: while
 * stopped, getSession and getPageview return null and trackActivity fails its state check. App
 * metadata is read by reflection from the BuildConfig class the provider supplies. Entry points
 * such as trackActivity, getSession, buildMessage and sendUserInfo synchronize on the instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.protobuf.Empty;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BriraVikClient {
    /**
     * Preferences file named after the normalized app id; it holds the stores' data and the last
     * user id recorded by saveUserId.
     */
    public SharedPreferences prefs;

    /**
     * False until start() is called, and set back by stop().
     */
    public boolean started;
    /**
     * Read once from a string resource; null when the resource is absent, in which case
     * buildAppInfo leaves the library version unset.
     */
    public final String libraryVersion;
    public String appId;
    public UserStore userStore;
    public IdentityStore sessionStore;
    public final SessionTimer sessionTimer;
    public final PageviewTracker activityTracker;

    public final Context context;
    public final Timestamped envConfig;
    public StreamHandler messageSender;
    public BuildConfigProvider buildConfigProvider;
    public final DeviceInfoManager dependencies;
    public final ViewDispatcher propertyProviders;
    /**
     * Captured once from the DeviceInfoManager and attached by buildMessage when non-null, while
     * buildCoreMessage asks the manager again on each call.
     */
    public final DeviceInfo clientInfo;
    /**
     * Built once at construction and reused by buildMessage; buildCoreMessage rebuilds AppInfo on
     * every call instead.
     */
    public final AppInfo appInfo;

    public BriraVikClient(final String appId, final Context context, final Timestamped envConfig,
                               final StreamHandler messageSender,
                               final BuildConfigProvider buildConfigProvider,
                               final DeviceInfoManager dependencyManager,
                               final ViewDispatcher propertyProviders,
                               final Transport<IdentifyRequest, Empty> completionHandler) throws ProtoException {
        Log2.checkNotNull(context);
        Log2.checkNotNull(envConfig);
        Log2.checkNotNull(messageSender);
        Log2.checkNotNull(buildConfigProvider);
        Log2.checkNotNull(propertyProviders);

        this.context = context;
        this.envConfig = envConfig;
        this.messageSender = messageSender;
        this.buildConfigProvider = buildConfigProvider;
        this.dependencies = dependencyManager;
        this.propertyProviders = propertyProviders;

        // The id is normalized before it names the preferences file, so "007" and "7" share the
        // file "com.briravik.prefs.7". Non-numeric or out-of-range ids throw ProtoException.
        this.appId = normalizeAppId(appId);
        // Assigned before appInfo is built at the end of the constructor, because buildAppInfo
        // reads libraryVersion; moving this later would leave the version out of appInfo.
        this.libraryVersion = this.getLibraryVersion();
        // MODE_PRIVATE keeps the file private to the app, and both stores below share this one
        // preferences instance.
        this.prefs = context.getSharedPreferences("com.briravik.prefs." + this.appId, Context.MODE_PRIVATE);
        this.userStore = new UserStore(prefs);
        this.sessionStore = new IdentityStore(prefs, envConfig, this.appId, completionHandler);
        // getSessionTimeout gives -1 when no valid override is set.
        this.sessionTimer = new SessionTimer(envConfig, getSessionTimeout());
        this.activityTracker = new PageviewTracker(envConfig);

        // Some of these, like clientInfo, don't change
        this.clientInfo = dependencyManager.getDeviceInfo();
        this.appInfo = buildAppInfo();
        // Tracking stays off until start() is called.
        this.started = false;
    }

    /**
     * Reads the heap.session.timeout system property and returns -1 when it is unset, not a long,
     * or not positive. For example, "300" gives 300, while "0" or "abc" logs a warning and gives
     * -1.
     */
    public static long getSessionTimeout() {
        long sessionTimeout = -1;
        final String timeoutOverride = System.getProperty("heap.session.timeout");
        try {
            if (timeoutOverride != null) {
                final long timeoutValue = Long.parseLong(timeoutOverride);
                if (timeoutValue <= 0) {
                    Log.w("Heap", "Illegal value for session timeout. Using default.");
                } else {
                    sessionTimeout = timeoutValue;
                }
            }
        } catch (NumberFormatException ex) {
            Log.w("Heap", "Illegal value for session timeout. Using default.");
        }
        return sessionTimeout;
    }


    /**
     * A user counts as changed when its id differs from the one saveUserId last stored. With
     * nothing stored, the default -1 makes any id other than -1 count as changed.
     */
    public final boolean hasUserChanged(HeapUser user) {
        final long lastUserId = this.prefs.getLong("lastUserIdWithInitProps", -1);
        return user.getUserId().getValue() != lastUserId;
    }

    /**
     * Parses and then reprints the id, so leading zeros and a plus sign disappear: "+42" becomes
     * "42". An id already in canonical form comes back equal and is not logged.
     */
    public final String normalizeAppId(final String appId) throws ProtoException {
        final long id = BriraVikClient.parseAppId(appId);
        final String normalizedId = Long.toString(id);
        if (!normalizedId.equals(appId)) {
            Log.i("Heap", appId + " converted to " + normalizedId + ".");
        }
        return normalizedId;
    }

    /**
     * Requires started. With no current pageview, it resets session and pageview state and sends
     * fresh start events; otherwise it swaps the pageview and sends a single PAGEVIEW message.
     */
    public synchronized void trackActivity(final String activityName) {
        Log2.checkState(started);
        if (activityName == null || activityName.length() <= 0) {
            Log.w("Heap", "Empty/null activity name provided. Ignoring.");
        } else if (this.activityTracker.getCurrentPageview() == null) {
            this.resetActivityState();
            this.activityTracker.startPageview(activityName);
            sendStartEvents();
        } else {
            this.activityTracker.endPageview();
            this.activityTracker.startPageview(activityName);
            this.messageSender.send(this.buildMessage(AnalyticsEvent.KindCase.PAGEVIEW).build());
        }
    }

    /**
     * Returns null while stopped. When a session exists, every call invokes extendSession, so
     * building any message through buildMessage also touches the timer. When no session exists, it
     * resets activity state and sends start events before reading the timer's session again.
     */
    public synchronized Session getSession() {
        if (!started) {
            return null;
        } else {
            if (this.sessionTimer.getCurrentSession() == null) {
                this.resetActivityState();
                sendStartEvents();
            } else {
                this.sessionTimer.extendSession();
            }
            return this.sessionTimer.getCurrentSession();
        }
    }

    public synchronized String getAppId() {
        return this.appId;
    }

    public synchronized StoredUser getUser() {
        return this.userStore.getUser();
    }

    /**
     * Collects each public BuildConfig field whose name starts with FLAVOR_ and whose value is a
     * String, keyed by the text after the prefix: FLAVOR_tier = "pro" becomes tier -> pro. Other
     * values are logged and skipped.
     */
    public final Map<String, String> getFlavors() throws ProtoException {
        HashMap<String, String> results = new HashMap<>();
        Class<?> bcClass = this.buildConfigProvider.getBuildConfigClass(this.context);
        for (Field field : bcClass.getFields()) {
            final String name = field.getName();
            if (name.startsWith("FLAVOR_")) {
                final Object value = getBuildConfigField(name);
                if (value == null || !(value instanceof String)) {
                    Log.i("Heap", "Flavor value for '" + name + "' is null or not a string.");
                } else {
                    results.put(field.getName().split("FLAVOR_")[1], (String) value);
                }
            }
        }
        return results;
    }

    /**
     * Looks up the string resource com.briravik.android.libraryVersion in the app's own package.
     * getIdentifier returns 0 when no such resource exists, which yields null here.
     */
    public final String getLibraryVersion() {
        String packageName = this.context.getPackageName();
        int resId = this.context.getResources().getIdentifier("com.briravik.android.libraryVersion", "string", packageName);
        if (resId == 0) {
            Log.w("Heap", "Failed to retrieve Heap library version");
            return null;
        } else {
            return this.context.getResources().getString(resId);
        }
    }

    public synchronized HeapUser.Builder getUserBuilder() {
        return this.sessionStore.getUserBuilder();
    }

    public synchronized boolean isStarted() {
        return this.started;
    }

    /**
     * Not synchronized itself, but it reads session and pageview through the synchronized getters.
     * It sends a SESSION message and then a PAGEVIEW message only when both exist; otherwise it
     * logs and sends nothing.
     */
    public final void sendStartEvents() {
        final Session session = this.getSession();
        final Pageview pageview = this.getPageview();
        if (session == null || pageview == null) {
            Log.w("Heap", "Hit setEnvId / foregrounding of app race condition");
        } else {
            // send session
            this.messageSender.send(this.buildMessage(AnalyticsEvent.KindCase.SESSION).build());
            // send pageview
            this.messageSender.send(this.buildMessage(AnalyticsEvent.KindCase.PAGEVIEW).build());
        }
    }

    public synchronized void stop() {
        this.started = false;
    }

    /**
     * Only flips the flag; sessions and pageviews are created later by getSession and
     * trackActivity.
     */
    public synchronized void start() {
        this.started = true;
    }

    public final void endSession() {
        this.sessionTimer.endSession();
    }

    /**
     * Clears both trackers; trackActivity and getSession call it before starting over with new
     * state.
     */
    public final void resetActivityState() {
        this.endSession();
        this.activityTracker.endPageview();
    }

    /**
     * Builds a standalone Pageview stamped with envConfig's time and the current timestamp;
     * buildEventMessage uses it for custom events built while stopped.
     */
    public Pageview buildDeviceMessage() {
        return Pageview.newBuilder()
                .setTime(this.envConfig.getTime())
                .setTimestamp(ProtoUtils.currentTimestamp())
                .build();
    }

    /**
     * Same stamping as buildDeviceMessage, used to fill the session slot.
     */
    public Session buildSessionMessage() {
        return Session.newBuilder()
                .setTime(this.envConfig.getTime())
                .setTimestamp(ProtoUtils.currentTimestamp())
                .build();
    }

    /**
     * Unlike buildMessage, fetches device info from the manager and rebuilds AppInfo on each call
     * instead of using the cached fields.
     */
    public CoreMessage buildCoreMessage() {
        CoreMessage.Builder builder = CoreMessage.newBuilder();
        builder.setAppId(this.getAppId());
        builder.setUserId(this.getUserBuilder().getUserId());
        builder.setDeviceInfo(this.dependencies.getDeviceInfo());
        builder.setAppInfo(this.buildAppInfo());
        return builder.build();
    }

    /**
     * apply() writes asynchronously, so the value is visible in prefs at once but may reach disk
     * later.
     */
    public final void saveUserId(HeapUser user) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("lastUserIdWithInitProps", user.getUserId().getValue());
        editor.apply();
    }

    /**
     * Accepts base-10 longs from 0 to 9007199254740991 (2^53 - 1, the largest integer a double
     * holds exactly). Both "9007199254740992" and "-1" throw ProtoException, as does any text
     * Long.parseLong rejects, with the parse failure attached as the cause.
     */
    public static long parseAppId(final String appId) throws ProtoException {
        final long parsed;
        try {
            parsed = Long.parseLong(appId, 10);
        } catch (NumberFormatException e) {
            throw new ProtoException("Invalid app ID: " + appId + ". App ID must parse to a long in base 10.", e);
        }

        if (parsed < 0 || parsed > 9007199254740991L) {
            throw new ProtoException("Invalid app ID: " + appId + ". App ID must fall in range [0, 2^53).");
        } else {
            return parsed;
        }
    }

    /**
     * Copies typed BuildConfig constants into AppInfo, skipping any that are missing or of the
     * wrong type. A ProtoException from the BuildConfig lookup aborts the remaining reads, but
     * library info is still added, with enabled always true.
     */
    public AppInfo buildAppInfo() {
        AppInfo.Builder builder = AppInfo.newBuilder();
        try {
            final Object application_id = getBuildConfigField("APPLICATION_ID");
            if (application_id == null || !(application_id instanceof String)) {
                Log.i("Heap", "APPLICATION_ID is null or not a String");
            } else {
                builder.setApplicationId((String) application_id);
            }

            final Object debug = getBuildConfigField("DEBUG");
            if (debug == null || !(debug instanceof Boolean)) {
                Log.i("Heap", "DEBUG is null or not a boolean");
            } else {
                builder.setDebug((Boolean) debug);
            }

            final Object buildType = getBuildConfigField("BUILD_TYPE");
            if (buildType == null || !(buildType instanceof String)) {
                Log.i("Heap", "BUILD_TYPE is null or not a string");
            } else {
                builder.setBuildType((String) buildType);
            }

            final Object flavor = getBuildConfigField("FLAVOR");
            if (flavor == null || !(flavor instanceof String)) {
                Log.i("Heap", "FLAVOR is null or not a string");
            } else {
                builder.setFlavor((String) flavor);
            }

            final Object versionCode = getBuildConfigField("VERSION_CODE");
            if (versionCode == null || !(versionCode instanceof Integer)) {
                Log.i("Heap", "VERSION_CODE is null or not an int");
            } else {
                builder.setVersionCode((Integer) versionCode);
            }

            final Object versionName = getBuildConfigField("VERSION_NAME");
            if (versionName == null || !(versionName instanceof String)) {
                Log.i("Heap", "VERSION_NAME is null or not a string");
            } else {
                builder.setVersionName((String) versionName);
            }
            // Flavor-specific fields are merged in after the fixed fields.
            builder.putAllFlavors(this.getFlavors());
        } catch (ProtoException e) {
            Log.w("Heap", "Could not find BuildConfig", e);
        }

        LibraryInfo.Builder library_info_builder = LibraryInfo.newBuilder();
        if (this.libraryVersion != null) {
            library_info_builder.setVersion(this.libraryVersion);
        }
        library_info_builder.setEnabled(true);
        builder.setLibraryInfo(library_info_builder);
        return builder.build();
    }

    /**
     * Sends the core message only when the user id differs from the last saved one, then records
     * the id after calling download, so a repeat call with the same user sends nothing.
     */
    public synchronized void sendUserInfo(Transport<CoreMessage, Empty> completionHandler) {
        final HeapUser user = this.getUserBuilder().build();

        if (this.hasUserChanged(user)) {
            final CoreMessage appMessageCopy = buildCoreMessage();
            new FileDownloader(this).download(appMessageCopy, completionHandler);
            this.saveUserId(user);
        }
    }

    public synchronized Pageview getPageview() {
        if (!this.started) {
            return null;
        } else {
            return this.activityTracker.getCurrentPageview();
        }
    }

    /**
     * Reads a public static field of the provider's BuildConfig class. A missing or inaccessible
     * field logs a warning and yields null, so callers cannot tell it apart from a field holding
     * null.
     */
    public final Object getBuildConfigField(String fieldName) throws ProtoException {
        Object result = null;
        Class<?> bcClass = this.buildConfigProvider.getBuildConfigClass(this.context);
        try {
            Field applicationIdField = bcClass.getField(fieldName);
            result = applicationIdField.get(null);
        } catch (NoSuchFieldException e) {
            Log.w("Heap", "Field '" + fieldName + "' does not exist in BuildConfig");
        } catch (IllegalAccessException e) {
            Log.w("Heap", "Field '" + fieldName + "' cannot be accessed in BuildConfig");
        }
        return result;
    }

    /**
     * Throws IllegalArgumentException for KIND_NOT_SET. Otherwise it fills in app id, user, device
     * and app info, attaches the current pageview for EVENT and PAGEVIEW, attaches the current
     * session for all three kinds, and finally sets the payload, time and timestamp for the given
     * kind.
     */
    public synchronized AnalyticsEvent.AnalyticsEventBuilder buildMessage(AnalyticsEvent.KindCase messageKind) {
        if (messageKind == AnalyticsEvent.KindCase.KIND_NOT_SET) {
            throw new IllegalArgumentException("messageKind must be a known kind");
        } else {
            AnalyticsEvent.AnalyticsEventBuilder eventBuilder =
                    AnalyticsEvent.newBuilder()
                            .setName(this.getAppId())
                            .setSession(this.getUser().getId())
                            .setSession(this.getUserBuilder().getUserId());
            if (this.clientInfo != null) {
                eventBuilder.setUser(this.clientInfo);
            }

            if (this.appInfo != null) {
                eventBuilder.setApp(this.appInfo);
            }

            // EVENT and PAGEVIEW fall through to SESSION's break after attaching the pageview;
            // SESSION attaches no pageview.
            switch (messageKind) {
                case EVENT:
                case PAGEVIEW:
                    final Pageview pv = this.getPageview();
                    if (pv != null) {
                        eventBuilder.setPageview(pv);
                    }
                case SESSION:
                    break;
                default:
                    throw new IllegalStateException("Got an unexpected messageKind: " + messageKind);
            }

            // getSession may extend the current session or, when none exists, send start events.
            final Session session = this.getSession();
            if (session != null) {
                eventBuilder.setEvent(session);
            }

            switch (messageKind) {
                case SESSION:
                    eventBuilder.setSessionPayload(Empty.getDefaultInstance());
                    // A SESSION message takes its time and timestamp from the session, so one must
                    // be attached.
                    Log2.checkState(eventBuilder.hasEvent());
                    eventBuilder.setTime(eventBuilder.getEvent().getTime());
                    eventBuilder.setTimestamp(eventBuilder.getEvent().getTimestamp());
                    break;
                case PAGEVIEW:
                    eventBuilder.setPageviewPayload(Empty.getDefaultInstance());
                    // A PAGEVIEW message takes its time and timestamp from the pageview, so one
                    // must be attached.
                    Log2.checkState(eventBuilder.hasPageview());
                    eventBuilder.setTime(eventBuilder.getPageview().getTime());
                    eventBuilder.setTimestamp(eventBuilder.getPageview().getTimestamp());
                    break;
                // EVENT uses the current time and carries the fragment infos reported by the
                // property providers.
                case EVENT:
                    final HeapEvent.Builder event_payload = HeapEvent.newBuilder();
                    this.addProperties(event_payload);
                    eventBuilder.setEventPayload(event_payload.build());
                    eventBuilder.setTime(this.envConfig.getTime());
                    eventBuilder.setTimestamp(ProtoUtils.currentTimestamp());
                    break;
                default:
                    throw new IllegalStateException("Got an unexpected messageKind: " + messageKind);
            }
            return eventBuilder;
        }
    }

    /**
     * While stopped, getPageview and getSession return null, so a CUSTOM event built then would
     * carry neither; freshly built ones are filled in instead. Other listener types get no such
     * fill-in.
     */
    public synchronized AnalyticsEvent.AnalyticsEventBuilder buildEventMessage(final HeapEvent.EventListenerType iv) {
        final AnalyticsEvent.AnalyticsEventBuilder builder = this.buildMessage(AnalyticsEvent.KindCase.EVENT);

        // Custom events built before start get their own device and session messages.
        if (iv.equals(HeapEvent.EventListenerType.CUSTOM) && !this.isStarted()) {
            builder.setPageview(this.buildDeviceMessage());
            builder.setEvent(this.buildSessionMessage());
        }
        return builder;
    }

    /**
     * Appends each FragmentInfo the providers currently report, in their iteration order.
     */
    public final void addProperties(HeapEvent.Builder eventBuilder) {
        for (FragmentInfo info : this.propertyProviders.getFragmentInfos()) {
            eventBuilder.addFragmentInfo(info);
        }
    }
}

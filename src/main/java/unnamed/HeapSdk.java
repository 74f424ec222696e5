/*
 * Static entry point that wires up the analytics client once per process. initialize checks build
 * markers, starts the network thread, builds HTTP transports from endpoint settings, and then
 * assembles the event path that ends in EventSink. It then creates the client, hooks view and
 * activity callbacks to it, and finally notifies initCallback. Endpoints and timeouts come from
 * system properties, ConfigReader and BuildConfig fields, with built-in defaults as the fallback.
 * initSafely wraps initialize so that failures are logged instead of thrown into the host app.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.util.Log;

import com.briravik.android.internal.HeapInternal;
import com.google.protobuf.Empty;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ConstantConditions")
public class HeapSdk {

    /**
     * Null until initialize gets through the client constructor.
     */
    public static BriraVikClient heap;
    public static EventQueue eventQueue;
    public static SessionTracker sessionTracker;
    public static EventSink eventSink;
    public static Transport<TrackRequest, PairingMessage> eventTransport;
    public static Transport<IdentifyRequest, Empty> identifyTransport;
    public static Transport<CoreMessage, Empty> addUserPropsTransport;
    public static Timestamped sessionStore;
    public static Application application;
    public static EventStore deviceInfo;
    /**
     * Notified only when initialize completes every step.
     */
    public static HeapState initCallback = HeapStates.NOOP;
    /**
     * Created when the class loads but started only in initialize; the initCalled guard keeps
     * start from running twice, which a Thread does not allow.
     */
    public static HandlerThread networkThread = new HandlerThread("heap-net-handler",
            Process.THREAD_PRIORITY_BACKGROUND);
    /**
     * Flipped before any of the checks, so once it is set, later initialize calls return early
     * even if the first run aborted.
     */
    public static final AtomicBoolean initCalled = new AtomicBoolean(false);

    @SuppressWarnings("BooleanVariableAlwaysNegated")
    public static boolean instrumented = false;

    /**
     * Volatile, so a value set from another thread is seen by initialize; true skips the three
     * build checks.
     */
    public static volatile boolean skipPluginChecks = false;

    public static BriraVikClient getHeap() {
        return heap;
    }

    public static void initialize(Context appContext, String envId, boolean debugDefault) {

        markInstrumented();

        if (!initCalled.compareAndSet(false, true)) {
            Log.i("Heap", "Heap.init already called. Returning.");
            return;
        }

        // Each check reads a bool resource from the app package, and a resource that is missing or
        // false aborts.
        if (!skipPluginChecks) {
            if (!hasBoolResource("com.briravik.android.pluginApplied", appContext)) {
                Log.w("Heap", "Heap Build Warning: Heap Gradle Plugin was not applied.\n"
                        + "\tPlease check that your app's build.gradle file includes the following line:\n"
                        + "\t\tapply plugin: 'com.briravik.android'\n"
                        + "\tAborting initialization.");
                return;
            }

            if (!hasBoolResource("com.briravik.android.extPropEnabled", appContext)) {
                Log.w("Heap", "Heap Build Warning: Heap instrumentation was not enabled.\n"
                        + "\tPlease check that your build type has the following extra property extension: "
                        + "ext.heap = [\"enabled\": true]\n"
                        + "\tAborting initialization.");
                return;
            }

            if (!isInstrumented()) {
                Log.w("Heap", "Heap Build Warning: Instrumentor failed to run. "
                        + "Please check that Instant Run is disabled. "
                        + "Aborting initialization.");
                return;
            }
        }


        // The Application cast further down depends on this check.
        if (!(appContext.getApplicationContext() instanceof Application)) {
            Log.e("Heap",
                    "Application context is not an instance of Application. "
                            + "Aborting Heap initialization.");
            return;
        }

        // Must be started before getLooper is used below, because getLooper returns null for a
        // thread that is not alive.
        networkThread.start();

        // Both values are -1 unless the matching system property parses as an int.
        final int connectTimeout = getConnectTimeout();
        final int readTimeout = getReadTimeout();
        HttpTransport trackTransport;
        try {
            // Each URL is resolved by getConfigOrDefault; a malformed URL or a ProtoException
            // aborts before any sink exists.
            eventTransport = new HttpTransport<>(new URL(getEventDefUrl(appContext)), connectTimeout,
                    readTimeout);
            // Kept local, because only EventQueue sends requests through it.
            trackTransport = new HttpTransport<>(new URL(getTrackUrl(appContext)), connectTimeout,
                    readTimeout);
            identifyTransport = new HttpTransport<>(new URL(getIdentifyUrl(appContext)), connectTimeout,
                    readTimeout);
            addUserPropsTransport = new HttpTransport<>(
                    new URL(getAddUserPropertiesUrl(appContext)),
                    connectTimeout,
                    readTimeout);
        } catch (MalformedURLException e) {
            CrashLogger.log(e);
            return;
        } catch (ProtoException e) {
            Log.w("Heap", "Aborting due to HeapException: " + e);
            CrashLogger.log(e);
            return;
        }

        // ConfigReader's value for heap.config.debug is used, with debugDefault as its fallback.
        boolean debug = ConfigReader.getBoolean("heap.config.debug", debugDefault);
        deviceInfo = new EventStore(appContext, debug);
        // Requests are handled on the network thread's Looper, away from the main thread.
        eventQueue = new EventQueue(new Handler(networkThread.getLooper()), deviceInfo,
                trackTransport);

        CheatCodeDetector cheatCodeDetector = new CheatCodeDetector();
        application = (Application) appContext.getApplicationContext();

        SessionStorage sessionStorage = new SessionStorage();
        DisplayMetricsProvider displayMetricsProvider = new DisplayMetricsProvider();
        DeviceInfoManager deviceInfoManager =
                new DeviceInfoManager(application, displayMetricsProvider, sessionStorage);
        // The envId argument serves only as the fallback for heap.config.envid.
        envId = ConfigReader.getString("heap.config.envid", envId);
        EnvConfig config = new EnvConfig(envId, deviceInfoManager.getDeviceInfo(), application);
        PowerManager powerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);
        BatteryManager batteryManager =
                (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
        // Registered for activity callbacks and also passed to the session tracker.
        PairingStateMachine stateMachine = new PairingStateMachine(config, powerManager, batteryManager);
        application.registerActivityLifecycleCallbacks(stateMachine);

        sessionTracker = SessionTracker.create(application,
                eventTransport,
                sessionStorage.createStore(application),
                cheatCodeDetector,
                stateMachine,
                debug);

        // Wrapped from the inside out: QueueStreamHandler feeding eventQueue, then the debug
        // logger when enabled, then another wrapper, then ReportingPipeline with sessionTracker,
        // and finally EventSink.
        StreamHandler handler = new QueueStreamHandler(deviceInfo, eventQueue);
        if (debug) {
            handler = new LoggingEventListener(handler);
        }
        HeapDeobfuscatingPersist heapPersist = new HeapDeobfuscatingPersist(handler);
        ReportingPipeline reportingPipeline = new ReportingPipeline(sessionTracker, heapPersist);
        eventSink = new EventSink(reportingPipeline);
        // Set before the client is built, so ErrorLogger already has this sink if a later step
        // fails.
        ErrorLogger.setSink(eventSink);
        sessionStore = new RandomLongSource();

        ViewDispatcher viewDispatcher = new ViewDispatcher();

        // On ProtoException heap stays unset and nothing below runs, so no view or activity hooks
        // are added.
        try {
            heap = new BriraVikClient(envId,
                    application,
                    sessionStore,
                    eventSink,
                    new BuildConfigProvider(),
                    deviceInfoManager,
                    viewDispatcher,
                    identifyTransport);
        } catch (ProtoException e) {
            Log.w("Heap", "Aborting due to HeapException: " + e);
            return;
        }

        // Reads heap through getHeap on each call; a view passes only when the client is started,
        // the view exists and has window focus, and the base filter accepts it.
        viewDispatcher.addFilter(new ViewDispatcher.Filter() {
            @Override
            public boolean accept(ObservedView observedView) {
                return getHeap().isStarted()
                        && observedView.getView() != null
                        && observedView.getView().hasWindowFocus()
                        && super.accept(observedView);
            }
        });

        viewDispatcher.addListener(
                new UpdateScheduler(100L, TimeUnit.MILLISECONDS, viewDispatcher, eventSink, heap));

        // User info is sent before any activity hooks are registered.
        heap.sendUserInfo(addUserPropsTransport);
        new SessionStarter(heap);
        new UserStateReporter(heap);
        // A single instance posting on the main Looper, shared by the event tracker and the
        // activity callbacks.
        BatchedUpdater batchedUpdater = new BatchedUpdater(new Handler(Looper.getMainLooper()));
        HeapInternal.setEventTracker(new EventTracker(eventSink, heap, viewDispatcher, batchedUpdater));
        HeapInternal.setSuppressionHandler(cheatCodeDetector);
        // The app id is appended, so each id gets its own preferences file.
        String prefsName = "com.briravik.prefs.appinfo" + heap.getAppId();
        application.registerActivityLifecycleCallbacks(
                new HeapActivityCallbacks(new HeapTracker(heap),
                        new ForegroundWatcher(heap, new PackageUpdateReporter(eventSink, application, heap,
                                new Preferences(application.getSharedPreferences(prefsName,
                                        Context.MODE_PRIVATE),
                                        heap))),
                        new CallbackRecorder(),
                        batchedUpdater));
        application.registerActivityLifecycleCallbacks(viewDispatcher);
        application.registerActivityLifecycleCallbacks(cheatCodeDetector);

        // Reached only when every step above has succeeded.
        initCallback.onInitialized();
    }

    /**
     * The add-user-properties endpoint, resolved through getConfigOrDefault like the other
     * endpoints.
     */
    public static String getAddUserPropertiesUrl(final Context appContext) throws ProtoException {
        return getConfigOrDefault(appContext, "heap.endpoint.adduserproperties",
                "https://briravik.com/api/integrations/android/add_user_properties");
    }

    public static String getIdentifyUrl(final Context appContext) throws ProtoException {
        return getConfigOrDefault(appContext, "heap.endpoint.identify",
                "https://briravik.com/api/integrations/android/identify");
    }

    public static String getTrackUrl(final Context appContext) throws ProtoException {
        return getConfigOrDefault(appContext, "heap.endpoint.track",
                "https://briravik.com/api/integrations/android/track");
    }

    /**
     * Public entry point, the same as initSafely with debugDefault set to false.
     */
    public static void init(Context appContext, String envId) {
        initSafely(appContext, envId, false);
    }

    /**
     * Marks that instrumentation has run.
     */
    public static void markInstrumented() {
        instrumented = true;
    }

    /**
     * For example, a property of "2500" gives 2500; a missing property gives -1, and "abc" also
     * gives -1 after a warning.
     */
    public static int getConnectTimeout() {
        final String connectTimeout = System.getProperty("heap.http.connect_timeout");
        if (connectTimeout != null) {
            try {
                return Integer.parseInt(connectTimeout);
            } catch (final NumberFormatException e) {
                Log.w("Heap", "Illegal value for HTTP connect timeout. Using default.");
            }
        }
        return -1;
    }

    /**
     * Same rules as getConnectTimeout, applied to heap.http.read_timeout.
     */
    public static int getReadTimeout() {
        final String readTimeout = System.getProperty("heap.http.read_timeout");
        if (readTimeout != null) {
            try {
                return Integer.parseInt(readTimeout);
            } catch (final NumberFormatException e) {
                Log.w("Heap", "Illegal value for HTTP read timeout. Using default.");
            }
        }
        return -1;
    }

    /**
     * Catches every Throwable except ThreadDeath, which is rethrown so that stopping a thread
     * still works; all others are logged and reported instead of reaching the caller.
     */
    public static void initSafely(Context applicationContext, String envId, boolean debug) {
        try {
            initialize(applicationContext, envId, debug);
        } catch (ThreadDeath death) {
            throw death;
        } catch (Throwable throwable) {
            CrashLogger.log(throwable);
            ErrorLogger.report(throwable);
        }
    }

    /**
     * getIdentifier returns 0 when the app package has no such bool, and that counts as false.
     */
    public static boolean hasBoolResource(String resID, Context appContext) {
        int identifier =
                appContext.getResources().getIdentifier(resID, "bool", appContext.getPackageName());
        if (identifier == 0) return false;

        return appContext.getResources().getBoolean(identifier);
    }

    /**
     * Reads a static String field by reflection from the class that loadBuildConfig returns; a
     * missing class or field gives theDefault.
     */
    public static String readBuildConfigField(Context context, String key, String theDefault) {
        BuildConfigProvider provider = new BuildConfigProvider();
        try {
            Class<?> buildConfigClass = provider.loadBuildConfig(context);
            return (String) buildConfigClass.getField(key).get(null);
        } catch (ProtoException | ReflectiveOperationException e) {
            return theDefault;
        }
    }

    public static boolean isInstrumented() {
        return instrumented;
    }

    /**
     * Dots become underscores for the field name, so heap.endpoint.track reads the field
     * heap_endpoint_track; ConfigReader is then asked for the dotted key, with that result as its
     * fallback.
     */
    public static String getConfigOrDefault(Context appContext, String key, String theDefault) {
        String fallback = readBuildConfigField(appContext, key.replace('.', '_'), theDefault);
        return ConfigReader.getString(key, fallback);
    }

    /**
     * The event-definition endpoint, used for eventTransport, which the session tracker also
     * receives.
     */
    public static String getEventDefUrl(Context appContext) throws ProtoException {
        return getConfigOrDefault(appContext,
                "heap.endpoint.eventdef",
                "https://briravik.com/api/ev/android/message");
    }
}

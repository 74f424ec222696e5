package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Creates an {@link HeapEvent.EventListenerType#APP_PACKAGE_CHANGE} event on {@link #run()} if
 * {@link Preferences#shouldReport()} and either
 * <ol>
 * <li>The app install was already reported (the last update time is sent)</li>
 * <li>The app is new (the first install time is sent)</li>
 * </ol>
 * The preferences are marked as reported afterwards in every case.
 */
public class PackageUpdateReporter implements Task {
    public final StreamHandler eventSink;
    public final Context context;
    public final BriraVikClient eventBuilderFactory;
    public final Preferences preferences;

    /**
     * @param eventSink           Sink for the built events.
     * @param context             Used to look up app info via {@link PackageManager}
     * @param eventBuilderFactory {@link BriraVikClient} which builds events associated with specific event types.
     * @param preferences         Contains state of what's already been reported, etc.
     */
    public PackageUpdateReporter(StreamHandler eventSink,
                                 Context context,
                                 BriraVikClient eventBuilderFactory,
                                 Preferences preferences) {
        this.eventSink = eventSink;
        this.context = context;
        this.eventBuilderFactory = eventBuilderFactory;
        this.preferences = preferences;
    }

    /**
     * Reports package change if {@link Preferences#shouldReport()}, then marks it as reported.
     */
    @Override
    public void run() {
        // Errors are logged and swallowed here, so markReported below runs whether or not the
        // report succeeded.
        try {
            reportPackageChange();
        } catch (ProtoException | PackageManager.NameNotFoundException e) {
            Log2.log(e);
            ErrorLogger.log(e);
        }
        preferences.markReported();
    }

    /**
     * Sends APP_PACKAGE_CHANGE event.
     */
    public final void reportPackageChange() throws ProtoException, PackageManager.NameNotFoundException {
        if (!preferences.shouldReport()) {
            return;
        }

        // Flags 0 is enough because only firstInstallTime and lastUpdateTime are read.
        // NameNotFoundException goes up to run.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        AppEvent.Builder eventBuilder = preferences.getEventState();

        // We've already reported app install.
        if (eventBuilder.wasReported() ||

                // We haven't reported the app install, and it's new. Report this.
                packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {

            // Reached when an earlier report exists, or when install and update times are equal,
            // i.e. the app was never updated.
            AnalyticsEvent.AnalyticsEventBuilder builder = eventBuilderFactory.buildEventMessage(HeapEvent.EventListenerType.APP_PACKAGE_CHANGE);

            // The first report carries the install time. Later reports carry the last update time.
            if (!eventBuilder.wasReported()) {
                builder.setTimestamp(ProtoUtils.toTimestamp(packageInfo.firstInstallTime));
            } else {
                builder.setTimestamp(ProtoUtils.toTimestamp(packageInfo.lastUpdateTime));
            }

            // Session and device messages are filled in only when the factory's builder lacks
            // them, so preset values are kept.
            if (!builder.hasEvent()) {
                builder.setEvent(eventBuilderFactory.buildSessionMessage());
            }

            if (!builder.hasPageview()) {
                builder.setPageview(eventBuilderFactory.buildDeviceMessage());
            }

            // The payload is rebuilt with the stored event state attached before the event goes to
            // the sink.
            builder.setEventPayload(builder.getEventPayload()
                    .toBuilder()
                    .setAppEvent(eventBuilder));
            eventSink.send(builder.build());
        }
    }
}

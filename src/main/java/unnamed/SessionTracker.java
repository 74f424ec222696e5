package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.net.URL;

/**
 * The event visualizer session: entering the volume-key cheat code asks the server for a pairing
 * code; once a receiver is connected, every event is also sent live. Without a reachable server
 * the pairing fails and the machine goes back to IDLE.
 */
public class SessionTracker implements StreamHandler, CheatCodeListener {
    public static final long POLL_DELAY_MS = 2000L;

    public final Application application;
    public final Transport<TrackRequest, PairingMessage> transport;
    public final SharedPreferences store;
    public final CheatCodeDetector cheatCodeDetector;
    public final PairingStateMachine stateMachine;
    public final boolean debug;

    public SessionTracker(Application application, Transport<TrackRequest, PairingMessage> transport,
                          SharedPreferences store, CheatCodeDetector cheatCodeDetector,
                          PairingStateMachine stateMachine, boolean debug) {
        this.application = application;
        this.transport = transport;
        this.store = store;
        this.cheatCodeDetector = cheatCodeDetector;
        this.stateMachine = stateMachine;
        this.debug = debug;
    }

    public static SessionTracker create(Application application, Transport<TrackRequest, PairingMessage> transport,
                                        SharedPreferences store, CheatCodeDetector cheatCodeDetector,
                                        PairingStateMachine stateMachine, boolean debug) {
        SessionTracker tracker = new SessionTracker(application, transport, store, cheatCodeDetector, stateMachine, debug);
        cheatCodeDetector.setListener(tracker);
        cheatCodeDetector.enable();
        return tracker;
    }

    @Override
    public void onCheatCodeEntered() {
        if (stateMachine.getState() != PairingStateMachine.State.IDLE) {
            return;
        }
        stateMachine.setState(PairingStateMachine.State.PAIRING_INITIATION);
        stateMachine.post(this::requestPairing);
    }

    /**
     * Asks for (or polls) the pairing; the answer moves the machine on, a failure back to IDLE.
     */
    public void requestPairing() {
        transport.handle(new DownloadTask<>(TrackRequest.newBuilder().build(), PairingMessage.parser(),
                new DownloadTask.Listener<PairingMessage>() {
                    @Override
                    public void onResult(int currentCount, URL url, PairingMessage result, Exception error) {
                        if (error != null || result == null) {
                            Log.w("Heap", "Event visualizer pairing failed: " + error);
                            stateMachine.setState(PairingStateMachine.State.IDLE);
                            return;
                        }
                        switch (result.getValueCase()) {
                            case RECEIVER_CONNECTED:
                                if (result.getReceiverConnected()) {
                                    stateMachine.setState(PairingStateMachine.State.PAIRED);
                                    return;
                                }
                                break;
                            case PAIRING_CODE:
                                store.edit().putString("pairingCode", result.getPairingCode()).apply();
                                Log.i("Heap", "Event visualizer pairing code: " + result.getPairingCode());
                                stateMachine.setState(PairingStateMachine.State.PAIRING_VERIFICATION);
                                break;
                            default:
                                break;
                        }
                        stateMachine.postDelayed(SessionTracker.this::requestPairing, POLL_DELAY_MS);
                    }
                }));
    }

    @Override
    public void send(final AnalyticsEvent analyticsEvent) {
        if (stateMachine.getState() != PairingStateMachine.State.PAIRED) {
            return;
        }
        stateMachine.post(() -> transport.handle(new DownloadTask<TrackRequest, PairingMessage>(
                TrackRequest.newBuilder().addEvent(analyticsEvent).build(), null, null)));
    }

    @Override
    public void close() {
        stateMachine.shutdown();
    }
}

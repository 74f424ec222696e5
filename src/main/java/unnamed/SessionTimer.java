package unnamed;

/**
 * The current session: it expires after timeoutMs without activity (30 minutes unless a positive
 * timeout is given). Ending a session starts the next one at once.
 */
public class SessionTimer {
    public static final long DEFAULT_TIMEOUT_MS = 30 * 60 * 1000L;

    public final Timestamped idSource;
    public final long timeoutMs;
    public Session currentSession;
    public long lastActivity;

    public SessionTimer(Timestamped idSource, long timeoutMs) {
        this.idSource = idSource;
        this.timeoutMs = timeoutMs > 0 ? timeoutMs : DEFAULT_TIMEOUT_MS;
    }

    /**
     * Null when no session was started yet or the current one has expired.
     */
    public synchronized Session getCurrentSession() {
        if (currentSession != null && System.currentTimeMillis() - lastActivity > timeoutMs) {
            currentSession = null;
        }
        return currentSession;
    }

    public synchronized void extendSession() {
        lastActivity = System.currentTimeMillis();
    }

    public synchronized void endSession() {
        currentSession = Session.newBuilder()
                .setTime(idSource.getTime())
                .setTimestamp(ProtoUtils.currentTimestamp())
                .build();
        lastActivity = System.currentTimeMillis();
    }
}

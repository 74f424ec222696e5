package unnamed;

import java.util.Arrays;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public NamedThreadFactory() {
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // Keep the stack trace of the thread that creates this thread so that a crash
        // in the runnable can be reported together with it.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // Drops element 0, the frame of getStackTrace itself.
        final StackTraceElement[] trace = Arrays.copyOfRange(stackTraceElements, 1,
                stackTraceElements.length);

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Exceptions are logged and swallowed, so the thread simply ends. Errors are
                // logged and rethrown.
                try {
                    runnable.run();
                } catch (Exception ex) {
                    CrashLogger.log(ex, trace);
                } catch (Error error) {
                    CrashLogger.log(error, trace);
                    throw error;
                }
            }
        };
        return new Thread(r);
    }
}

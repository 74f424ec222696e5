/*
 * RxJava Scheduler whose createWorker returns a new NewThreadWorker, built on the shared default
 * ThreadFactory or on one passed in.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.NewThreadWorker;
import io.reactivex.internal.schedulers.RxThreadFactory;
import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory DEFAULT_SCHEDULER;

    static {
        // Thread priority comes from the rx2.newthread-priority system property, defaulting to
        // Thread.NORM_PRIORITY and clamped to 1..10: 15 gives 10 and 0 gives 1.
        DEFAULT_SCHEDULER = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY).intValue())));
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this.threadFactory = DEFAULT_SCHEDULER;
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}

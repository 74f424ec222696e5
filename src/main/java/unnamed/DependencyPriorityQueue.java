/*
 * A priority blocking queue of tasks that hands out a task only once its dependencies are met.
 * Ready tasks wait in the inherited priority heap. A task retrieved before it is ready moves to
 * the pending list, and promoteReady moves pending tasks that have become ready back into the
 * heap. peek, take and both polls go through takeReady, which repeats fetch until it gets a ready
 * task or null. The bulk methods hold the lock and count both the heap and the pending list.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.Dependency;
import io.fabric.sdk.android.services.concurrency.PriorityProvider;
import io.fabric.sdk.android.services.concurrency.Task;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class DependencyPriorityQueue<E extends Dependency & Task & PriorityProvider>
        extends PriorityBlockingQueue<E> {

    /**
     * Holds tasks found not ready, in arrival order. take and poll never return them until
     * promoteReady moves them back.
     */
    public final Queue<E> pending = new LinkedList<>();
    public final ReentrantLock lock = new ReentrantLock();

    public boolean enqueue(final int method, final E task) {
        try {
            lock.lock();
            // Mode 1 only peeked, so the task is still in the heap and is removed to avoid holding
            // it twice; the other modes have already removed it.
            if (method == 1) {
                super.remove(task); // peek
            }
            return pending.offer(task);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Mode 0 blocks in take, 1 peeks, 2 polls without waiting, and 3 waits up to timeout, which
     * must then be non-null to unbox. Any other mode yields null.
     */
    public E fetch(final int method, final Long timeout, final TimeUnit unit)
            throws InterruptedException {
        final E next;
        switch (method) {
            case 0:
                next = super.take();
                break;
            case 1:
                next = super.peek();
                break;
            case 2:
                next = super.poll();
                break;
            case 3:
                next = super.poll(timeout, unit);
                break;
            default:
                next = null;
        }
        return next;
    }

    @Override
    public void clear() {
        try {
            lock.lock();
            pending.clear();
            super.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean contains(final Object task) {
        try {
            lock.lock();
            return super.contains(task) || pending.contains(task);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int drainTo(final Collection<? super E> sink) {
        try {
            lock.lock();
            // The count is taken before the pending list empties, so it includes every pending
            // task moved to sink, ready or not.
            int count = super.drainTo(sink) + pending.size();
            while (!pending.isEmpty()) {
                sink.add(pending.poll());
            }
            return count;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean remove(final Object task) {
        try {
            lock.lock();
            return super.remove(task) || pending.remove(task);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeAll(final Collection<?> tasks) {
        try {
            lock.lock();
            // Both removals run before the results are combined, so matching tasks leave the
            // pending list even when the heap call has already returned true.
            boolean success = super.removeAll(tasks);
            return pending.removeAll(tasks) | success;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int size() {
        try {
            lock.lock();
            return pending.size() + super.size();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        try {
            lock.lock();
            // The result is a new array holding the heap's tasks followed by the pending ones; a
            // supplies only the element type and is not filled.
            @SuppressWarnings("unchecked") final T[] empty = (T[]) Array.newInstance(
                    a.getClass().getComponentType(), 0);
            return concat(super.toArray(empty), pending.toArray(empty));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public E peek() {
        try {
            // A peeked task that is not ready moves to pending, so peek can change the queue.
            return takeReady(1, null, null);
        } catch (final InterruptedException e) {
            // should never happen
            return null;
        }
    }

    @Override
    public E take() throws InterruptedException {
        return takeReady(0, null, null);
    }

    @Override
    public E poll(final long timeout, final TimeUnit unit) throws InterruptedException {
        return takeReady(3, timeout, unit);
    }

    @Override
    public E poll() {
        try {
            return takeReady(2, null, null);
        } catch (final InterruptedException e) {
            // should never happen
            return null;
        }
    }

    @Override
    public Object[] toArray() {
        try {
            lock.lock();
            return concat(super.toArray(), pending.toArray());
        } finally {
            lock.unlock();
        }
    }

    /**
     * If the heap holds A, not ready, ahead of B, which is ready, take moves A to pending and
     * returns B. A timed poll restarts its full timeout after each skipped task, and take blocks
     * while only unready tasks remain.
     */
    public E takeReady(final int method, final Long timeout, final TimeUnit unit)
            throws InterruptedException {
        E next;
        while (true) {
            next = fetch(method, timeout, unit);
            if (next == null) {
                // timed out
                break;
            } else if (isReady(next)) {
                break;
            } else {
                // false positive. this task is not ready.
                enqueue(method, next);
            }
        }
        return next;
    }

    @Override
    public int drainTo(final Collection<? super E> c, final int maxElements) {
        try {
            lock.lock();
            int count = super.drainTo(c, maxElements);
            while (!pending.isEmpty() && count < maxElements) {
                c.add(pending.poll());
                ++count;
            }
            return count;
        } finally {
            lock.unlock();
        }
    }

    public boolean isReady(final E task) {
        return task.areDependenciesMet();
    }

    /**
     * Nothing else moves tasks from pending back into the heap, so a blocked take waits until this
     * runs or a new task is offered. Removing through the iterator keeps the walk valid.
     */
    public void promoteReady() {
        try {
            lock.lock();
            final Iterator<E> iter = pending.iterator();
            while (iter.hasNext()) {
                final E next = iter.next();
                if (isReady(next)) {
                    super.offer(next);
                    iter.remove();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public <T> T[] concat(final T[] first, final T[] second) {
        final int firstLength = first.length;
        final int secondLength = second.length;
        @SuppressWarnings("unchecked") final T[] result = (T[]) Array.newInstance(
                first.getClass().getComponentType(), firstLength + secondLength);
        System.arraycopy(first, 0, result, 0, firstLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);
        return result;
    }

}

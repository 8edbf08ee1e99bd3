/*
 * Timeout entries plus the static state they share: one lock and its condition guard the single
 * heap queue and the idleSentinel watchdog marker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout on the shared queue. Callers of TypeBridge.enqueueTimeout and takeNextNode hold lock.
 */
public class TimeoutNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty queue before it ends. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    /**
     * The same 60 seconds in nanoseconds, 60,000,000,000.
     */
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** Set while a watchdog runs. */
    public static TimeoutNode idleSentinel;
    public static final TimeoutHeap queue = new TimeoutHeap();

    /** The System.nanoTime() at which the node times out. */
    public long timeoutAt;
    /** The node's slot in the heap, 1 for the head. */
    public int index;
    /** 2 once the node has timed out. */
    public int state;
    /** A deadline as a System.nanoTime() value. */
    public long deadline;

    /**
     * Returns deadline as stored; it is a separate field from timeoutAt, and only timeoutAt orders
     * the heap.
     */
    public long deadlineNanoTime() {
        return deadline;
    }
}

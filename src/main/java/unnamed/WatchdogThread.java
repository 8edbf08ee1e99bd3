/*
 * A thread that repeatedly takes nodes from the shared timeout queue through
 * TypeBridge.takeNextNode, holding TimeoutNode.lock for each take. It exits once the take returns
 * the shared idle sentinel.
 */
package unnamed;

/** Takes timed-out nodes off the queue until it has stayed empty for the idle timeout. */
public class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            // The lock is held for only one take per pass, so enqueuers can get in between passes.
            TimeoutNode.lock.lock();
            try {
                // This compares by identity with the shared sentinel; any other node just leads to
                // another pass.
                if (TypeBridge.takeNextNode() == TimeoutNode.idleSentinel) {
                    // The next enqueue starts a new watchdog.
                    TimeoutNode.idleSentinel = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // Waits again.
            } finally {
                // Unlocking in finally releases the lock even when an interrupt or another
                // exception leaves the try.
                TimeoutNode.lock.unlock();
            }
        }
    }
}

/*
 * Process-wide queue of pending events. It is created lazily and reached through getInstance.
 * enqueue appends to a concurrent queue and then hands the live queue to the current listener,
 * unless the queue is closed.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventQueue {

    public final Queue<PendingEvent> queue = new ConcurrentLinkedQueue<>();
    public QueueListener listener;
    public static volatile EventQueue sInstance = null;
    public boolean closed;

    public interface QueueListener {
        void onQueueChanged(Queue<PendingEvent> pendingEvents);
    }

    /**
     * Double-checked locking. The volatile field lets the unsynchronized first read see a fully
     * built instance, and the lock ensures only one gets created.
     */
    public static EventQueue getInstance() {
        if (sInstance == null) {
            synchronized (EventQueue.class) {
                if (sInstance == null) {
                    sInstance = new EventQueue();
                }
            }
        }
        return sInstance;
    }

    public Queue<PendingEvent> getQueue() {
        return queue;
    }

    /**
     * Once closed is true, events are dropped silently. The listener receives the queue itself, so
     * it sees every pending event, not just the new one.
     */
    public void enqueue(PendingEvent pendingEvent) {
        if (closed) {
            return;
        }
        queue.add(pendingEvent);
        QueueListener listener = this.listener;
        if (listener != null) {
            listener.onQueueChanged(queue);
        }
    }

    public void setListener(QueueListener listener) {
        this.listener = listener;
    }
}

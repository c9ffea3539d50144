/*
 * Delivers events to subscribers on the bus executor through one drain task, keeping at most one
 * executor job for this poster. enqueue adds a post and starts a job only when running is false.
 * run handles posts until a poll waiting up to 1000 ms finds nothing and a second check under the
 * lock confirms the queue is empty.
 */
package unnamed;

import android.util.Log;

/**
 * Posts events using an shared queue in a background thread.
 */
final class QueuedPoster implements Runnable{

    private final PendingPostQueue queue;
    private final EventBus2 eventBus;

    /**
     * True while a drain job is scheduled or running; enqueue and both exit paths change it under
     * the object lock.
     */
    private volatile boolean running;

    QueuedPoster(EventBus2 eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.create(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!running) {
                running = true;
                eventBus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        boolean drained = false;
        try {
            try {
                while(true) {
                    PendingPost pendingPost = queue.poll(1000);
                    if(pendingPost == null) {
                        // Checking again under the lock that enqueue uses catches a post that
                        // arrived after the timed poll returned null; that post is either handled
                        // here or starts a new job after running is cleared.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if(pendingPost == null) {
                                running = false;
                                drained = true;
                                return;
                            }
                        }
                    }

                    eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                Log.w("Event", Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // After an interruption or a subscriber exception, running is cleared so that the next
            // enqueue schedules a new job.
            if (!drained) {
                synchronized (this) {
                    running = false;
                }
            }
        }
    }
}

/*
 * Delivers events to subscribers on the event bus executor, with one executor task for each
 * enqueued post. Each run takes exactly one post from the queue, matching one earlier enqueue.
 */
package unnamed;

/**
 * Posts events in background.
 */
class BackgroundPoster implements Runnable{

    private final PendingPostQueue queue;
    private final EventBus2 eventBus;

    BackgroundPoster(EventBus2 eventBus) {
        this.eventBus = eventBus;
        queue = new PendingPostQueue();
    }

    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.create(subscription, event);
        queue.enqueue(pendingPost);
        eventBus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }
}

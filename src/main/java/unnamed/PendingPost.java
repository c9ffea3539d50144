package unnamed;

/**
 * An event waiting in a PendingPostQueue for its subscription, linked to the next one.
 */
final class PendingPost {
	Object event;
	Subscription subscription;
	PendingPost next;

	private PendingPost(Subscription subscription, Object event) {
		this.subscription = subscription;
		this.event = event;
	}

	static PendingPost create(Subscription subscription, Object event) {
		return new PendingPost(subscription, event);
	}
}

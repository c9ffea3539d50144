package unnamed;

import java.lang.reflect.Method;

/**
 * One subscriber method registered on an EventBus2: the object, its onEvent* method, the event type
 * that method takes and the thread it wants the event on. Unregistering clears active, so posts
 * still queued for it are dropped.
 */
final class Subscription {

	/** Where an event is delivered, from the method name's suffix. */
	enum Mode {
		/** onEvent: on the thread that posts. */
		POSTING,
		/** onEventMainThread: on the main thread. */
		MAIN,
		/** onEventBackgroundThread: off the main thread, one shared background queue. */
		BACKGROUND,
		/** onEventAsync: on a pool thread of its own. */
		ASYNC
	}

	final Object subscriber;
	final Method method;
	final Class<?> eventType;
	final Mode mode;
	volatile boolean active = true;

	Subscription(Object subscriber, Method method, Class<?> eventType, Mode mode) {
		this.subscriber = subscriber;
		this.method = method;
		this.eventType = eventType;
		this.mode = mode;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Subscription)) {
			return false;
		}
		Subscription that = (Subscription) other;
		return subscriber == that.subscriber && method.equals(that.method);
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(subscriber) * 31 + method.hashCode();
	}
}

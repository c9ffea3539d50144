/*
 * Subscriber methods are found once per class by reflection and cached in static maps shared by
 * all buses. Each bus keeps its own subscriptions by event type, the event types of each
 * subscriber, and the sticky events. post goes through a per-thread queue, expands the event's
 * class into its supertypes, and hands each matching subscription to postToSubscription. That
 * method either calls the subscriber directly or defers the call to the main Handler, the queued
 * background poster or the async poster. The main-thread runnable and
 * invokeSubscriber(PendingPost) check the active flag that unregister clears. The aliases at the
 * end forward to post or to the sticky methods.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.greenrobot.event.EventBusException;

/**
 * The app's publish/subscribe bus. A registered object receives every posted event whose type
 * (or a supertype or interface of it) matches the parameter of one of its public one-argument
 * methods named onEvent (delivered on the posting thread), onEventMainThread (on the main
 * thread), onEventBackgroundThread (off the main thread, in order) or onEventAsync (on a pool
 * thread). A sticky post also keeps the latest event of its type, which registerSticky hands to
 * the new subscriber at once and getStickyEvent returns until it is removed.
 */
public class EventBus2 {
	private static final String TAG = "EventBus";
	/**
	 * Shared cached pool used by every bus built without its own executor; threads are created on
	 * demand.
	 */
	private static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
	/**
	 * Static caches keyed by class: they depend only on the class, so every bus instance reuses
	 * them.
	 */
	private static final Map<Class<?>, List<Subscription>> METHODS_BY_CLASS = new ConcurrentHashMap<>();
	/**
	 * Holds the type list that lookupAllEventTypes builds for each event class.
	 */
	private static final Map<Class<?>, List<Class<?>>> EVENT_TYPES_BY_CLASS = new ConcurrentHashMap<>();

	private static volatile EventBus2 defaultInstance;

	/**
	 * Guarded by synchronized(this). The CopyOnWriteArrayList values let postSingleEvent iterate
	 * outside the lock while register or unregister changes them.
	 */
	private final Map<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
	/**
	 * A HashMap keyed by the subscriber, so the subscriber's equals and hashCode decide the lookup
	 * here, while unregister matches subscriptions by reference.
	 */
	private final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
	/**
	 * One event per exact class; a new sticky post of the same class replaces the old one.
	 */
	private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
	/**
	 * Each thread gets its own queue, so posts from two threads never share this state.
	 */
	private final ThreadLocal<PostingState> postingState = new ThreadLocal<PostingState>() {
		@Override
		protected PostingState initialValue() {
			return new PostingState();
		}
	};
	private final QueuedPoster backgroundPoster;
	private final BackgroundPoster asyncPoster;
	private final ExecutorService executor;
	private final boolean logNoSubscriberMessages;
	private final boolean sendNoSubscriberEvent;
	private final boolean throwSubscriberException;
	/**
	 * Created lazily by mainHandler() under the bus lock.
	 */
	private Handler mainHandler;

	/** Events a thread has posted and not yet delivered; later posts wait behind earlier ones. */
	private static final class PostingState {
		/**
		 * Events waiting on this thread; post drains the queue from the front.
		 */
		final List<Object> queue = new ArrayList<>();
		/**
		 * True while this thread is inside the drain loop, which makes nested posts only enqueue.
		 */
		boolean isPosting;
		boolean isMainThread;
	}

	/** Posted in place of an event that no subscriber took, when the bus is built to do so. */
	public static final class NoSubscriberEvent {
		public final EventBus2 eventBus;
		public final Object originalEvent;

		public NoSubscriberEvent(EventBus2 eventBus, Object originalEvent) {
			this.eventBus = eventBus;
			this.originalEvent = originalEvent;
		}
	}

	/** Settings for a new bus; see {@link EventBus2#builder()}. */
	public static class Builder {
		/**
		 * Defaults: logging on, NoSubscriberEvent on, rethrowing off, shared executor.
		 */
		boolean logNoSubscriberMessages = true;
		boolean sendNoSubscriberEvent = true;
		boolean throwSubscriberException;
		ExecutorService executor = DEFAULT_EXECUTOR;

		Builder() {
		}

		public Builder logNoSubscriberMessages(boolean logNoSubscriberMessages) {
			this.logNoSubscriberMessages = logNoSubscriberMessages;
			return this;
		}

		public Builder sendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
			this.sendNoSubscriberEvent = sendNoSubscriberEvent;
			return this;
		}

		/** When true, an exception thrown by a subscriber comes back out as an EventBusException. */
		public Builder throwSubscriberException(boolean throwSubscriberException) {
			this.throwSubscriberException = throwSubscriberException;
			return this;
		}

		public Builder executorService(ExecutorService executor) {
			this.executor = executor;
			return this;
		}

		public EventBus2 build() {
			return new EventBus2(this);
		}
	}

	public EventBus2() {
		this(new Builder());
	}

	EventBus2(Builder builder) {
		this.logNoSubscriberMessages = builder.logNoSubscriberMessages;
		this.sendNoSubscriberEvent = builder.sendNoSubscriberEvent;
		this.throwSubscriberException = builder.throwSubscriberException;
		this.executor = builder.executor;
		this.backgroundPoster = new QueuedPoster(this);
		this.asyncPoster = new BackgroundPoster(this);
	}

	/**
	 * Double-checked locking. Because the field is volatile, a thread that sees it non-null
	 * outside the lock also sees the fully built instance.
	 */
	public static EventBus2 getDefault() {
		if (defaultInstance == null) {
			synchronized (EventBus2.class) {
				if (defaultInstance == null) {
					defaultInstance = new EventBus2();
				}
			}
		}
		return defaultInstance;
	}

	public static Builder builder() {
		return new Builder();
	}

	public void register(Object subscriber) {
		register(subscriber, false);
	}

	/** Registers like {@link #register} and at once delivers the sticky events the subscriber takes. */
	public void registerSticky(Object subscriber) {
		register(subscriber, true);
	}

	/**
	 * Subscriptions are added under the lock, but sticky events are delivered after the lock is
	 * released, so subscriber methods called here run without holding it.
	 */
	private void register(Object subscriber, boolean sticky) {
		List<Subscription> added = new ArrayList<>();
		synchronized (this) {
			for (Subscription found : findSubscriberMethods(subscriber.getClass())) {
				// The cached entries have a null subscriber; each registration makes its own
				// Subscription bound to this object.
				Subscription subscription = new Subscription(subscriber, found.method, found.eventType, found.mode);
				CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(found.eventType);
				if (subscriptions == null) {
					subscriptions = new CopyOnWriteArrayList<>();
					subscriptionsByEventType.put(found.eventType, subscriptions);
				} else if (subscriptions.contains(subscription)) {
					throw new EventBusException("Subscriber " + subscriber.getClass()
							+ " already registered to event " + found.eventType);
				}
				subscriptions.add(subscription);
				List<Class<?>> types = typesBySubscriber.get(subscriber);
				if (types == null) {
					types = new ArrayList<>();
					typesBySubscriber.put(subscriber, types);
				}
				// One entry per subscribed method, so a type can appear twice when two methods
				// take it, e.g. onEvent(Foo) and onEventMainThread(Foo).
				types.add(found.eventType);
				added.add(subscription);
			}
		}
		if (sticky) {
			// The current thread decides how MAIN and BACKGROUND subscriptions receive the sticky
			// events.
			boolean mainThread = isMainThread();
			for (Subscription subscription : added) {
				for (Map.Entry<Class<?>, Object> entry : stickyEvents.entrySet()) {
					// A subscription for a supertype receives the sticky events of every subclass;
					// onEvent(Object) would get all of them.
					if (subscription.eventType.isAssignableFrom(entry.getKey())) {
						postToSubscription(subscription, entry.getValue(), mainThread);
					}
				}
			}
		}
	}

	public synchronized boolean isRegistered(Object subscriber) {
		return typesBySubscriber.containsKey(subscriber);
	}

	/** True when the subscriber is registered here with a method for events of this type. */
	public synchronized boolean isRegistered(Object subscriber, Class<?> eventType) {
		List<Class<?>> types = typesBySubscriber.get(subscriber);
		if (types != null) {
			for (Class<?> type : types) {
				// Supertypes match as well: a subscriber with onEvent(Object) counts as registered
				// for any eventType.
				if (type.isAssignableFrom(eventType)) {
					return true;
				}
			}
		}
		return false;
	}

	public synchronized void unregister(Object subscriber) {
		List<Class<?>> types = typesBySubscriber.remove(subscriber);
		if (types == null) {
			Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
			return;
		}
		for (Class<?> eventType : types) {
			List<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
			if (subscriptions == null) {
				continue;
			}
			// Removing while iterating works because a CopyOnWriteArrayList iterator walks a
			// snapshot.
			for (Subscription subscription : subscriptions) {
				if (subscription.subscriber == subscriber) {
					// Clearing active keeps deliveries already queued for the main thread or the
					// posters from reaching this subscriber.
					subscription.active = false;
					subscriptions.remove(subscription);
				}
			}
		}
	}

	/**
	 * Delivers the event to every matching subscriber. Events posted from inside a subscriber on
	 * the same thread are delivered after the current one, in posting order.
	 */
	public void post(Object event) {
		PostingState state = postingState.get();
		state.queue.add(event);
		// A post made from inside a subscriber on this thread only enqueues; the outer loop
		// delivers it after the current event.
		if (state.isPosting) {
			return;
		}
		// The main-thread flag is fixed once per drain and used for every queued event.
		state.isMainThread = isMainThread();
		state.isPosting = true;
		try {
			while (!state.queue.isEmpty()) {
				postSingleEvent(state.queue.remove(0), state.isMainThread);
			}
		} finally {
			// Reset even when a subscriber exception escapes, so the thread can post again; events
			// still queued stay in the queue and go out with its next post.
			state.isPosting = false;
		}
	}

	/** Keeps the event as the sticky one of its type, then posts it. */
	public void postSticky(Object event) {
		// Stored before posting, so getStickyEvent already returns it while subscribers are
		// receiving it.
		stickyEvents.put(event.getClass(), event);
		post(event);
	}

	public <T> T getStickyEvent(Class<T> eventType) {
		// Exact class lookup: a sticky event stored under a subclass is not returned when its
		// superclass is asked for.
		return eventType.cast(stickyEvents.get(eventType));
	}

	public <T> T removeStickyEvent(Class<T> eventType) {
		return eventType.cast(stickyEvents.remove(eventType));
	}

	/** Removes the sticky event of the event's type only if it is equal to the one given. */
	public boolean removeStickyEvent(Object event) {
		Class<?> eventType = event.getClass();
		return stickyEvents.remove(eventType, event);
	}

	public void removeAllStickyEvents() {
		stickyEvents.clear();
	}

	public boolean hasSubscriberForEvent(Class<?> eventClass) {
		// Checks the class and each of its supertypes and interfaces, taking the lock once per
		// type.
		for (Class<?> type : lookupAllEventTypes(eventClass)) {
			synchronized (this) {
				List<Subscription> subscriptions = subscriptionsByEventType.get(type);
				if (subscriptions != null && !subscriptions.isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	ExecutorService getExecutor() {
		return executor;
	}

	void invokeSubscriber(PendingPost pendingPost) {
		Subscription subscription = pendingPost.subscription;
		Object event = pendingPost.event;
		// Both fields are cleared before the call, so the PendingPost no longer refers to the
		// subscription or the event.
		pendingPost.subscription = null;
		pendingPost.event = null;
		if (subscription.active) {
			invokeSubscriber(subscription, event);
		}
	}

	void invokeSubscriber(Subscription subscription, Object event) {
		try {
			subscription.method.invoke(subscription.subscriber, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			// A subscriber exception is either rethrown wrapped with its cause, or logged and
			// swallowed so delivery goes on to the other subscribers.
			if (throwSubscriberException) {
				throw new EventBusException("Invoking subscriber failed", cause);
			}
			Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
					+ subscription.subscriber.getClass(), cause);
		} catch (IllegalAccessException e) {
			// Access failures become an unchecked IllegalStateException, whatever
			// throwSubscriberException says.
			throw new IllegalStateException("Unexpected exception", e);
		}
	}

	private void postSingleEvent(Object event, boolean mainThread) {
		boolean found = false;
		// A posted ArrayList, for example, reaches subscribers of ArrayList, List, Collection,
		// AbstractList and Object, among others, one type's list at a time.
		for (Class<?> type : lookupAllEventTypes(event.getClass())) {
			CopyOnWriteArrayList<Subscription> subscriptions;
			// Only the map read is locked; the copy-on-write list is iterated without the lock.
			synchronized (this) {
				subscriptions = subscriptionsByEventType.get(type);
			}
			if (subscriptions == null || subscriptions.isEmpty()) {
				continue;
			}
			for (Subscription subscription : subscriptions) {
				postToSubscription(subscription, event, mainThread);
			}
			found = true;
		}
		if (!found) {
			if (logNoSubscriberMessages) {
				Log.d(TAG, "No subscribers registered for event " + event.getClass());
			}
			// Keeps the loop from going on forever: a NoSubscriberEvent that no one takes is not
			// wrapped again.
			if (sendNoSubscriberEvent && !(event instanceof NoSubscriberEvent)) {
				// This is a nested post on this thread, so it is queued and delivered after the
				// current event.
				post(new NoSubscriberEvent(this, event));
			}
		}
	}

	private void postToSubscription(final Subscription subscription, final Object event, boolean mainThread) {
		switch (subscription.mode) {
			case POSTING:
				invokeSubscriber(subscription, event);
				break;
			case MAIN:
				// Already on the main thread, so the subscriber is called at once without going
				// through the handler.
				if (mainThread) {
					invokeSubscriber(subscription, event);
				} else {
					mainHandler().post(new Runnable() {
						@Override
						public void run() {
							// Checked when the runnable runs, since unregister may have happened
							// after the post.
							if (subscription.active) {
								invokeSubscriber(subscription, event);
							}
						}
					});
				}
				break;
			case BACKGROUND:
				// Only posts made from the main thread go to the queued poster; a post from
				// another thread is delivered on that thread.
				if (mainThread) {
					backgroundPoster.enqueue(subscription, event);
				} else {
					invokeSubscriber(subscription, event);
				}
				break;
			case ASYNC:
				// Always handed to the async poster, whatever the posting thread.
				asyncPoster.enqueue(subscription, event);
				break;
			default:
				throw new IllegalStateException("Unknown thread mode: " + subscription.mode);
		}
	}

	private synchronized Handler mainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	private static boolean isMainThread() {
		Looper mainLooper = Looper.getMainLooper();
		// Compares loopers: a thread without a looper has a null myLooper() and is never the main
		// thread.
		return mainLooper != null && mainLooper == Looper.myLooper();
	}

	/** The event class with all its superclasses and interfaces, in that order. */
	private static List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
		// The cache check is not atomic, so two threads may build the same list; the lists are
		// equal and the last put wins.
		List<Class<?>> types = EVENT_TYPES_BY_CLASS.get(eventClass);
		if (types == null) {
			types = new ArrayList<>();
			Set<Class<?>> seen = new HashSet<>();
			for (Class<?> type = eventClass; type != null; type = type.getSuperclass()) {
				// seen skips a type that is reached twice, e.g. an interface implemented by both a
				// class and its superclass.
				if (seen.add(type)) {
					types.add(type);
				}
				addInterfaces(types, seen, type.getInterfaces());
			}
			EVENT_TYPES_BY_CLASS.put(eventClass, types);
		}
		return types;
	}

	private static void addInterfaces(List<Class<?>> types, Set<Class<?>> seen, Class<?>[] interfaces) {
		for (Class<?> type : interfaces) {
			if (seen.add(type)) {
				types.add(type);
				addInterfaces(types, seen, type.getInterfaces());
			}
		}
	}

	/**
	 * The onEvent* methods of a class and its superclasses (platform classes are not searched).
	 * An overriding method stands once, for the most derived class.
	 */
	private static List<Subscription> findSubscriberMethods(Class<?> subscriberClass) {
		List<Subscription> methods = METHODS_BY_CLASS.get(subscriberClass);
		if (methods != null) {
			return methods;
		}
		methods = new ArrayList<>();
		Set<String> keys = new HashSet<>();
		for (Class<?> type = subscriberClass; type != null; type = type.getSuperclass()) {
			String name = type.getName();
			// Stops at the first platform class; neither it nor its superclasses are scanned.
			if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
					|| name.startsWith("androidx.")) {
				break;
			}
			for (Method method : type.getDeclaredMethods()) {
				String methodName = method.getName();
				int modifiers = method.getModifiers();
				if (!methodName.startsWith("onEvent") || !Modifier.isPublic(modifiers)
						|| Modifier.isStatic(modifiers) || method.isBridge() || method.isSynthetic()) {
					continue;
				}
				Class<?>[] parameterTypes = method.getParameterTypes();
				if (parameterTypes.length != 1) {
					continue;
				}
				Subscription.Mode mode;
				// The suffix picks the delivery mode: onEventMainThread gives MAIN, while an
				// unknown suffix such as onEventFoo is ignored.
				String suffix = methodName.substring("onEvent".length());
				if (suffix.isEmpty()) {
					mode = Subscription.Mode.POSTING;
				} else if (suffix.equals("MainThread")) {
					mode = Subscription.Mode.MAIN;
				} else if (suffix.equals("BackgroundThread")) {
					mode = Subscription.Mode.BACKGROUND;
				} else if (suffix.equals("Async")) {
					mode = Subscription.Mode.ASYNC;
				} else {
					continue;
				}
				// The key is the name plus the parameter type. Subclasses are walked first, so an
				// overridden superclass method with the same key is dropped.
				if (keys.add(methodName + '>' + parameterTypes[0].getName())) {
					// Null subscriber: this list is a template shared through the cache, and
					// register makes bound copies of it.
					methods.add(new Subscription(null, method, parameterTypes[0], mode));
				}
			}
		}
		// Not synchronized: two threads that miss the cache at once may both scan the class and
		// store equal lists.
		METHODS_BY_CLASS.put(subscriberClass, methods);
		return methods;
	}

	/**
	 * Each of these aliases forwards the event unchanged to post.
	 */
	public void postEvent(Object event) {
		post(event);
	}

	public void postMessage(Object event) {
		post(event);
	}

	public void postAction(Object event) {
		post(event);
	}

	public void publish(Object event) {
		post(event);
	}

	public void dispatch(Object event) {
		post(event);
	}

	public void dispatchEvent(Object event) {
		post(event);
	}

	public void sendEvent(Object event) {
		post(event);
	}

	public void forward(Object event) {
		post(event);
	}

	/**
	 * getEvent and the two removeStickyEvent aliases use the Class-based sticky methods.
	 */
	public <T> T getEvent(Class<T> eventType) {
		return getStickyEvent(eventType);
	}

	public <T> T removeStickyEventOfType(Class<T> eventType) {
		return removeStickyEvent(eventType);
	}

	public <T> T removeStickyEventByType(Class<T> eventType) {
		return removeStickyEvent(eventType);
	}
}

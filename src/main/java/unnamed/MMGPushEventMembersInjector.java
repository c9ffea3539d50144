/*
 * Dagger members injector for MMGPushEvent. It first runs the injector for the IntentService
 * supertype on the instance, then stores the value returned by the event bus provider in the
 * instance's eventBus field.
 */
package unnamed;

import android.app.IntentService;

import com.cybemex.mobilefirst.visitus.events.MMGPushEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MMGPushEventMembersInjector implements MembersInjector<MMGPushEvent> {
	private final MembersInjector<IntentService> supertypeInjector;
	private final Provider<EventBus2> eventBusProvider;

	public MMGPushEventMembersInjector(MembersInjector<IntentService> supertypeInjector,
			Provider<EventBus2> eventBusProvider) {
		this.supertypeInjector = supertypeInjector;
		this.eventBusProvider = eventBusProvider;
	}

	@Override
	public void injectMembers(MMGPushEvent instance) {
		// Rejects null before either injector runs, so nothing is partly injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Supertype members are injected first, and the subclass field is assigned after them.
		supertypeInjector.injectMembers(instance);
		instance.eventBus = eventBusProvider.get();
	}

	/**
	 * Static factory with the same arguments as the constructor.
	 */
	public static MembersInjector<MMGPushEvent> create(MembersInjector<IntentService> supertypeInjector,
			Provider<EventBus2> eventBusProvider) {
		return new MMGPushEventMembersInjector(supertypeInjector, eventBusProvider);
	}
}

/*
 * Dagger members injector for FeedCarouselAdapter: create builds it from an injector for the
 * PagerAdapter supertype and an EventBus2 provider, and injectMembers fills operationPresenter
 * once the supertype members are injected.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FeedCarouselAdapter.operationPresenter from its provider after the PagerAdapter
 * members.
 */
public final class FeedCarouselAdapterMembersInjector implements MembersInjector<FeedCarouselAdapter> {
	private final MembersInjector<PagerAdapter> supertypeInjector;
	private final Provider<EventBus2> operationPresenterProvider;

	public FeedCarouselAdapterMembersInjector(MembersInjector<PagerAdapter> supertypeInjector,
			Provider<EventBus2> operationPresenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.operationPresenterProvider = operationPresenterProvider;
	}

	@Override
	public void injectMembers(FeedCarouselAdapter instance) {
		// A null instance fails fast, before the supertype injector is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		// The provider is asked again on every injection; whether that yields a new bus depends on
		// the provider's scope.
		instance.operationPresenter = operationPresenterProvider.get();
	}

	public static MembersInjector<FeedCarouselAdapter> create(MembersInjector<PagerAdapter> supertypeInjector,
			Provider<EventBus2> operationPresenterProvider) {
		return new FeedCarouselAdapterMembersInjector(supertypeInjector, operationPresenterProvider);
	}
}

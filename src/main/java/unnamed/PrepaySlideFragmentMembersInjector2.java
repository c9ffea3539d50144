/*
 * Dagger members injector for PrepaySlideFragment2: it runs the BaseFragment injector first, then
 * sets the preferences repository, presenter and sticky event bus from their providers. create is
 * a static factory that takes the same four dependencies as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaySlideFragmentMembersInjector2
		implements
			MembersInjector<PrepaySlideFragment2> {
	private final MembersInjector<BaseFragment> supertypeInjector;
	private final Provider<PreferencesRepository> preferencesRepositoryProvider;
	private final Provider<ActionHandler> presenterProvider;
	private final Provider<EventBus2> stickyEventBusProvider;

	public PrepaySlideFragmentMembersInjector2(
			MembersInjector<BaseFragment> supertypeInjector,
			Provider<PreferencesRepository> preferencesRepositoryProvider,
			Provider<ActionHandler> presenterProvider,
			Provider<EventBus2> stickyEventBusProvider) {
		this.supertypeInjector = supertypeInjector;
		this.preferencesRepositoryProvider = preferencesRepositoryProvider;
		this.presenterProvider = presenterProvider;
		this.stickyEventBusProvider = stickyEventBusProvider;
	}

	@Override
	public void injectMembers(PrepaySlideFragment2 instance) {
		// A null instance is rejected before any injector or provider is used.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Base-class fields are injected before the subclass fields below.
		supertypeInjector.injectMembers(instance);
		instance.preferencesRepository = preferencesRepositoryProvider.get();
		instance.presenter = presenterProvider.get();
		// The fragment's onResume and onPause register and unregister with this bus, so it must be
		// set before the fragment resumes.
		instance.stickyEventBus = stickyEventBusProvider.get();
	}

	public static MembersInjector<PrepaySlideFragment2> create(
			MembersInjector<BaseFragment> supertypeInjector,
			Provider<PreferencesRepository> preferencesRepositoryProvider,
			Provider<ActionHandler> presenterProvider,
			Provider<EventBus2> stickyEventBusProvider) {
		return new PrepaySlideFragmentMembersInjector2(supertypeInjector,
				preferencesRepositoryProvider, presenterProvider,
				stickyEventBusProvider);
	}
}

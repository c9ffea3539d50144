/*
 * Dagger MembersInjector for PrepayTransferOwnershipFragment2. It runs the PrepayBaseFragment
 * injector first, then sets the presenter field from its Provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayTransferOwnershipFragment_MembersInjector
		implements MembersInjector<PrepayTransferOwnershipFragment2> {
	private final MembersInjector<PrepayBaseFragment> supertypeInjector;
	private final Provider<BasePresenter> presenterProvider;

	public PrepayTransferOwnershipFragment_MembersInjector(
			MembersInjector<PrepayBaseFragment> supertypeInjector,
			Provider<BasePresenter> presenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Throws NullPointerException for a null instance; the presenter is fetched from the provider
	 * on every call.
	 */
	@Override
	public void injectMembers(PrepayTransferOwnershipFragment2 instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		instance.presenter = presenterProvider.get();
	}

	/**
	 * Static factory that passes both arguments to the constructor unchanged.
	 */
	public static MembersInjector<PrepayTransferOwnershipFragment2> create(
			MembersInjector<PrepayBaseFragment> supertypeInjector,
			Provider<BasePresenter> presenterProvider) {
		return new PrepayTransferOwnershipFragment_MembersInjector(supertypeInjector, presenterProvider);
	}
}

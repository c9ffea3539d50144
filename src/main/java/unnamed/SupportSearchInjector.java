/*
 * A Dagger members injector that sets a SupportUiGenerator's mSupportSearchPresenter field from a
 * provider. injectMembers delegates to injectPresenter, which asks the provider for a presenter on
 * each call.
 */
package unnamed;

import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportSearchInjector implements MembersInjector<SupportUiGenerator> {

	private final Provider<SupportSearchPresenter> presenterProvider;

	public SupportSearchInjector(Provider<SupportSearchPresenter> presenterProvider) {
		super();
		this.presenterProvider = presenterProvider;
	}

	public void injectPresenter(SupportUiGenerator instance) {
		// A null instance fails with NullPointerException before the provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mSupportSearchPresenter = presenterProvider.get();
	}

	/**
	 * A static factory that wraps the given provider in a new injector.
	 */
	public static MembersInjector<SupportUiGenerator> create(final Provider<SupportSearchPresenter> presenterProvider) {
		return new SupportSearchInjector(presenterProvider);
	}

	@Override
	public void injectMembers(SupportUiGenerator instance) {
		injectPresenter(instance);
	}
	
}

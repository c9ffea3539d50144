/*
 * Sets SendFundDetailFragment's presenter. injectMembers refuses a null instance, runs the
 * PrepayBaseFragment injector so inherited fields are set first, then takes one presenter from the
 * provider. The static create returns a new injector over the same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFundDetailFragment_MembersInjector implements MembersInjector<SendFundDetailFragment>
{
	private final MembersInjector<PrepayBaseFragment> supertypeInjector;
	private final Provider<BasePresenter> presenterProvider;

	public SendFundDetailFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(SendFundDetailFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		// The provider is asked again on each injection.
		instance.presenter = presenterProvider.get();
	}

	public static MembersInjector<SendFundDetailFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
		return new SendFundDetailFragment_MembersInjector(supertypeInjector, presenterProvider);
	}
}

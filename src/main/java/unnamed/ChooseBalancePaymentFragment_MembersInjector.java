/*
 * Fills the injected presenter field of ChooseBalancePaymentFragment. injectMembers rejects a null
 * instance, runs the PrepayBaseFragment injector, then assigns a presenter taken from the
 * provider. create is a static factory over the same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBalancePaymentFragment_MembersInjector implements MembersInjector<ChooseBalancePaymentFragment>
{
	private final MembersInjector<PrepayBaseFragment> supertypeInjector;
	private final Provider<BasePresenter> presenterProvider;


	public ChooseBalancePaymentFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(ChooseBalancePaymentFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The supertype runs first, so base-class fields are ready before the subclass field is
		// set.
		supertypeInjector.injectMembers(instance);
		instance.presenter = presenterProvider.get();
	}

	public static MembersInjector<ChooseBalancePaymentFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
		return new ChooseBalancePaymentFragment_MembersInjector(supertypeInjector, presenterProvider);
	}
}

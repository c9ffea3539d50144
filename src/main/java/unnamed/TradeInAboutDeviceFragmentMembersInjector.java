/*
 * Injects a TradeInAboutDeviceFragment: the superclass members are injected first, then
 * tradeInPresenter is set from the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeInAboutDeviceFragmentMembersInjector implements MembersInjector<TradeInAboutDeviceFragment> {
	  private final MembersInjector<ProgressContainerFragment> supertypeInjector;
	  private final Provider<TradeInCreditPresenterRetail> presenterProvider;

	  public TradeInAboutDeviceFragmentMembersInjector(
	      MembersInjector<ProgressContainerFragment> supertypeInjector,
	      Provider<TradeInCreditPresenterRetail> presenterProvider) {
	    this.supertypeInjector = supertypeInjector;
	    this.presenterProvider = presenterProvider;
	  }

	  @Override
	  public void injectMembers(TradeInAboutDeviceFragment instance) {
	    // A null instance fails at once with a NullPointerException.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The supertype members are done first so that the superclass fields are set before this
	    // class's field.
	    supertypeInjector.injectMembers(instance);
	    instance.tradeInPresenter = presenterProvider.get();
	  }

	  public static MembersInjector<TradeInAboutDeviceFragment> create(
	      MembersInjector<ProgressContainerFragment> supertypeInjector,
	      Provider<TradeInCreditPresenterRetail> presenterProvider) {
	    return new TradeInAboutDeviceFragmentMembersInjector(supertypeInjector, presenterProvider);
	  }
	}

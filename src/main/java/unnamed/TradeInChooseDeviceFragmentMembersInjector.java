/*
 * Injects a TradeInChooseDeviceFragment: a null instance throws, the superclass members are
 * injected, and then the presenter field is set from its provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeInChooseDeviceFragmentMembersInjector implements MembersInjector<TradeInChooseDeviceFragment> {
	  private final MembersInjector<ProgressContainerFragment> supertypeInjector;
	  private final Provider<AppraisalNavigator> presenterProvider;

	  public TradeInChooseDeviceFragmentMembersInjector(
	      MembersInjector<ProgressContainerFragment> supertypeInjector,
	      Provider<AppraisalNavigator> presenterProvider) {
	    this.supertypeInjector = supertypeInjector;
	    this.presenterProvider = presenterProvider;
	  }

	  @Override
	  public void injectMembers(TradeInChooseDeviceFragment instance) {
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The superclass injection runs before the presenter is assigned, and the provider is
	    // asked for a presenter on every injectMembers call.
	    supertypeInjector.injectMembers(instance);
	    instance.presenter = presenterProvider.get();
	  }

	  public static MembersInjector<TradeInChooseDeviceFragment> create(
	      MembersInjector<ProgressContainerFragment> supertypeInjector,
	      Provider<AppraisalNavigator> presenterProvider) {
	    return new TradeInChooseDeviceFragmentMembersInjector(supertypeInjector, presenterProvider);
	  }
	}

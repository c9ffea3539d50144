/*
 * Dagger members injector for the fragment. It runs the BaseFragment injector first, then sets
 * stickyEventBus and presenter from their providers. The static create method is the factory for
 * it.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlPickPlanFragment_MembersInjector
    implements MembersInjector<IntlPickPlanFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<EventBus2> stickyEventBusProvider;

  private final Provider<NewPlanStartDatePresenter> presenterProvider;

  public IntlPickPlanFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus2> stickyEventBusProvider, Provider<NewPlanStartDatePresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IntlPickPlanFragment instance) {  
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.stickyEventBus = stickyEventBusProvider.get();
    // Each injection calls get() again. Whether that returns the same presenter depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<IntlPickPlanFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus2> stickyEventBusProvider, Provider<NewPlanStartDatePresenter> presenterProvider) {  
    return new IntlPickPlanFragment_MembersInjector(supertypeInjector, stickyEventBusProvider, presenterProvider);
  }
}

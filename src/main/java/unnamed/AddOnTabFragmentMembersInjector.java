/*
 * Injects AddOnTabFragment by running the base fragment's injector first and then filling the
 * presenter and event bus fields from providers held since construction; create only wraps the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnTabFragmentMembersInjector implements MembersInjector<AddOnTabFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AddOnsActionListener> presenterProvider;
  private final Provider<EventBus2> eventBusProvider;

  public AddOnTabFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AddOnsActionListener> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(AddOnTabFragment instance) {
    // A null instance is rejected before the base injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, and each injection asks every provider for a value again.
    supertypeInjector.injectMembers(instance);
    instance.addOnsPresenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<AddOnTabFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AddOnsActionListener> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    return new AddOnTabFragmentMembersInjector(
        supertypeInjector, presenterProvider, eventBusProvider);
  }
}

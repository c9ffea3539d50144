/*
 * Dagger members injector for ViewOrdersFragment. It runs the BaseFragment injector first, then
 * assigns stickyEventBus and presenter from their providers, calling each get() once per
 * injection. The fragment's onResume and onPause use stickyEventBus, so it must be injected before
 * the fragment resumes. create is a static factory equivalent to the three-argument constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrdersFragmentMembersInjector implements MembersInjector<ViewOrdersFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EventBus2> stickyEventBusProvider;
  private final Provider<ViewOrdersPresenter> presenterProvider;

  public ViewOrdersFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<ViewOrdersPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ViewOrdersFragment instance) {
    // Injecting into null throws at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, then the event bus, then the presenter.
    supertypeInjector.injectMembers(instance);
    instance.stickyEventBus = stickyEventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ViewOrdersFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<ViewOrdersPresenter> presenterProvider) {
    return new ViewOrdersFragmentMembersInjector(
        supertypeInjector, stickyEventBusProvider, presenterProvider);
  }
}

/*
 * Injects AddonsLandingFragment by running the base fragment's injector first and then setting its
 * presenter and sticky event bus from the providers passed to the constructor; create is a static
 * shortcut for that constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddonsLandingFragmentMembersInjector implements MembersInjector<AddonsLandingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public AddonsLandingFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDeviceLandingPresenterProvider = mDeviceLandingPresenterProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(AddonsLandingFragment instance) {
    // A null instance is rejected before the base injector or either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own, and each injection asks both providers
    // for a value again.
    supertypeInjector.injectMembers(instance);
    instance.presenter = mDeviceLandingPresenterProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<AddonsLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new AddonsLandingFragmentMembersInjector(
        supertypeInjector, mDeviceLandingPresenterProvider, stickyEventBusProvider);
  }
}

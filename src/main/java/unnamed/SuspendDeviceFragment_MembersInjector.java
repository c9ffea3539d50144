/*
 * Dagger members injector for SuspendDeviceFragment: it fills the inherited BaseFragment members,
 * then sets the presenter field with a DeviceLandingPresenter from its Provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuspendDeviceFragment_MembersInjector
    implements MembersInjector<SuspendDeviceFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider;

  public SuspendDeviceFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDeviceLandingPresenterProvider = mDeviceLandingPresenterProvider;
  }

  @Override
  public void injectMembers(SuspendDeviceFragment instance) {
    // A null target throws at once, before the injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype pass comes first, so the subclass field is assigned on an already injected
    // base.
    supertypeInjector.injectMembers(instance);
    instance.presenter = mDeviceLandingPresenterProvider.get();
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<SuspendDeviceFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider) {    return new SuspendDeviceFragment_MembersInjector(
        supertypeInjector, mDeviceLandingPresenterProvider);
  }
}

/*
 * Dagger members injector for ManageNumberShareFragment2. It first runs the injector for the
 * ActionFragment supertype, then sets the fragment's presenter from a DeviceLandingPresenter
 * provider, taking one get() result per injection; create only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingMembersInjector implements MembersInjector<ManageNumberShareFragment2> {
  private final MembersInjector<ActionFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  public DeviceLandingMembersInjector(MembersInjector<ActionFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.deviceLandingPresenterProvider = deviceLandingPresenterProvider;
  }

  @Override
  public void injectMembers(ManageNumberShareFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the presenter, so fields declared on ActionFragment
    // are in place when setPresenter runs.
    supertypeInjector.injectMembers(instance);
    instance.setPresenter(deviceLandingPresenterProvider.get());
  }

  public static MembersInjector<ManageNumberShareFragment2> create(
      MembersInjector<ActionFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
    return new DeviceLandingMembersInjector(supertypeInjector, deviceLandingPresenterProvider);
  }
}

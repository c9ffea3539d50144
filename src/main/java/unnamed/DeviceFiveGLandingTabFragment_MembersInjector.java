/*
 * Fills the presenter field of DeviceFiveGLandingTabFragment from a Provider. create and the
 * constructor build identical injectors, and injectMembers reads the provider once per call.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for DeviceFiveGLandingTabFragment: sets the device landing presenter its list rows use.
 */
public final class DeviceFiveGLandingTabFragment_MembersInjector implements MembersInjector<DeviceFiveGLandingTabFragment> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public DeviceFiveGLandingTabFragment_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceFiveGLandingTabFragment instance) {
    // Rejects a null fragment with an explicit NullPointerException before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class must stay in the fragment's package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceFiveGLandingTabFragment> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new DeviceFiveGLandingTabFragment_MembersInjector(presenterProvider);
  }
}

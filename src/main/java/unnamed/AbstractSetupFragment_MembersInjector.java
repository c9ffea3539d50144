/*
 * Fills the injected fields of AbstractSetupFragment: first the base fragment's members through
 * the supertype injector, then the device presenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceControlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractSetupFragment_MembersInjector implements MembersInjector<AbstractSetupFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceControlPresenter> deviceControlPresenterProvider;

  public AbstractSetupFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceControlPresenter> deviceControlPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.deviceControlPresenterProvider = deviceControlPresenterProvider;
  }

  @Override
  public void injectMembers(AbstractSetupFragment instance) {
    // A null fragment fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so base-class fields are in place before the presenter is assigned; the
    // provider is queried again on every injection.
    supertypeInjector.injectMembers(instance);
    instance.devicePresenter = deviceControlPresenterProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<AbstractSetupFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceControlPresenter> deviceControlPresenterProvider) {
    return new AbstractSetupFragment_MembersInjector(
        supertypeInjector, deviceControlPresenterProvider);
  }
}

/*
 * Injects DeviceLandingFragment's members: it first runs the BaseFragment injector on the
 * instance, then sets the presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingFragmentInjector3 implements MembersInjector<DeviceLandingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public DeviceLandingFragmentInjector3(
      MembersInjector<BaseFragment> supertypeInjector, Provider<DeviceLandingPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Throws NullPointerException for a null instance. Otherwise the base class members are injected
   * first and then a presenter is taken from the provider on each call.
   */
  @Override
  public void injectMembers(DeviceLandingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Factory that wraps the two injection sources in a new injector.
   */
  public static MembersInjector<DeviceLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<DeviceLandingPresenter> presenterProvider) {  
    return new DeviceLandingFragmentInjector3(supertypeInjector, presenterProvider);
  }
}

/*
 * Dagger members injector for WifiExtendedInfoFragment. It first lets the BaseFragment injector
 * fill the inherited members, then sets presenter from the provider; create is a static factory
 * with the same arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the DeviceLandingPresenter into WifiExtendedInfoFragment.
 */
public final class WifiExtendedInfoFragmentMembersInjector implements MembersInjector<WifiExtendedInfoFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public WifiExtendedInfoFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WifiExtendedInfoFragment instance) {
    if (instance == null) {
      // Fails at once with a clear message instead of at a later field access.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs the supertype injector first, so inherited members are set before the subclass's own.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection; whether that yields a shared presenter
    // depends on how it is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WifiExtendedInfoFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    return new WifiExtendedInfoFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}

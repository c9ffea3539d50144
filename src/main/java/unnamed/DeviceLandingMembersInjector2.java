/*
 * Injects a New5GHomeNumberFragment for Dagger. It runs the BaseFragment injector first, then sets
 * the fragment's presenter field from a DeviceLandingPresenter provider. The untyped injectMembers
 * casts its argument and passes it to injectFields, and create simply wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingMembersInjector2 implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
      injectFields((New5GHomeNumberFragment)instance);
  }

  public DeviceLandingMembersInjector2(MembersInjector<BaseFragment> baseFragmentMembersInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    this.supertypeInjector = baseFragmentMembersInjector;
    this.presenterProvider = presenterProvider;
  }

  public void injectFields(New5GHomeNumberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field. A null instance fails fast with a
    // NullPointerException before either injector runs.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<New5GHomeNumberFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<DeviceLandingPresenter> presenterProvider) {
    return new DeviceLandingMembersInjector2(baseFragmentMembersInjector, presenterProvider);
  }
}

/*
 * Fills the injected fields of a HybridMergePlanFragment. It first injects everything BaseFragment
 * declares through the supertype injector, then sets devicePresenter from its provider. create is
 * a static factory equivalent to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HybridMergePlanFragmentInjector
    implements MembersInjector<HybridMergePlanFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<DeviceLandingPresenter> devicePresenterProvider;

  public HybridMergePlanFragmentInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> devicePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.devicePresenterProvider = devicePresenterProvider;
  }

  @Override
  public void injectMembers(HybridMergePlanFragment instance) {
    // Rejects null up front, so neither injection step runs without an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly, which requires this class to sit in the
    // fragment's package.
    instance.devicePresenter = devicePresenterProvider.get();
  }

  public static MembersInjector<HybridMergePlanFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> devicePresenterProvider) {
    return new HybridMergePlanFragmentInjector(supertypeInjector, devicePresenterProvider);
  }
}

/*
 * Fills the injected fields of a HybridSelectPlanFragment. It first injects BaseFragment's members
 * through the supertype injector, then sets devicePresenter and basePresenter from their
 * providers. create is a static factory equivalent to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HybridSelectPlanFragmentInjector
    implements MembersInjector<HybridSelectPlanFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<DeviceLandingPresenter> devicePresenterProvider;

  private final Provider<BasePresenter> basePresenterProvider;

  /**
   * Only stores the collaborators; nothing is fetched from the providers until injectMembers runs.
   */
  public HybridSelectPlanFragmentInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> devicePresenterProvider,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.devicePresenterProvider = devicePresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(HybridSelectPlanFragment instance) {
    // Rejects null before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the two subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each field gets its provider's get() result at injection time. The two assignments are
    // independent, so their order does not matter.
    instance.devicePresenter = devicePresenterProvider.get();
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<HybridSelectPlanFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> devicePresenterProvider,
      Provider<BasePresenter> basePresenterProvider) {
    return new HybridSelectPlanFragmentInjector(
        supertypeInjector, devicePresenterProvider, basePresenterProvider);
  }
}

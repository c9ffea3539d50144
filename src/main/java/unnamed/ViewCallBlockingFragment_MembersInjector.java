/*
 * A Dagger members injector for ViewCallBlockingFragment: it first runs the BaseFragment injector
 * for inherited fields, then sets presenter from its provider, and create builds one from those
 * two collaborators.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewCallBlockingFragment_MembersInjector
    implements MembersInjector<ViewCallBlockingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;

  public ViewCallBlockingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.deviceLandingPresenterProvider = deviceLandingPresenterProvider;
  }

  @Override
  public void injectMembers(ViewCallBlockingFragment instance) {
    // A null instance fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = deviceLandingPresenterProvider.get();
  }

  public static MembersInjector<ViewCallBlockingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> deviceLandingPresenterProvider) {    return new ViewCallBlockingFragment_MembersInjector(
        supertypeInjector, deviceLandingPresenterProvider);
  }
}

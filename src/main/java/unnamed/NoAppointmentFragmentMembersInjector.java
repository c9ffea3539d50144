/*
 * Dagger members injector for NoAppointmentFragment. injectMembers rejects a null target, runs the
 * BaseFragment injector for inherited fields, then sets mRetailLandingPresenter from its provider
 * on every call. create is a static factory returning the same object the constructor builds.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoAppointmentFragmentMembersInjector implements MembersInjector<NoAppointmentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;

  public NoAppointmentFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
  }

  @Override
  public void injectMembers(NoAppointmentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the presenter field.
    supertypeInjector.injectMembers(instance);
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
  }

  public static MembersInjector<NoAppointmentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    return new NoAppointmentFragmentMembersInjector(
      supertypeInjector, mRetailLandingPresenterProvider);
  }
}
